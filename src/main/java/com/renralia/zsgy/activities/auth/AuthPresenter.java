/*
 * Sends a verification code, phone number and registration id to AuthModel and, on success, passes
 * the returned Register to the view's loginSuccess.
 */
package com.renralia.zsgy.activities.auth;

import com.blankj.utilcode.util.LogUtils;
import com.renralia.zsgy.base.BaseModel;
import com.renralia.zsgy.base.BasePresenter;
import com.renralia.zsgy.bean.Register;
import com.renralia.zsgy.utils.CallbackListener;

public class AuthPresenter extends BasePresenter<AuthContract.View> implements AuthContract.Presenter {
    /**
     * Null until getModel() runs; auth() dereferences it, so getModel() must be called before any
     * auth() call.
     */
    private AuthModel authModel;

    public AuthPresenter(AuthContract.View view) {
        super(view);
    }

    @Override
    public void auth(String verificationCode, String phoneNumber, String registrationId) {
        authModel.auth(verificationCode,phoneNumber,registrationId, new CallbackListener<Register>() {
            @Override
            public void onCallbackSuccess(Register registers) {
                LogUtils.e("onCallbackSuccess :"+registers.toString());
                view.loginSuccess(registers);
            }

            @Override
            public void onCallbackFailed(String message) {

            }
        });
    }

    @Override
    public BaseModel getModel() {
        // Each call replaces the stored model with a new instance, which later auth() calls then
        // use.
        authModel = new AuthModel();
        return authModel;
    }
}
