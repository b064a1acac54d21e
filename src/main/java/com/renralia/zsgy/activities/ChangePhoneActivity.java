/*
 * Lets a user replace their phone number once the server accepts a verification code sent for it.
 * Typing in either field or tapping the agreement box reruns check, which enables submit only when
 * both fields hold non-blank text and the box is ticked. Requesting a code locks the get-code
 * button and starts mClock, whose two callbacks drive the countdown label. Submitting chains two
 * requests in order: checkCode must succeed before updatePhone runs. A successful update closes
 * the screen, stores the number in CHANGEPHONE and posts it on RxBus.
 */
package com.renralia.zsgy.activities;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.renralia.zsgy.R;
import com.renralia.zsgy.base.BaseTitleActivity;
import com.renralia.zsgy.net.MyObserver;
import com.renralia.zsgy.net.RequestUtils;
import com.renralia.zsgy.utils.PhoneUtils;
import com.renralia.zsgy.utils.RxBus;
import com.renralia.zsgy.utils.SixtyTimeClock;
import com.renralia.zsgy.webview.WebViewActivity;
import com.renralia.zsgy.net.NetConfig;

import java.util.HashMap;
import java.util.Map;

public class ChangePhoneActivity extends BaseTitleActivity implements View.OnClickListener {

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
    @BindView(R.id.tv_title_descript)
    TextView mTvTitleDescript;
    @BindView(R.id.ll_login_resertpw)
    LinearLayout mLlLoginResertpw;
    @BindView(R.id.tv_login_title)
    TextView mTvTitle;
    @BindView(R.id.ll_login_wx)
    LinearLayout mLlLoginWx;
    /**
     * Countdown for the get-code button, built in initData with 60 and started on each accepted
     * get-code tap.
     */
    private SixtyTimeClock mClock;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come first: initEvents and initData both dereference the bound views,
        // which are null until ButterKnife fills them.
        ButterKnife.bind(this);
        initEvents();
        initData();
    }

    private void initData() {
        // INVISIBLE rather than GONE, so the layout still keeps the space this section occupies.
        mLlLoginWx.setVisibility(View.INVISIBLE);
        // The callbacks only restyle mTvGetCode: doClock greys and disables it and shows the
        // remaining count, and doFinish restores the green, clickable get-code label.
        mClock = new SixtyTimeClock(60, new SixtyTimeClock.ISixClocl() {
            @Override
            public void doFinish() {
                mTvGetCode.setEnabled(true);
                mTvGetCode.setClickable(true);
                mTvGetCode.setTextColor(getResources().getColor(R.color._197054));
                mTvGetCode.setText(getString(R.string.get_verification_code));
            }

            @Override
            public void doClock(int mCheckTimes) {
                mTvGetCode.setEnabled(false);
                mTvGetCode.setClickable(false);
                mTvGetCode.setTextColor(getResources().getColor(R.color._999999));
                // For an mCheckTimes of 42, the label reads the surplus string followed by "42s".
                mTvGetCode.setText(getString(R.string.surplus) + String.valueOf(mCheckTimes) + "s");
            }
        });
        mEtPhone.setHint(getString(R.string.please_input_new_phone));
        mTvTitle.setText(getString(R.string.change_phone));
        mTvTitleDescript.setText(getString(R.string.change_phone_tips));
    }

    private void initEvents() {
        mTvGetCode.setOnClickListener(this);
        mTvSubmit.setOnClickListener(this);
        mCheckbox.setOnClickListener(this);
        mTvServiceAgreement.setOnClickListener(this);
        mTvPrivateAgreement.setOnClickListener(this);
        mEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The emptiness test trims, but the length test does not, and only an entry of
                // exactly 11 characters is format-checked; a 10-digit entry skips validation
                // entirely.
                if (!TextUtils.isEmpty(mEtPhone.getText().toString().trim())) {
                    if (mEtPhone.getText().toString().length() == 11) {
                        boolean isValidPhone = PhoneUtils.checkIsRightZhPhoneNum(mEtPhone.getText().toString());
                        if (!isValidPhone) {
                            // A malformed 11-character number only raises a toast; it does not
                            // block submit, because check looks at emptiness alone.
                            Toast.makeText(ChangePhoneActivity.this, getString(R.string.phone_err), Toast.LENGTH_SHORT).show();
                        }
                        check();
                    } else {
                        check();
                    }
                } else {
                    // Every branch ends in check, so the submit state follows each edit, including
                    // clearing the field.
                    check();
                }
            }
        });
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
    }

    /**
     * Recomputes the submit button from three inputs; for example, phone "13800000000" with a code
     * field holding only spaces gives hasCode false, so submit stays disabled and grey.
     */
    private void check() {
        boolean hasPhone = false;
        boolean hasCode = false;
        if(!TextUtils.isEmpty(mEtPhone.getText().toString().trim())){
            hasPhone = true;
        }
        if(!TextUtils.isEmpty(mEtVerificationCode.getText().toString().trim())){
            hasCode = true;
        }
        if(!mCheckbox.isChecked() || !hasPhone || !hasCode ){
            mTvSubmit.setEnabled(false);
            mTvSubmit.setEnabled(false);
            mTvSubmit.setBackgroundResource(R.drawable.shape_conner_d8d9d9_4);
        }else{
            mTvSubmit.setEnabled(true);
            mTvSubmit.setEnabled(true);
            mTvSubmit.setBackgroundResource(R.drawable.shape_conner_197054_4);
        }
    }

    @Override
    public Activity setActivity() {
        return this;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_change_phone;
    }

    @Override
    public String setTitle() {
        return "";
    }

    @Override
    public void onClick(View v) {
        // The base class sees the click first; the switch below then handles this screen's own
        // ids.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.checkbox:
                check();
                break;
            case R.id.tv_get_code:
                // Only emptiness is tested here, so a number that failed the format check can
                // still request a code.
                if(TextUtils.isEmpty(mEtPhone.getText().toString().trim())) {
                    Toast.makeText(ChangePhoneActivity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The button is locked before the request is sent and stays locked until doFinish
                // runs, whatever the request returns, since getVerificationCode acts on neither
                // outcome.
                mTvGetCode.setEnabled(false);
                mTvGetCode.setClickable(false);
                mClock.start();
                getVerificationCode();
                break;
            case R.id.tv_service_agreement:
                WebViewActivity.startWebViewActivity(this, NetConfig.APP_HOST + "h5/static/pact.html", true, "《示例应用用户服务协议》", false);
                break;
            case R.id.tv_private_agreement:
                WebViewActivity.startWebViewActivity(this, NetConfig.APP_HOST + "h5/static/privacy.html", true, "《示例应用隐私政策》", false);
                break;
            case R.id.tv_submit:
                checkCode();
                break;
        }
    }

    private void checkCode(){
        // Sends the untrimmed field text; only a successful check leads to updatePhone, while a
        // failure shows the server's errorMsg and leaves the form as it is.
        Map<String, Object> map = new HashMap<>();
        map.put("phoneNumber",mEtPhone.getText().toString());
        map.put("verificationCode",mEtVerificationCode.getText().toString());
        RequestUtils.checkValidateCode(ChangePhoneActivity.this,new MyObserver<Object>(ChangePhoneActivity.this,false) {
            @Override
            public void onSuccess(Object o) {
                updatePhone();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                Toast.makeText(ChangePhoneActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
            }
        },map);
    }

    private void updatePhone(){
        Map<String, Object> map = new HashMap<>();
        // The number is read from the field when the check succeeds, not captured when submit was
        // tapped.
        map.put("newPhone",mEtPhone.getText().toString());
        RequestUtils.updatePhone(ChangePhoneActivity.this, new MyObserver<Object>(ChangePhoneActivity.this,false) {
            @Override
            public void onSuccess(Object o) {
                ToastUtils.showShort("修改成功！");
                finish();
                CHANGEPHONE = mEtPhone.getText().toString();
                // The same number is posted on RxBus as a plain String.
                RxBus.getInstance().send(CHANGEPHONE);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                Toast.makeText(ChangePhoneActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
            }
        },map);
    }

    /**
     * Static, so it is shared by every instance; null until an update succeeds, then it holds the
     * most recently changed number.
     */
    public static String CHANGEPHONE;
    //获取验证码接口
    private void getVerificationCode(){
        // The key here is "phone", unlike the "phoneNumber" and "newPhone" keys of the other two
        // requests; both callbacks are empty, so the outcome is never shown to the user.
        Map<String, String> map = new HashMap<>();
        map.put("phone", mEtPhone.getText().toString());
        RequestUtils.getVerificationCode(ChangePhoneActivity.this, new MyObserver<Object>(ChangePhoneActivity.this,false) {
            @Override
            public void onSuccess(Object o) {

            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
            }
        },map);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mClock is assigned in initData, which onCreate always reaches after binding succeeds, so
        // it is set by the time the screen is destroyed.
        mClock.stop();
    }
}
