/*
 * Runs a phone-number login screen: the user solves a slider-puzzle captcha to have an SMS code
 * sent, then submits phone and code to log in. initData fetches a captcha into mCaptchaBean, token
 * and key. Tapping get-code opens the puzzle, and check(String) sends the slider position; when
 * the server accepts it, the 60-second countdown starts, the SMS code is requested and a fresh
 * captcha is fetched. Text watchers and the checkbox re-run check() so submit is enabled only when
 * phone, code and agreement are all present. When launched with the wxLogin extra, a successful
 * login leads to a phone-bind request. Either path ends by storing the session in NetConfig and
 * shared preferences and opening MainActivity.
 */
package com.renralia.zsgy.activities.auth;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.base.RxHelper;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.renralia.zsgy.R;
import com.renralia.zsgy.activities.MainActivity;
import com.renralia.zsgy.base.BaseTitleActivity;
import com.renralia.zsgy.base.MyApplication;
import com.renralia.zsgy.bean.CaptchaBean;
import com.renralia.zsgy.bean.Register;
import com.renralia.zsgy.bean.WxUserInfo;
import com.renralia.zsgy.net.MyObserver;
import com.renralia.zsgy.net.NetConfig;
import com.renralia.zsgy.net.RequestUtils;
import com.renralia.zsgy.net.RetrofitCilent;
import com.renralia.zsgy.utils.AESUtil;
import com.renralia.zsgy.utils.BitmapUtils;
import com.renralia.zsgy.utils.LogUtil;
import com.renralia.zsgy.utils.PhoneUtils;
import com.renralia.zsgy.utils.Point;
import com.renralia.zsgy.utils.SharePreferenceUtils;
import com.renralia.zsgy.utils.SixtyTimeClock;
import com.renralia.zsgy.webview.WebViewActivity;
import com.renralia.zsgy.widget.BlockPuzzleDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * Login 登录类
 */

