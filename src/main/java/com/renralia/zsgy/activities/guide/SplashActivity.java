/*
 * Decides where app start goes: to the guide on first run, and otherwise to a splash screen that
 * waits for setup before opening MainActivity. Two flags gate the move. KEYINIT is set once the
 * version check and any key-list download finish or fail. LOCATIONINIT is set once a location
 * result or a permission outcome arrives. Each path that sets a flag posts message 101, which
 * opens MainActivity once both flags are set and at least 3 seconds have passed since mTime.
 * Location and SDK setup wait for agreement in the privacy dialog, and that agreement is stored so
 * later launches skip the dialog.
 */
package com.renralia.zsgy.activities.guide;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.blankj.utilcode.util.RegexUtils;
import com.facebook.stetho.Stetho;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.renralia.zsgy.R;
import com.renralia.zsgy.activities.MainActivity;
import com.renralia.zsgy.activities.WebActivity;
import com.renralia.zsgy.base.BaseActivity;
import com.renralia.zsgy.base.CurrentOrLastCityBean;
import com.renralia.zsgy.base.MyApplication;
import com.renralia.zsgy.bean.KeyListBean;
import com.renralia.zsgy.bean.VersionListBean;
import com.renralia.zsgy.common.Constants;
import com.renralia.zsgy.common.Code;
import com.renralia.zsgy.net.MyObserver;
import com.renralia.zsgy.net.RequestUtils;
import com.renralia.zsgy.utils.LogUtil;
import com.renralia.zsgy.utils.PermissionUtil;
import com.renralia.zsgy.utils.ScreenUtils;
import com.renralia.zsgy.utils.SharePreferenceUtils;
import com.renralia.zsgy.net.NetConfig;

import java.util.HashMap;
import java.util.List;

import update.UpdateAppUtils;

