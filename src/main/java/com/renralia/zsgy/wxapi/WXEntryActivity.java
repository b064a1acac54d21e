/*
 * Routes each incoming intent through the WeChat API, which calls back onReq or onResp; every path
 * ends in finish(), so the activity lives only while one answer is handled. For an authorisation
 * answer, NetConfig.TOKEN chooses the branch, and each branch makes one request whose observer
 * opens the next screen and closes this one. onNewIntent handles a further answer the same way
 * while the activity is still open.
 */
package com.renralia.zsgy.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.base.RxHelper;
import com.renralia.zsgy.activities.MainActivity;
import com.renralia.zsgy.activities.auth.PhoneNumberLoginActivity;
import com.renralia.zsgy.base.MyApplication;
import com.renralia.zsgy.bean.Register;
import com.renralia.zsgy.net.MyObserver;
import com.renralia.zsgy.net.NetConfig;
import com.renralia.zsgy.net.RetrofitCilent;
import com.renralia.zsgy.utils.LogUtil;
import com.renralia.zsgy.utils.SharePreferenceUtils;
import com.renralia.zsgy.utils.WxUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * Receives WeChat's answers. Share and mini-program answers just close it.
 * <p>
 * An authorisation answer (SendAuth) carries a one-time code:
 * <ul>
 * <li>Not logged in (the request came from PhoneNumberLoginActivity, which closed itself):
 * {@code GET common-service/weChat/checkWxAuthorization?code=}. A Register with a token means
 * this WeChat is bound to an account, which is logged in as with a phone login (session, prefs,
 * JPush alias, MainActivity). Without a token the WeChat is not bound yet, and
 * PhoneNumberLoginActivity opens in bind mode with wxLogin=true and the code; it binds after the
 * phone login. A failed or cancelled authorisation reopens the login screen.</li>
 * <li>Logged in (the request came from AccountSetActivity): the WeChat is bound to the current
 * account with {@code GET common-service/weChat/saveWxAuthorization?code=&phone=};
 * AccountSetActivity shows the new binding when it resumes.</li>
 * </ul>
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "WeiXin";

    /**
     * Created in onCreate before the first intent is handled; onNewIntent relies on it existing.
     */
    private IWXAPI mWxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWxApi = WXAPIFactory.createWXAPI(this, WxUtils.WX_APP_ID, false);
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the intent being handled now.
        setIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        try {
            // false: the intent does not come from WeChat.
            if (!mWxApi.handleIntent(intent, this)) {
                finish();
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "handleIntent failed: " + e);
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests coming from WeChat are not handled; the activity just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {
            onAuthResp((SendAuth.Resp) resp);
        } else {
            // Share and other answers are only logged with their type and error code before
            // closing.
            LogUtil.d(TAG, "resp type " + resp.getType() + " errCode " + resp.errCode);
            finish();
        }
    }

    private void onAuthResp(SendAuth.Resp resp) {
        // A non-empty token means someone is logged in, which chooses binding over login.
        boolean loggedIn = !TextUtils.isEmpty(NetConfig.TOKEN);
        // A missing code counts as a failure even when errCode reports success.
        if (resp.errCode != BaseResp.ErrCode.ERR_OK || TextUtils.isEmpty(resp.code)) {
            Toast.makeText(this, resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? "已取消微信授权" : "微信授权失败",
                    Toast.LENGTH_SHORT).show();
            if (!loggedIn) {
                // A logged-in user just returns to the screen underneath.
                startActivity(new Intent(this, PhoneNumberLoginActivity.class));
            }
            finish();
            return;
        }
        if (loggedIn) {
            bindWx(resp.code);
        } else {
            checkWxAuthorization(resp.code);
        }
    }

    private void checkWxAuthorization(final String code) {
        Map<String, String> params = new HashMap<>();
        // The code is used once here and, if the WeChat is unbound, passed on to the login screen
        // for the later bind.
        params.put("code", code);
        RetrofitCilent.getApiService().wxLogin(params).compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<Register>(this) {
                    @Override
                    public void onSuccess(Register register) {
                        // A null register and an empty token both mean the WeChat is not bound
                        // yet.
                        if (register != null && !TextUtils.isEmpty(register.getToken())) {
                            onWxLoginSuccess(register);
                        } else {
                            // Not bound yet: log in by phone, then bind the code to that phone.
                            Intent intent = new Intent(WXEntryActivity.this, PhoneNumberLoginActivity.class);
                            intent.putExtra("wxLogin", true);
                            intent.putExtra("code", code);
                            startActivity(intent);
                        }
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        Toast.makeText(WXEntryActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
                        // Reopens login so the user can try again by phone.
                        startActivity(new Intent(WXEntryActivity.this, PhoneNumberLoginActivity.class));
                        finish();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Also closes after a token answer (401/402), which opens the login
                        // screen without calling onSuccess or onFailure.
                        finish();
                    }
                });
    }

    /** The same session setup as a phone login in PhoneNumberLoginActivity. */
    private void onWxLoginSuccess(Register register) {
        Toast.makeText(this, "登录成功", Toast.LENGTH_SHORT).show();
        // Session values are set before MainActivity starts, so its first requests already carry
        // the token.
        NetConfig.TOKEN = register.getToken();
        NetConfig.MEMBER_ID = register.getMemberId();
        NetConfig.PHONE = register.getPhone();
        // Push setup turns off automatic wake-up and grants collection consent around init, then
        // sets the phone number as the alias.
        JCollectionAuth.enableAutoWakeup(MyApplication.getContext(), false);
        JPushInterface.init(MyApplication.getContext());
        JCollectionAuth.setAuth(MyApplication.getContext(), true);
        JPushInterface.setAlias(getApplicationContext(), 1000, String.valueOf(register.getPhone()));
        // The preference copies mirror the NetConfig values set above.
        SharePreferenceUtils.putString(this, "token", register.getToken());
        SharePreferenceUtils.putString(this, "phone", register.getPhone());
        SharePreferenceUtils.putString(this, "memberId", register.getMemberId());
        // MainActivity starts before onSuccess calls finish, so this activity closes behind it.
        startActivity(new Intent(this, MainActivity.class));
    }

    private void bindWx(String code) {
        Map<String, Object> params = new HashMap<>();
        params.put("code", code);
        // Binds to the phone of the current session.
        params.put("phone", NetConfig.PHONE);
        RetrofitCilent.getApiService().bindPhone(params).compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<Register>(this) {
                    @Override
                    public void onSuccess(Register register) {
                        // The response body is not used; success alone means the WeChat is bound.
                        Toast.makeText(WXEntryActivity.this, "绑定成功", Toast.LENGTH_SHORT).show();
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        Toast.makeText(WXEntryActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
                        finish();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        finish();
                    }
                });
    }
}