public class PhoneNumberLoginActivity extends BaseTitleActivity implements View.OnClickListener {
    @BindView(R.id.tv_login_title)
    TextView mTvTitle;
    @BindView(R.id.tv_title_descript)
    TextView mTvDescript;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_verification_code)
    EditText mEtVerificationCode;
    @BindView(R.id.tv_get_code)
    TextView mTvGetCode;
    @BindView(R.id.checkbox)
    CheckBox mCheckbox;
    @BindView(R.id.tv_service_agreement)
    TextView mTvServiceAgreement;
    @BindView(R.id.tv_private_agreement)
    TextView mTvPrivateAgreement;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.ll_login_resertpw)
    LinearLayout mLlLoginResertpw;
    @BindView(R.id.ll_login_wx)
    LinearLayout mLlLoginWx;
    @BindView(R.id.iv)
    ImageView mIv;
    private IWXAPI mWxApi;
    /**
     * True when opened to bind a phone to a WeChat account; it changes the title, hides the WeChat
     * button and makes doLogin hand off to doWxLogin.
     */
    private boolean mWxLogin = false;
    /**
     * Session values from the login response, kept so doWxLogin can publish them around the bind
     * call.
     */
    private String mToken;
    private String mPhone;
    private String mMemberId;
    private WxUserInfo mWxUserInfo;//微信的信息
    /**
     * The "code" extra from the launching intent, sent unchanged as the bind request's code.
     */
    private String mCode;
    /**
     * Countdown started after a captcha passes; onDestroy stops it.
     */
    private SixtyTimeClock mClock;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initEvents and initData, because both dereference the bound
        // fields straight away.
        ButterKnife.bind(this);
        initEvents();
        initData();

    }

    /**
     * 初始化数据
     */
    private void initData() {
        Intent intent = getIntent();
        mWxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        // Missing extras give false and null, so a plain launch means ordinary login with no bind
        // code.
        mWxLogin = intent.getBooleanExtra("wxLogin", false);
        mCode = intent.getStringExtra("code");
        if (mWxLogin) {
            mTvTitle.setText(R.string.bind_mobile_number);
            mTvDescript.setText(R.string.bind_mobile_number_descript);
            mLlLoginWx.setVisibility(View.GONE);

        }
        // doClock runs on each tick with the seconds left (for 42 it shows the surplus string
        // followed by "42s") and greys out the button; doFinish restores the enabled colour and
        // text.
        mClock = new SixtyTimeClock(60, new SixtyTimeClock.ISixClocl() {
            @Override
            public void doFinish() {
                mTvGetCode.setEnabled(true);
                mTvGetCode.setClickable(true);
                mTvGetCode.setTextColor(getResources().getColor(R.color._197054));
                mTvGetCode.setText(getString(R.string.get_verification_code));
            }

            @Override
            public void doClock(int elseTime) {
                mTvGetCode.setEnabled(false);
                mTvGetCode.setClickable(false);
                mTvGetCode.setTextColor(getResources().getColor(R.color._999999));
                mTvGetCode.setText(getString(R.string.surplus) + String.valueOf(elseTime) + "s");
            }
        });

        // Prefetches a captcha so the dialog can open at once; tv_get_code does nothing until a
        // captcha with repData has arrived.
        getChaptcap();
    }

    /**
     * Token and secret key of the latest captcha, replaced on each fetch; check(String) uses both,
     * so they must come from the same response.
     */
    private String token = "";
    private String key = "";
    /**
     * Newest captcha response, the source for the next dialog's images.
     */
    private CaptchaBean mCaptchaBean;
    /**
     * Non-null only while a puzzle dialog is open; it is set to null after a pass so later
     * captchas are only stored.
     */
    private BlockPuzzleDialog mBlockPuzzleDialog;

    /**
     * 获取验证码
     */
    private void getChaptcap() {
        Map<String, String> params = new HashMap<>();
        params.put("captchaType", "blockPuzzle");
        RequestUtils.getCaptcha(this, new MyObserver<CaptchaBean>(this) {
            @Override
            public void onSuccess(CaptchaBean captchaBean) {
                // While a puzzle dialog is open, new images go straight into it; the newest one is
                // always kept in mCaptchaBean for the next showChaptcapDailog.
                if (mBlockPuzzleDialog != null) {
                    Bitmap originalBitmap = BitmapUtils.base64ToBitmap(captchaBean.getRepData().getOriginalImageBase64());
                    Bitmap jigsawBitmap = BitmapUtils.base64ToBitmap(captchaBean.getRepData().getJigsawImageBase64());
                    mBlockPuzzleDialog.refreash(originalBitmap, jigsawBitmap);
                }
                mCaptchaBean = captchaBean;
                token = captchaBean.getRepData().getToken();
                key = captchaBean.getRepData().getSecretKey();
            }

            @Override
            public void onFailure(Throwable e, String msg) {
                // On failure the previous captcha (or null) stays in place, so get-code keeps
                // using the old one or does nothing.
                Toast.makeText(PhoneNumberLoginActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        }, params);
    }

    /**
     * Callers must ensure mCaptchaBean and its repData are non-null, as onClick checks before
     * calling.
     */
    private void showChaptcapDailog() {

        Bitmap originalBitmap = BitmapUtils.base64ToBitmap(mCaptchaBean.getRepData().getOriginalImageBase64());
        Bitmap jigsawBitmap = BitmapUtils.base64ToBitmap(mCaptchaBean.getRepData().getJigsawImageBase64());
        // A new dialog is built each time. Releasing the slider sends its X position through
        // check(String), and refresh calls getChaptcap, whose onSuccess pushes the new images into
        // this open dialog.
        mBlockPuzzleDialog = new BlockPuzzleDialog(this);
        mBlockPuzzleDialog.setOnResultsListener(new BlockPuzzleDialog.OnResultsListener() {
            @Override
            public void onHandup(double sliderX) {
                // Only the X coordinate is set before Gson turns the point into the JSON that
                // check(String) encrypts.
                Point pointV = new Point();
                pointV.setX(sliderX);
                String pointJson = GsonUtils.toJson(pointV);
                //点击提交
                check(pointJson);
            }

            @Override
            public void onRefreash() {
                getChaptcap();
            }
        });
        mBlockPuzzleDialog.show();
        mBlockPuzzleDialog.refreash(originalBitmap, jigsawBitmap);


    }

    /**
     * Asks the server to verify the slider position; a repCode of "0000" counts as a pass, and any
     * other code is a rejection.
     */
    private void check(String pointJson) {
        Map<String, String> params = new HashMap<>();
        params.put("captchaType", "blockPuzzle");
        // The point is encrypted with the key from the same captcha whose token goes beside it.
        params.put("pointJson", AESUtil.encode(pointJson, key));
        params.put("token", token);

        RequestUtils.getCaptchaCheck(this, new MyObserver<CaptchaBean>(this) {
            @Override
            public void onSuccess(CaptchaBean captchaBean) {
                // The button is locked and the clock started before the SMS request, so get-code
                // cannot reopen the puzzle while the code is on its way.
                if (captchaBean.getRepCode().equals("0000")) {
                    mTvGetCode.setEnabled(false);
                    mTvGetCode.setClickable(false);
                    mClock.start();
                    // The captchaVerification value is token + "---" + pointJson, encrypted with
                    // the same key; for example, token "t1" gives "t1---" followed by the JSON
                    // before encryption.
                    getVerificationCode(AESUtil.encode(token + "---" + pointJson, key));
                    mBlockPuzzleDialog.dismiss();
                    // The dialog is cleared before the next fetch, so the new captcha is only
                    // stored and not pushed into the dismissed dialog.
                    mBlockPuzzleDialog = null;
                    getChaptcap();
                } else {
                    // On rejection the dialog stays open and the new captcha's images are loaded
                    // into it by getChaptcap's onSuccess.
                    getChaptcap();
                    Toast.makeText(PhoneNumberLoginActivity.this, captchaBean.getRepMsg(), Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(Throwable e, String msg) {
                // Reached only after showChaptcapDailog, so the dialog is present; it is marked
                // failed and left open.
                mBlockPuzzleDialog.setFail();
                Toast.makeText(PhoneNumberLoginActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        }, params);
    }

    /**
     * 初始化事件
     */
    private void initEvents() {
        mTvGetCode.setOnClickListener(this);
        mTvSubmit.setOnClickListener(this);
        mLlLoginWx.setOnClickListener(this);
        mTvServiceAgreement.setOnClickListener(this);
        mTvPrivateAgreement.setOnClickListener(this);
        // Every edit to the code re-evaluates the submit button.
        mEtVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                check();
            }
        });

        mEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {

                // The toast appears only when the untrimmed text is exactly 11 characters and
                // fails the phone check; for example, 10 digits show no toast. Every branch ends
                // in check(), so the button state follows the text either way.
                if (!TextUtils.isEmpty(mEtPhone.getText().toString().trim())) {
                    if (mEtPhone.getText().toString().length() == 11) {
                        if (!PhoneUtils.checkIsRightZhPhoneNum(mEtPhone.getText().toString())) {
                            Toast.makeText(PhoneNumberLoginActivity.this, getString(R.string.phone_err), Toast.LENGTH_SHORT).show();
                        }
                        check();
                    } else {
                        check();
                    }
                } else {

                    check();
                }
            }
        });

        // Toggling the agreement also re-evaluates submit, through the checkbox case in onClick.
        mCheckbox.setOnClickListener(this);
    }

    /**
     * 校验
     */
    private void check() {
        // Blank means empty after trimming, so a phone of only spaces counts as missing; the
        // content itself is not validated here.
        boolean hasPhone = !TextUtils.isEmpty(mEtPhone.getText().toString().trim());
        boolean hasCode = TextUtils.isEmpty(mEtVerificationCode.getText().toString().trim()) ? false : true;
        boolean agreed = mCheckbox.isChecked() ? true : false;


        if (hasPhone && hasCode && agreed) {
            mTvSubmit.setEnabled(true);
            mTvSubmit.setEnabled(true);

            mTvSubmit.setBackgroundResource(R.drawable.shape_conner_197054_4);
        } else {
            mTvSubmit.setEnabled(false);
            mTvSubmit.setEnabled(false);
            mTvSubmit.setBackgroundResource(R.drawable.shape_conner_d8d9d9_4);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // WeChat login requires the agreement checkbox; submit gets the same requirement
            // through check().
            case R.id.ll_login_wx:
                if (mCheckbox.isChecked()) {
                    wxLogin();
                } else {
                    Toast.makeText(this, "请勾选协议提示框", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_submit:
                // Only emptiness is checked here, because submit is enabled only after check() has
                // seen a phone, a code and the agreement.
                if (TextUtils.isEmpty(mEtPhone.getText())) {
                    ToastUtils.showShort("手机号不能为空");
                    return;
                }

                doLogin();
                break;
            case R.id.tv_get_code:
                if (TextUtils.isEmpty(mEtPhone.getText())) {
                    ToastUtils.showShort("手机号不能为空");
                    return;
                }
                // Get-code needs a phone that matches RegexUtils.isMobileSimple; if no captcha has
                // loaded yet, the tap does nothing.
                if (!RegexUtils.isMobileSimple(mEtPhone.getText())) {
                    ToastUtils.showShort("请输入正确的手机号");
                    return;
                }
                if (mCaptchaBean != null && mCaptchaBean.getRepData() != null) {
                    showChaptcapDailog();
                }
                break;
            case R.id.tv_service_agreement:                                                                 //服务协议
                // Both policy pages open in WebViewActivity under NetConfig.POLICY_HOST.
                WebViewActivity.startWebViewActivity(this, NetConfig.POLICY_HOST + "h5/static/pact.html", true, "《示例寓所用户服务协议》", false);
                break;
            case R.id.tv_private_agreement:                                                                 //隐私政策
                WebViewActivity.startWebViewActivity(this, NetConfig.POLICY_HOST + "h5/static/privacy.html", true, "《示例寓所隐私政策》", false);
                break;

            case R.id.checkbox:
                check();
                break;

        }
    }

    /**
     * 登录
     */
    private void doLogin() {
        // The observer is built first, and the login request sends the phone, the typed code and
        // the JPush registration id.
        MyObserver observer = new MyObserver<Register>(this) {
            @Override
            public void onSuccess(Register register) {

                mToken = register.getToken();
                mPhone = register.getPhone();
                mMemberId = register.getMemberId();
                // In WeChat mode the session is kept only in fields, and doWxLogin publishes it.
                if (mWxLogin) {
                    doWxLogin();
                } else {

                    Toast.makeText(PhoneNumberLoginActivity.this, "登录成功", Toast.LENGTH_SHORT).show();
                    // For plain login the session goes into the NetConfig statics. After that
                    // JPush is initialised and given the phone as its alias with sequence 1000.
                    NetConfig.TOKEN = register.getToken();
                    NetConfig.MEMBER_ID = register.getMemberId();
                    NetConfig.PHONE = register.getPhone();
                    JCollectionAuth.enableAutoWakeup(MyApplication.getContext(), false);
                    JPushInterface.setDebugMode(true);//将它打开时为了方便调试代码，所以代码里面输出非常多的日志
                    JPushInterface.init(MyApplication.getContext());
                    //        设置统计数据收集为自行提供授权
                    JCollectionAuth.setAuth(MyApplication.getContext(), true);
                    JPushInterface.setAlias(PhoneNumberLoginActivity.this.getApplicationContext(), 1000, String.valueOf(register.getPhone()));
                    LogUtils.e("JPUSH Alias :" + register.getPhone());

                    //保存sp中
                    SharePreferenceUtils.putString(PhoneNumberLoginActivity.this, "token", register.getToken());
                    // The same three values are stored under the keys token, phone and memberId,
                    // as in doWxLogin.
                    SharePreferenceUtils.putString(PhoneNumberLoginActivity.this, "phone", register.getPhone());
                    SharePreferenceUtils.putString(PhoneNumberLoginActivity.this, "memberId", register.getMemberId());

                    // MainActivity is started and this screen finished, so Back does not return to
                    // login.
                    Intent intent = new Intent(PhoneNumberLoginActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onFailure(Throwable e, String msg) {
                LogUtil.e("test", e.getMessage());
                Toast.makeText(PhoneNumberLoginActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        };

        String registrationID = JPushInterface.getRegistrationID(this);
        Map<String, String> params = new HashMap<>();
        params.put("verificationCode", mEtVerificationCode.getText().toString());
        params.put("phoneNumber", mEtPhone.getText().toString());
        params.put("registrationId", registrationID);
        RequestUtils.getLogin(this, observer, params);
    }

    /**
     * 微信登录
     */
    private void doWxLogin() {
        // The login session is published to NetConfig before the bind call, and reset to empty
        // strings if the bind fails.
        LogUtil.d("WeiXin", "进入微信登录");
        Map<String, Object> params = new HashMap<>();
        params.put("code", mCode);
        // The phone sent is the typed one, while mPhone comes from the login response.
        params.put("phone", mEtPhone.getText().toString());
        NetConfig.TOKEN = mToken;
        NetConfig.PHONE = mPhone;
        NetConfig.MEMBER_ID = mMemberId;
        RetrofitCilent.getApiService().bindPhone(params).compose(RxHelper.observableIO2Main(PhoneNumberLoginActivity.this)).subscribe(new MyObserver<Register>(this) {
            @Override
            public void onSuccess(final Register register) {
                Toast.makeText(PhoneNumberLoginActivity.this, "绑定成功", Toast.LENGTH_SHORT).show();
                // The values stored are those from the login response; the bind response's
                // register is not read.
                SharePreferenceUtils.putString(PhoneNumberLoginActivity.this, "token", mToken);
                SharePreferenceUtils.putString(PhoneNumberLoginActivity.this, "memberId", mMemberId);
                SharePreferenceUtils.putString(PhoneNumberLoginActivity.this, "phone", mPhone);
                Intent intent = new Intent(PhoneNumberLoginActivity.this, MainActivity.class);
                startActivity(intent);
                LogUtil.d("WeiXin", "微信登录成功");
                finish();


            }

            @Override
            public void onFailure(Throwable e, String msg) {
                LogUtil.e("test", e.getMessage());
                NetConfig.TOKEN = "";
                NetConfig.PHONE = "";
                NetConfig.MEMBER_ID = "";
                LogUtil.d("WeiXin", "微信登录失败");
                Toast.makeText(PhoneNumberLoginActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 获取验证码
     */
    private void getVerificationCode(String captchaVerification) {
        // Requests the SMS code for the typed phone; both callbacks are empty, so the outcome is
        // not shown, and the countdown has already started in check(String).
        Map<String, String> params = new HashMap<>();
        params.put("phone", mEtPhone.getText().toString());
        params.put("captchaVerification", captchaVerification);
        RequestUtils.getVerificationCode(this, new MyObserver<Object>(this, false) {
            @Override
            public void onSuccess(Object o) {

            }

            @Override
            public void onFailure(Throwable e, String msg) {

            }
        }, params);
    }

    /**
     * BaseTitleActivity hooks: no title text, this screen's layout and this activity.
     */
    @Override
    public String setTitle() {
        return null;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_phone_number_login;
    }

    @Override
    public Activity setActivity() {
        return this;
    }

    /**
     * 发送登录广播
     */
    private void sendLoginBroadcast(String sessionToken, String memberId) {
        // Broadcasts the session under the "com.renralia.zsgy.LOGIN" action with token and memberId
        // extras.
        Intent intent = new Intent("com.renralia.zsgy.LOGIN");
        intent.putExtra("token", sessionToken);
        intent.putExtra("memberId", memberId);
        sendBroadcast(intent);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the countdown keeps its callbacks from updating mTvGetCode after the activity
        // is destroyed.
        mClock.stop();
    }

    public void wxLogin() {
        // Without the WeChat app installed, a toast is shown and the screen stays open.
        if (!mWxApi.isWXAppInstalled()) {
            Toast.makeText(this, "你还没有安装微信！", Toast.LENGTH_SHORT).show();
            return;
        }
        // Sends an auth request with scope snsapi_userinfo and a fixed state, then finishes this
        // screen, so the reply is not handled in this class.
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "diandi_wx_login";
        mWxApi.sendReq(req);
        finish();

    }
}
