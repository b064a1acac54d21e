/*
 * Login entry screen offering one-key login with a stored phone number, WeChat authorization, and
 * a link to the phone-code screen. initData creates the WeChat API handle. It then calls
 * getPhoneNumber if the phone permission is held, or requests the permission with code 1005, whose
 * answer arrives in onRequestPermissionsResult. Tapping tv_sure runs doLogin, which sends mTel and
 * the JPush registration id to oneKeyLogin. On success it keeps the session in NetConfig and
 * shared preferences, registers JPush with the phone number as alias, and opens MainActivity.
 */
package com.renralia.zsgy.activities.auth;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.base.RxHelper;
import com.blankj.utilcode.util.LogUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.renralia.zsgy.R;
import com.renralia.zsgy.activities.MainActivity;
import com.renralia.zsgy.base.BaseTitleActivity;
import com.renralia.zsgy.base.MyApplication;
import com.renralia.zsgy.bean.Register;
import com.renralia.zsgy.net.MyObserver;
import com.renralia.zsgy.net.NetConfig;
import com.renralia.zsgy.net.RetrofitCilent;
import com.renralia.zsgy.utils.LogUtil;
import com.renralia.zsgy.utils.PermissionUtil;
import com.renralia.zsgy.utils.SharePreferenceUtils;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BaseTitleActivity implements View.OnClickListener {

    @BindView(R.id.ll_login_phone)
    LinearLayout mLlLoginPhone;
    @BindView(R.id.tv_sure)
    TextView mTvSure;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.rl_login_select)
    RelativeLayout mRlLoginSelect;
    @BindView(R.id.ll_login_wx)
    LinearLayout mLlLoginWx;
    @BindView(R.id.checkbox)
    CheckBox mCheckbox;
    @BindView(R.id.tv_service_agreement)
    TextView mTvServiceAgreement;
    @BindView(R.id.tv_private_agreement)
    TextView mTvPrivateAgreement;
    /**
     * The phone number for one-key login. While it is empty, doLogin sends the user to the
     * phone-code screen instead of calling the server.
     */
    private String mTel;

    private static final int REQUEST_PHONE = 17;
    /**
     * Created in initData, so wxLogin relies on onCreate having run.
     */
    private IWXAPI mWxApi;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initEvents();
        initData();
    }

    private void initData() {
        // The third argument turns off WeChat's signature check for this app.
        mWxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        // 已有电话权限时直接获取号码，否则先申请权限
        if (PermissionUtil.hasPermission(this, PermissionUtil.PHONE)) {
            getPhoneNumber();
        } else {
            // 1005 must match the case in onRequestPermissionsResult, or the answer is ignored.
            PermissionUtil.requestPermission(this, PermissionUtil.PHONE, 1005);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1005:
                permissionResult(grantResults, 0, null);
                break;
            default:
                break;
        }
    }

    private void permissionResult(int[] grantResults, int requestCode, String action) {
        // Android delivers empty result arrays when the request is cancelled, so that case counts
        // as a denial. Only the first entry is checked.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            getPhoneNumber();
        } else {
            // After a first plain denial the system still allows asking again, and nothing happens
            // here. Once the user has chosen not to be asked again,
            // shouldShowRequestPermissionRationale returns false and toSet runs.
            if (!shouldShowRequestPermissionRationale(PermissionUtil.PHONE[0])) {
                toSet(this);
            }
        }
    }

    private void initEvents() {
        mTvSure.setOnClickListener(this);
        mLlLoginWx.setOnClickListener(this);
        mLlLoginPhone.setOnClickListener(this);
        mCheckbox.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The click goes to BaseTitleActivity first. Ids with no case below, such as the checkbox,
        // do nothing more here.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_sure:
                doLogin();
                break;
            case R.id.ll_login_wx:
                wxLogin();
                break;
            case R.id.ll_login_phone:
                Intent intent = new Intent(this, PhoneNumberLoginActivity.class);
                startActivity(intent);
                // Finishing removes this screen, so going back from the phone-code screen does not
                // return here. The fallback in doLogin keeps this screen open instead.
                this.finish();

                break;

            default:
                break;
        }
    }


    private void doLogin() {
        String registrationId = JPushInterface.getRegistrationID(this);
        // With no stored number, no request is made and this screen stays underneath the
        // phone-code screen.
        if (TextUtils.isEmpty(mTel)) {
            Intent intent = new Intent(LoginActivity.this, PhoneNumberLoginActivity.class);
            startActivity(intent);
            return;
        }
        MyObserver<Register> myObserver = new MyObserver<Register>(this) {
            @Override
            public void onSuccess(Register register) {
                // A null body ends the flow silently: no toast, nothing stored, no navigation.
                if (register == null) {
                    return;
                }
                Toast.makeText(LoginActivity.this, "登录成功", Toast.LENGTH_SHORT).show();

                // Session values go into static NetConfig fields for the running process. Below,
                // they are also written to shared preferences under "token", "phone" and
                // "memberId", so they outlast the process.
                NetConfig.TOKEN = register.getToken();
                NetConfig.PHONE = register.getPhone();
                NetConfig.MEMBER_ID = register.getMemberId();

                //极光推送注册
                JCollectionAuth.enableAutoWakeup(MyApplication.getContext(), false);// 关闭唤醒
                JPushInterface.setDebugMode(true); // 设置开启日志, 发布时请关闭日志
                JPushInterface.init(MyApplication.getContext());            // 初始化 JPush
                JCollectionAuth.setAuth(MyApplication.getContext(), true);
                // 以手机号作为推送别名

                JPushInterface.setAlias(getApplicationContext(), 1000, String.valueOf(register.getPhone()));
                LogUtils.e("JPUSH Alias :" + register.getPhone());

                SharePreferenceUtils.putString(LoginActivity.this, "token", register.getToken());
                SharePreferenceUtils.putString(LoginActivity.this, "phone", register.getPhone());
                SharePreferenceUtils.putString(LoginActivity.this, "memberId", register.getMemberId());
                Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                startActivity(intent);
                // Finishing here means going back from MainActivity does not return to the login
                // screen.
                finish();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                LogUtil.e("test", e.getMessage());
                // The user sees errorMsg from MyObserver; the exception message only goes to the
                // log.
                Toast.makeText(LoginActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
            }
        };
        Map<String, String> map = new HashMap<>();
        // The keys here are phone and registrationId, unlike the phoneNumber key AuthModel sends
        // for the code login.
        map.put("phone", mTel);
        map.put("registrationId", registrationId);
        RetrofitCilent.getApiService().oneKeyLogin(map).compose(RxHelper.observableIO2Main(this)).subscribe(myObserver);
    }

    public void wxLogin() {
        // Stops before sendReq, because without the WeChat app installed the authorization request
        // has nowhere to go.
        if (!mWxApi.isWXAppInstalled()) {
            Toast.makeText(this, "你还没有安装微信！", Toast.LENGTH_SHORT).show();
            return;
        }

        SendAuth.Req req = new SendAuth.Req();
        // snsapi_userinfo asks for access to the user's profile. The state string comes back
        // unchanged with WeChat's response, so the code that handles it can match the response to
        // this request.
        req.scope = "snsapi_userinfo";
        req.state = "diandi_wx_login";
        mWxApi.sendReq(req);
    }

    private void getPhoneNumber() {
    }


    @Override
    public Activity setActivity() {
        return this;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_login;
    }

    @Override
    public String setTitle() {
        return null;
    }

}
