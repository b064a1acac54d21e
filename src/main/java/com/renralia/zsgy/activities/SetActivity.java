/*
 * Shows the signed-in user's profile and settings page. Nickname, phone, email and avatar are
 * filled first from the cached Constants.userInfoBean and then again from a server fetch on every
 * onResume, which also overwrites that cache. Taps on each row go through onClick, which opens
 * edit screens or web pages, opens the store listing, shows a cache-clearing dialog or clears the
 * login state. Changing the avatar runs in order: popup choice, PicJumpUtils, the permission or
 * activity-result callbacks, upload of the picked image, then saving the returned file as
 * headPortraitFile. A LiveEventBus event with code 19 finishes the page from elsewhere.
 */
package com.renralia.zsgy.activities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.base.RxHelper;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.renralia.zsgy.R;
import com.renralia.zsgy.base.BaseTitleActivity;
import com.renralia.zsgy.bean.CoverFile;
import com.renralia.zsgy.bean.OssFile;
import com.renralia.zsgy.bean.UserInfoBean;
import com.renralia.zsgy.common.CommonExtKt;
import com.renralia.zsgy.common.Code;
import com.renralia.zsgy.common.Constants;
import com.renralia.zsgy.dailogandpop.DialogManager;
import com.renralia.zsgy.dailogandpop.PopManager;
import com.renralia.zsgy.live.LiveDataEvent;
import com.renralia.zsgy.net.MyObserver;
import com.renralia.zsgy.net.NetConfig;
import com.renralia.zsgy.net.RequestUtils;
import com.renralia.zsgy.net.RetrofitCilent;
import com.renralia.zsgy.utils.DataCleanManager;
import com.renralia.zsgy.utils.GlideUtils;
import com.renralia.zsgy.utils.LogUtil;
import com.renralia.zsgy.utils.PermissionUtil;
import com.renralia.zsgy.utils.PicJumpUtils;
import com.renralia.zsgy.utils.SharePreferenceUtils;
import com.renralia.zsgy.utils.Uri2PathUtil;
import com.renralia.zsgy.webview.WebViewActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 设置页
 */
