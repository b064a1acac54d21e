/*
 * Turns an RxJava stream of BaseResponse envelopes into two callbacks. onNext passes the payload
 * to onSuccess when the code is "0". It opens the phone-number login screen on one of three token
 * messages or on code 401 or 402, and otherwise calls onFailure with the server message. Stream
 * errors get their message from RxExceptionUtil.
 */
package com.renralia.zsgy.base;

import android.content.Context;
import android.content.Intent;

import com.base.BaseResponse;
import com.base.RxExceptionUtil;
import com.renralia.zsgy.activities.auth.PhoneNumberLoginActivity;

import io.reactivex.observers.DisposableObserver;

public abstract class ApiSubscriber<T> extends DisposableObserver<BaseResponse<T>> {

    private final static String SUCCESS_CODE = "0";
    private final static String LOGIN_FAILURE_CODE = "401";
    private final static String NOT_LOGGED_IN_CODE = "402";

    public abstract void onSuccess(T t);

    public abstract void onFailure(Throwable e, String errorMsg);

    @Override
    public void onError(Throwable e) {
        onFailure(e, RxExceptionUtil.exceptionHandler(e));
    }


    @Override
    public void onComplete() {

    }

    @Override
    public final void onNext(BaseResponse<T> response) {
        // onNext is final, so subclasses cannot change this routing.
        if (SUCCESS_CODE.equals(response.getCode())) {
            onSuccess(response.getData());
        } else {
            // When re-login is triggered, neither onSuccess nor onFailure runs for the request.
            if (response.getMessage().equals("缺少登录令牌") || response.getMessage().equals("登录令牌已超期") || response.getMessage().equals("登录令牌格式不正确") || NOT_LOGGED_IN_CODE.equals(response.getCode()) || LOGIN_FAILURE_CODE.equals(response.getCode())) {
                reLogin();
            } else {
                // The code becomes the exception message, e.g. code "500" with message "x" gives
                // onFailure(RuntimeException("500"), "x").
                onFailure(new RuntimeException(response.getCode()), response.getMessage());
            }
        }
    }

    private void reLogin() {
        Context cont = MyApplication.getContext();
        Intent intent = new Intent();
        intent.setClass(cont, PhoneNumberLoginActivity.class);
        // started from the application context, so a new task is required
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        cont.startActivity(intent);
    }
}