public class SplashActivity extends BaseActivity {
    /**
     * Start time taken in onCreate, after the version request has been sent. Case 101 uses it for
     * the 3-second minimum.
     */
    private long mTime;
    private boolean guideShown;
    // 100: 定位结果返回; 101: 检查初始化是否完成并跳转首页
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // A non-empty city becomes LOCAL_CITY only if it is Chinese text; otherwise the
                // fixed fallback is used. An empty or null city leaves LOCAL_CITY unchanged and
                // skips removeLocation, but location still counts as done.
                case 100:
                    String city = (String) msg.obj;
                    if (!TextUtils.isEmpty(city)) {
                        if (RegexUtils.isZh(city)) {
                            Constants.LOCAL_CITY = city;
                        } else {
                            Constants.LOCAL_CITY = "深圳";
                        }
                        removeLocation();
                    }
                    LOCATIONINIT = true;
                    mHandler.sendEmptyMessage(101);
                    break;
                case 101:
                    // Both flags must be set. Whichever completion arrives last gets through, and
                    // earlier 101 messages just fall through.
                    if (KEYINIT && LOCATIONINIT) {
                        long now = System.currentTimeMillis();
                        // Re-posts for the remaining time instead of navigating early. For
                        // example, if both flags are set 1200 ms after mTime, the message is sent
                        // again after 3000 - 1200 = 1800 ms, and that later check opens
                        // MainActivity.
                        if (now - mTime < 3000 || !guideShown) {
                            mHandler.sendEmptyMessageDelayed(101, 3000 - (now - mTime));
                        } else {
                            startActivity(MainActivity.class);
                            finish();
                        }
                    }
                    break;
            }

        }
    };
    private int INNITCOUNT = 0;
    /**
     * Both flags are only ever set to true and never reset, so once both are true every later 101
     * message can navigate.
     */
    private boolean KEYINIT = false;
    private boolean LOCATIONINIT = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // GuideActivity stores ISFIRST when it pauses. On a first launch this activity therefore
        // opens the guide and finishes without starting the network, the dialog or location.
        guideShown = SharePreferenceUtils.getBoolean(this, "ISFIRST", false);
        if (!guideShown) {
            startActivity(GuideActivity.class);
            finish();
        } else {
            ScreenUtils.transparencyBar(this);
            ScreenUtils.setStatusLightOrBlack(this, true);
            setContentView(R.layout.activity_splash);
            // The version request starts before the privacy dialog, so KEYINIT can complete while
            // the dialog is still open. Navigation still waits for LOCATIONINIT, which only the
            // location and permission paths set.
            postGetVersion();
            mTime = System.currentTimeMillis();
            showPrivateDialog();
        }
    }

    private void postGetVersion() {
        // The cached beans are loaded first so onSuccess can tell whether a key list already
        // exists.
        Constants.CURRENTORLASTCITYBEAN=SharePreferenceUtils.getObj(CurrentOrLastCityBean.class,MyApplication.getContext(),"LOCATIONINFO");

        Constants.KEYLIST_BEAN = SharePreferenceUtils.getObj(KeyListBean.class, MyApplication.getContext(), "KEYLIST");
        HashMap<String, Object> param = new HashMap();
        param.put("type", "dictionary");
        RequestUtils.postGetVersion(this, new MyObserver<List<VersionListBean>>(this, false) {


            @Override
            public void onSuccess(List<VersionListBean> bean) {
                String nowVersion = SharePreferenceUtils.getString(getApplicationContext(), "VERSION");
                if (bean != null && bean.size() > 0) {
                    LogUtil.i("version", bean.get(0).getVersion());
                }
                if (Constants.KEYLIST_BEAN != null) {
                    if (bean != null && bean.size() > 0) {
                        if (!nowVersion.equals(bean.get(0).getVersion())) {
                            SharePreferenceUtils.putString(getApplicationContext(), "VERSION", bean.get(0).getVersion().toString());
                            getKeyList();
                        } else {
                            KEYINIT = true;
                            mHandler.sendEmptyMessage(101);
                        }
                    } else {
                        KEYINIT = true;
                        mHandler.sendEmptyMessage(101);
                    }
                } else {
                    getKeyList();
                }
            }

            @Override
            public void onFailure(Throwable e, String msg) {
                KEYINIT = true;
                mHandler.sendEmptyMessage(101);
                LogUtil.e("version---err", msg.toString());
            }
        }, param);

    }

    public void getKeyList() {
        HashMap<String, Object> param = new HashMap();
        param.put("pkPath", "longRent");
        RequestUtils.getKeyList(this, new MyObserver<KeyListBean>(this, false) {
            @Override
            public void onSuccess(KeyListBean bean) {
                // A null response keeps the previous list. Both success and failure set KEYINIT.
                if (bean != null) {
                    Constants.KEYLIST_BEAN = bean;
                    SharePreferenceUtils.saveObject(Constants.KEYLIST_BEAN, MyApplication.getContext(), "KEYLIST");
                }
                KEYINIT = true;
                mHandler.sendEmptyMessage(101);
            }

            @Override
            public void onFailure(Throwable e, String msg) {
                KEYINIT = true;
                mHandler.sendEmptyMessage(101);
                LogUtil.e("KeyListBean-------err---->>>>", msg.toString());
            }
        }, param);
    }


    private void initLocationHandler() {
        // Hands mHandler to initLocation; case 100 expects the result as a message whose obj is
        // the city String.
        initLocation(mHandler);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For request 1003, each grant result is checked in turn. The first denial marks location
        // done, posts 101, still starts location and then returns. If every result is granted,
        // location starts once after the last entry. For example, {granted, denied} returns at
        // index 1.
        switch (requestCode) {
            case 1003:
                if (grantResults.length > 0) {
                    for (int i = 0; i < grantResults.length; i++) {
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            LOCATIONINIT = true;
                            mHandler.sendEmptyMessage(101);
                            initLocationHandler();
                            return;
                        }
                        if (i == grantResults.length - 1) {
                            initLocationHandler();
                        }
                    }
                } else {
                    // An empty result array falls back to the rationale check on
                    // PermissionUtil.STORAGE[0]. If no rationale would be shown, toSet is opened
                    // and LOCATIONINIT is not set here; otherwise location is marked done.
                    // Location is started in both cases.
                    if (!shouldShowRequestPermissionRationale(PermissionUtil.STORAGE[0])) {
                        toSet(SplashActivity.this);
                    } else {
                        LOCATIONINIT = true;
                        mHandler.sendEmptyMessage(101);
                    }
                    initLocationHandler();
                }
                break;
            default:
                // Any other request code starts location without touching the flags.
                initLocationHandler();
                break;
        }


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Returning from the settings page rechecks LOCATION. Without it, location is marked
            // done rather than started.
            case Code.TOSET_CODE:
                if (PermissionUtil.hasPermission(this, PermissionUtil.LOCATION)) {
                    initLocationHandler();
                } else {
                    LOCATIONINIT = true;
                    mHandler.sendEmptyMessage(101);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Clearing all pending messages stops a delayed 101 from opening MainActivity after this
        // activity is gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void showPrivateDialog() {
        // PRIVATEDIALOG is written only when the user agrees, so the dialog appears on every
        // launch until then.
        boolean privatePermission = SharePreferenceUtils.getBoolean(this, "PRIVATEDIALOG", false);
        if (!privatePermission) {
            AlertDialog dialog = new AlertDialog.Builder(this).create();
            // The dialog is shown before its window content is replaced with the custom layout. It
            // is made non-cancelable so only the two buttons can close it.
            dialog.show();
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setContentView(R.layout.dialog_initmate);
                //      设置对话框弹出的位置
                window.setGravity(Gravity.CENTER);
                TextView tv_content = window.findViewById(R.id.tv_content);
                TextView tv_cancel = window.findViewById(R.id.tv_cancel);
                TextView tv_agree = window.findViewById(R.id.tv_agree);

                SpannableStringBuilder builder = new SpannableStringBuilder();
                String dialogText = "    感谢您对本公司的支持!本公司非常重视您的个人信息和隐私保护。为了更好地保障您的个人权益，在您使用我们的产品前，请务必审慎阅读《隐私政策》和《用户协议》内的所有条款，尤其是:\n" +
                        " 1.我们对您的个人信息的收集/保存/使用/对外提供/保护等规则条款，以及您的用户权利等条款;\n" +
                        " 2. 约定我们的限制责任、免责条款;\n" +
                        "您点击“同意并继续”的行为即表示您已阅读完毕并同意以上协议的全部内容。";

                builder.append(dialogText);
                // Both spans sit at fixed character offsets in dialogText (66 to 72 and 73 to 79,
                // end exclusive). Editing the text before or inside those ranges moves the
                // clickable areas.
                builder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        Intent intent = new Intent(SplashActivity.this, WebActivity.class);
                        intent.putExtra("URL", NetConfig.APP_HOST + "h5/static/privacy.html");
                        intent.putExtra("TITLE", "《星河之家隐私政策》");
                        startActivity(intent);

                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        //设置文字颜色
                        ds.setColor(getResources().getColor(R.color._197054));
                        //去掉下划线
                        ds.setUnderlineText(false);
                    }
                }, 66, 72, 0);
                builder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        Intent intent = new Intent(SplashActivity.this, WebActivity.class);
                        intent.putExtra("URL", NetConfig.APP_HOST + "h5/static/pact.html");
                        intent.putExtra("TITLE", "《星河之家用户服务协议》");
                        startActivity(intent);

                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        //设置文字颜色
                        ds.setColor(getResources().getColor(R.color._197054));
                        //去掉下划线
                        ds.setUnderlineText(false);
                    }
                }, 73, 79, 0);
                // LinkMovementMethod is what passes taps on the ClickableSpans through to their
                // onClick.
                tv_content.setMovementMethod(LinkMovementMethod.getInstance());
                tv_content.setText(builder, TextView.BufferType.SPANNABLE);
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Declining closes the splash without starting the SDKs or location, so
                        // LOCATIONINIT is never set and MainActivity is not opened.
                        dialog.cancel();
                        finish();
                    }
                });
                tv_agree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // initOthers runs before initLocationHandler both here and on the
                        // no-dialog path, so the SDKs are set up before location starts. The
                        // consent flag is saved only at this point.
                        initOthers();
                        SharePreferenceUtils.putBoolean(SplashActivity.this, "PRIVATEDIALOG", true);
                        initLocationHandler();
                        dialog.cancel();
                    }
                });


            }
        } else {
            initOthers();
            initLocationHandler();
        }
    }

    /**
     * Sets up the third-party SDKs and is reached only after privacy consent. It registers the
     * WeChat API, gives the Baidu map SDK the privacy agreement before initialize and then sets
     * BD09LL coordinates, and finally starts the update helper, Bugly crash reporting and Stetho.
     */
    private void initOthers() {
        IWXAPI api = WXAPIFactory.createWXAPI(MyApplication.getContext(), "YOUR_WECHAT_APP_ID", false);
        //将AppID注册到微信
        api.registerApp("YOUR_WECHAT_APP_ID");
        //初始化百度地图Sdk，此时才可以真正调用百度地图的一些服务
        SDKInitializer.setAgreePrivacy(MyApplication.getContext(), true);
        SDKInitializer.initialize(MyApplication.getContext());
        //设置百度地图使用的坐标类型为BD09LL
        SDKInitializer.setCoordType(CoordType.BD09LL);
        //app升级
        UpdateAppUtils.init(MyApplication.getContext());
        // 腾讯bugly
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);

        Stetho.initializeWithDefaults(MyApplication.getContext());
    }
}