public class SetActivity extends BaseTitleActivity
    implements View.OnClickListener {

    /**
     * Views filled by ButterKnife.bind in onCreate through SetActivity_ViewBinding; they are null
     * before that call and after unbind.
     */
    @BindView(R.id.iv_head) ImageView mIvHead;
    @BindView(R.id.ll_head) LinearLayout mLlHead;
    @BindView(R.id.tv_nick_name) TextView mTvNickName;
    @BindView(R.id.ll_nick_name) LinearLayout mLlNickName;
    @BindView(R.id.tv_email) TextView mTvEmail;
    @BindView(R.id.ll_email) LinearLayout mLlEmail;
    @BindView(R.id.tv_account) TextView mTvAccount;
    @BindView(R.id.ll_account) LinearLayout mLlAccount;
    @BindView(R.id.ll_real_name_authentication) LinearLayout mLlRealNameAuthentication;
    @BindView(R.id.ll_about_us) LinearLayout mLlAboutUs;
    @BindView(R.id.tv_logout) TextView mTvLogout;
    @BindView(R.id.ll_clear_cache) LinearLayout mLlClearCache;
    @BindView(R.id.ll_score) LinearLayout mLlScore;
    @BindView(R.id.ll_service) LinearLayout mLLService;
    @BindView(R.id.ll_privace) LinearLayout mLLPrivace;
    @BindView(R.id.set_version) TextView mVersion;

    /**
     * Read in onActivityResult for Code.TOSET_CODE, on return from the settings screen, to choose
     * the camera path (0) or the album path (1).
     */
    private int jumpPosition;
    /**
     * Shared file name for the camera capture: it is handed to PicJumpUtils when shooting and
     * again when reading back the cached Uri and Bitmap, so all three calls must use the same
     * name.
     */
    private final String ICON_HEAD = "icon_head.jpg";
    /**
     * Latest profile shown; it is null until the cache or the server supplies one, and the
     * nickname, email and account rows do nothing while it is null.
     */
    private UserInfoBean mUserInfo;
    private boolean mChanageHead =  false;

    @Override public String setTitle() {
        return getString(R.string.personal_set);
    }

    @Override public int setLayout() {
        return R.layout.activity_set;
    }

    @Override public Activity setActivity() {
        return this;
    }

    /**
     * ButterKnife.bind must run before any view field is touched, so it comes right after
     * super.onCreate and before the version text and the init calls.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mVersion.setText(CommonExtKt.versionName(this));
        initData();
        initEvents();
        initLiveData();
    }

    /**
     * Shows cached data at once so the page is not blank while getUserInfo runs from onResume.
     * Avatar choice: an uploaded headPortraitFile wins and is loaded from NetConfig.IMG_HOST plus
     * its file id; photoUrl is used only when there is no such file, and with neither the image
     * view is left as it is.
     */
    private void initData(){
        mUserInfo = Constants.userInfoBean;
        if(mUserInfo == null) return;

        mTvNickName.setText(mUserInfo.getNickName());
        mTvAccount.setText(mUserInfo.getPhone());
        mTvEmail.setText(mUserInfo.getEmail());
        CoverFile headPortraitFile = mUserInfo.getHeadPortraitFile();
        if (headPortraitFile == null && !TextUtils.isEmpty(mUserInfo.getPhotoUrl())){
            GlideUtils.displayWithCircle(mUserInfo.getPhotoUrl(), mIvHead,this);
        }else if(headPortraitFile != null){

            GlideUtils.displayWithCircle(NetConfig.IMG_HOST+headPortraitFile.getFileId(),mIvHead,this);
        }
    }

    /**
     * The observer is tied to this activity's lifecycle through observe(this, ...), so it stops
     * receiving events once the page is destroyed.
     */
    private void initLiveData() {
        LiveEventBus.get(LiveDataEvent.class)
            .observe(this, new Observer<LiveDataEvent>() {
                @Override
                public void onChanged(LiveDataEvent liveDataEvent) {
                    // 事件 19：关闭当前页
                    if (liveDataEvent.getEvent() == 19) {
                        finish();
                    }
                }
            });
    }

    @Override protected void onResume() {
        super.onResume();
        // Refetched on every resume, so edits made in the nickname, email or account screens show
        // up when the user comes back.
        getUserInfo();
    }

    private void getUserInfo(){
        RequestUtils.getUserInfo(this,new MyObserver<UserInfoBean>(this,false) {
            @Override public void onSuccess(UserInfoBean userInfoBean) {
                // A null body leaves the current display and the global cache untouched.
                if(userInfoBean ==null)
                    return;
                mUserInfo = userInfoBean;
                mTvNickName.setText(mUserInfo.getNickName());
                mTvAccount.setText(mUserInfo.getPhone());
                mTvEmail.setText(mUserInfo.getEmail());
                // Same avatar precedence as initData: the server file id first, then photoUrl.
                CoverFile headPortraitFile = mUserInfo.getHeadPortraitFile();

                if (headPortraitFile == null && !TextUtils.isEmpty(userInfoBean.getPhotoUrl())){
                    GlideUtils.displayWithCircle(userInfoBean.getPhotoUrl(),mIvHead,SetActivity.this);
                }else if(headPortraitFile != null){
                    GlideUtils.displayWithCircle(NetConfig.IMG_HOST+headPortraitFile.getFileId(),mIvHead,SetActivity.this);
                }
                //缓存获取到的用户信息
                Constants.userInfoBean = userInfoBean;
            }

            @Override public void onFailure(Throwable e, String errorMsg) {
                LogUtil.i("userinfo---err--->>>",errorMsg.toString());
            }
        });
    }

    /**
     * Every clickable row routes to the single onClick below; the version text is not registered.
     */
    private void initEvents(){
        mLlHead.setOnClickListener(this);
        mLlNickName.setOnClickListener(this);
        mLlEmail.setOnClickListener(this);
        mLlAccount.setOnClickListener(this);
        mLlRealNameAuthentication.setOnClickListener(this);
        mLlAboutUs.setOnClickListener(this);
        mTvLogout.setOnClickListener(this);
        mLlClearCache.setOnClickListener(this);
        mLlScore.setOnClickListener(this);
        mLLPrivace.setOnClickListener(this);
        mLLService.setOnClickListener(this);
    }

    /**
     * The click is passed to the base class first, then dispatched by view id.
     */
    @Override public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.ll_head://修改头像
                // The index the popup returns is passed straight to PicJumpUtils.jump as the
                // position, so reordering this list changes which action each entry starts.
                List<String> list = new ArrayList<>();
                list.add(getString(R.string.take_phoneto));
                list.add(getString(R.string.select_fron_phone));
                PopManager.getInstance().showBottomPopWindow(this, list, new PopManager.OnItemClick() {
                    @Override public void onItemClick(int position) {
                        PicJumpUtils.jump(SetActivity.this, position, ICON_HEAD, getSupportFragmentManager());
                    }
                    @Override public void setCancelIitemClick() {
                    }
                });
                break;
            case R.id.ll_nick_name://修改昵称
                if (mUserInfo == null) break;
                Intent intent = new Intent(this, NickNameAndEmailActivity.class);
                // The email case sends the same extras with FLAG 2 instead of 1, so this flag is
                // what separates the two uses of NickNameAndEmailActivity.
                intent.putExtra("CONTENT",mUserInfo.getNickName());
                intent.putExtra("FLAG",1);
                startActivity(intent);

                break;
            case R.id.ll_email:
                if (mUserInfo == null) break;
                Intent emil_intent = new Intent(this, NickNameAndEmailActivity.class);
                emil_intent.putExtra("CONTENT",mUserInfo.getEmail());
                emil_intent.putExtra("FLAG",2);
                startActivity(emil_intent);
                break;
            case R.id.ll_account://账号与安全
                if (mUserInfo == null) break;
                Intent account_intent = new Intent(this, AccountSetActivity.class);
                account_intent.putExtra("PHONE",mUserInfo.getPhone());
                account_intent.putExtra("WX",mUserInfo.getWxNickName());
                startActivity(account_intent);
                break;
            case R.id.ll_real_name_authentication://实名认证
                startActivity(AuthenticationActivity.class);
                break;
            case R.id.ll_about_us://关于我们
                // Page URLs are built on NetConfig.HOST, so they follow whichever server host is
                // configured.
                String api_about = NetConfig.HOST + "h5/#/my/about-us";
                WebViewActivity.startWebViewActivity(this,api_about);
                break;
            case R.id.tv_logout://退出登录
                // Logout clears the in-memory token, phone and member id, the global user cache
                // and all saved preferences before closing the page.
                NetConfig.TOKEN="";
                NetConfig.PHONE="";
                NetConfig.MEMBER_ID="";
                Constants.userInfoBean = null;
                SharePreferenceUtils.clear(this);
                finish();
                break;
            case R.id.ll_clear_cache://清除缓存
                // The cache is only cleared from the confirm callback, which dismisses the dialog
                // before deleting.
                final DialogManager dialogManager = new DialogManager(getString(R.string.tips),
                    getString(R.string.confirm),
                    getString(R.string.tips_clear_cache),
                    getString(R.string.cancel));
                dialogManager.setOnSureClick(new DialogManager.onSureClick() {
                    @Override public void onSureClick() {
                        dialogManager.dismiss();
                        DataCleanManager.clearAllCache(SetActivity.this);
                    }

                    @Override public void onCancleClick() {

                    }
                });
                dialogManager.show(getSupportFragmentManager(), "confirm");
                break;
            case R.id.ll_score:
            //商店评分
            Uri uri = Uri.parse("market://details?id=com.renralia.zsgy");
            Intent it = new Intent(Intent.ACTION_VIEW, uri);
            // Without an app that handles the market link, startActivity throws
            // ActivityNotFoundException; catching it keeps the tap from crashing the page.
            try {
                startActivity(it);
            } catch (ActivityNotFoundException e) {
                // 未安装应用商店时不做处理
            }
            break;case R.id.ll_service:
                String api_pact = NetConfig.HOST + "h5/static/pact.html";
                WebViewActivity.startWebViewActivity(this,api_pact,true,"《示例公寓用户服务协议》",false);
                break;
            case R.id.ll_privace:
                String api_privace = NetConfig.HOST + "h5/static/privacy.html";
                WebViewActivity.startWebViewActivity(this,api_privace,true,"《示例公寓隐私政策》",false);
                break;
        }
    }

    //权限回调
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request codes 1000 and 1001 map to positions 1 and 0; only 1001 also passes ICON_HEAD,
        // the name the camera path uses for its capture file.
        switch (requestCode) {
            case 1000:
                permissionResult(grantResults, 1, null);
                break;
            case 1001:
                permissionResult(grantResults, 0, ICON_HEAD);
                break;
        }
    }
    /**
     * position is the popup position handed back to PicJumpUtils.jump. Empty grantResults counts
     * as a denial.
     */
    private void permissionResult(int[] grantResults, int position, String photoName) {
        // When the permission is granted, the pending pick resumes through PicJumpUtils.jump. When
        // it is denied and shouldShowRequestPermissionRationale returns false, as Android does
        // after a denial with "don't ask again", the user is sent on through toSet; otherwise
        // nothing happens, so the request can be made again later.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            PicJumpUtils.jump(this, position, photoName, getSupportFragmentManager());

        } else {
            boolean showRationale = shouldShowRequestPermissionRationale(PermissionUtil.STORAGE[0]);
            if (!showRationale) {
                toSet(this);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Album result: only a non-null data Intent is handled; its Uri is shown at once and then
        // uploaded.
        if (requestCode == PicJumpUtils.ALBUM && data != null) {//相册
            Uri uri = data.getData();
            GlideUtils.displayWithCircle(String.valueOf(uri),mIvHead,this);
            uploadImage(uri);
        } else if (requestCode == PicJumpUtils.CAMERA) {//相机
            // Camera result: the photo was written to the ICON_HEAD cache file, so its Uri is
            // uploaded and its Bitmap shown; a missing Bitmap only skips the display, since the
            // upload has already started.
            if (resultCode != RESULT_OK) return;
            Uri uri = PicJumpUtils.getCachBitmapUri(this, ICON_HEAD);
            uploadImage(uri);
            Bitmap bm = PicJumpUtils.getCachBitmapFile(this, ICON_HEAD);
            if (bm== null){
                LogUtil.e("logInfo","bitmap is null");
                return;
            }
            GlideUtils.DipslayBitmapWithCircle(bm,mIvHead,this);
        } else if (requestCode == Code.TOSET_CODE){
            if (jumpPosition == 0 && PermissionUtil.hasPermission(this, PermissionUtil.CAMERA)) {
                PicJumpUtils.toTakePhoto(this, ICON_HEAD);
            }else if (jumpPosition == 1 && PermissionUtil.hasPermission(this, PermissionUtil.STORAGE)){
                PicJumpUtils.toGetPic(this);
            }
        }

    }

    /**
     * Resolves the Uri to a file path for the upload. On success only the first returned OssFile
     * is saved as the avatar; a null or empty list stops there with a log line.
     */
    private void uploadImage(Uri uri) {
        RequestUtils.uploadImage(this,Uri2PathUtil.getRealPathFromUri(this,uri),new MyObserver<List<OssFile>>(this) {
            @Override
            public void onSuccess(List<OssFile> ossFiles) {
                if (ossFiles == null || ossFiles.size() == 0){
                    LogUtil.e("logInfo","result " + " is null");
                    return;
                }
                saveMemberInfoOnH5(ossFiles.get(0));
            }

            @Override public void onFailure(Throwable e, String errorMsg) {
                LogUtil.e("test",e.getMessage());
                Toast.makeText(SetActivity.this,errorMsg,Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Sends a map holding only headPortraitFile, the field that initData and getUserInfo read back
     * to build the avatar URL, so the next getUserInfo shows the server copy. Success needs no UI
     * work because the picked image is already on screen; failure shows the server message as a
     * toast.
     */
    private void saveMemberInfoOnH5(OssFile file){
        Map<String,Object> map = new HashMap<>();
        map.put("headPortraitFile",file);

        MyObserver<String> observer = new MyObserver<String>(this) {

            @Override public void onSuccess(String s) {

            }

            @Override public void onFailure(Throwable e, String errorMsg) {
                LogUtil.e("test",e.getMessage());
                Toast.makeText(SetActivity.this,errorMsg,Toast.LENGTH_SHORT).show();

            }
        };
        RetrofitCilent.getApiService().saveMemberInfoOnH5(map)
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(observer);
    }

}
