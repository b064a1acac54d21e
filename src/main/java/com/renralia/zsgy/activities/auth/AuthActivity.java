/*
 * Phone-number and code login screen in the MVP style: MVPBaseActivity obtains an AuthPresenter
 * through createPresenter. A tap on submit reads the phone and verification-code fields and the
 * JPush registration id, then hands them to presenter.auth. The presenter runs the request through
 * AuthModel. AuthContract.View declares loginSuccess as the way back to this screen with the
 * resulting Register.
 */
package com.renralia.zsgy.activities.auth;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.renralia.zsgy.R;
import com.renralia.zsgy.base.MVPBaseActivity;
import com.renralia.zsgy.bean.Register;

public class AuthActivity extends MVPBaseActivity<AuthPresenter> implements AuthContract.View {
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_verification_code)
    EditText etVerificationCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.tv_service_agreement)
    TextView tvServiceAgreement;
    @BindView(R.id.tv_private_agreement)
    TextView tvPrivateAgreement;
    @BindView(R.id.ll_login_resertpw)
    LinearLayout llLoginResertpw;
    @BindView(R.id.tv_login_title)
    TextView tvLoginTitle;
    @BindView(R.id.tv_title_descript)
    TextView tvTitleDescript;
    @BindView(R.id.ll_login_wx)
    LinearLayout llLoginWx;

    @Override
    protected AuthPresenter createPresenter() {
        // The presenter receives this activity as its AuthContract.View.
        return new AuthPresenter(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_number_login;
    }


    @OnClick({R.id.tv_get_code, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            default:
                break;

            case R.id.tv_submit:

                // The JPush registration id goes along with the code and number. Both texts are
                // sent exactly as typed, with no trimming or empty check here.
                String registrationId = JPushInterface.getRegistrationID(this);
                String verificationCode = etVerificationCode.getText().toString();
                String phoneNumber = etPhone.getText().toString();

                presenter.auth(verificationCode, phoneNumber, registrationId);

                break;
        }
    }

    @Override
    public void loginSuccess(Register register) {

    }
}
