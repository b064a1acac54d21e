/*
 * Declares the three roles of the phone-code login. The Model performs the request and reports
 * through a CallbackListener, the Presenter takes the raw inputs from the screen, and the View
 * receives the resulting Register.
 */
package com.renralia.zsgy.activities.auth;

import com.renralia.zsgy.bean.Register;
import com.renralia.zsgy.utils.CallbackListener;

public interface AuthContract {
    interface Model {
        void auth(String verificationCode, String phoneNumber, String registrationId,final CallbackListener<Register> callbackListener);
    }

    interface View {
        void loginSuccess(Register register);
    }

    interface Presenter {
        void auth(String verificationCode, String phoneNumber, String registrationId);
    }
}
