/*
 * Builds the phone-code login request. The three inputs go into a map under the keys
 * verificationCode, phoneNumber and registrationId, and apiService.getLogin turns the map into the
 * call. addSubscription from BaseModel runs it with an ApiSubscriber that forwards success and
 * failure to the caller's CallbackListener.
 */
package com.renralia.zsgy.activities.auth;

import com.renralia.zsgy.base.ApiSubscriber;
import com.renralia.zsgy.base.BaseModel;
import com.renralia.zsgy.bean.Register;
import com.renralia.zsgy.utils.CallbackListener;

import java.util.HashMap;
import java.util.Map;

public class AuthModel extends BaseModel implements AuthContract.Model {

    @Override
    public void auth(String verificationCode, String phoneNumber, String registrationId, final CallbackListener callbackListener) {
        // The subscriber is stored in the inherited apiSubscriber field and replaced on each call.
        // On failure only the message reaches the listener, not the Throwable.
        apiSubscriber = new ApiSubscriber<Register>() {

            @Override
            public void onFailure(Throwable t, String msg) {
                callbackListener.onCallbackFailed(msg);
            }

            @Override
            public void onSuccess(Register t) {
                callbackListener.onCallbackSuccess(t);
            }

        };

        Map<String, String> map = new HashMap<>();
        map.put("verificationCode", verificationCode);
        map.put("phoneNumber", phoneNumber);
        map.put("registrationId", registrationId);

        addSubscription(apiService.getLogin(map), apiSubscriber);

    }
}
