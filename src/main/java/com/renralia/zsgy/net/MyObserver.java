/*
 * Wraps a request's RxJava subscription so that callers implement only onSuccess and onFailure.
 * onStart may show a loading dialog, onNext sorts each BaseResponse into success, re-login or
 * failure, and onError turns a failed request into a message. Every terminal path hides the dialog
 * first. mDialog is created on the first onStart and reused after that.
 */
package com.renralia.zsgy.net;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.base.BaseResponse;
import com.base.RxExceptionUtil;
import com.renralia.zsgy.activities.auth.PhoneNumberLoginActivity;
import com.renralia.zsgy.base.MyApplication;
import com.renralia.zsgy.widget.LoadingDialog;

import io.reactivex.observers.DisposableObserver;

/**
 * Unwraps every BaseResponse like base/ApiSubscriber. Code "0" passes the data to onSuccess. The
 * three login-token messages, or codes 401 and 402, open the login screen instead (no callback).
 * Any other code goes to onFailure with the code as the exception message; a failed request goes
 * to onFailure with a user message from RxExceptionUtil.
 * With isShowDialog a loading dialog is shown while the request runs (only for an Activity).
 */
public abstract class MyObserver<T> extends DisposableObserver<BaseResponse<T>> {

    private final static String SUCCESS_CODE = "0";
    private final static String LOGIN_FAILURE_CODE = "401";
    private final static String NOT_LOGGED_IN_CODE = "402";

    private final Context mContext;
    private final boolean isShowDialog;
    private LoadingDialog mDialog;

    public MyObserver(Context context) {
        this(context, false);
    }

    public MyObserver(Context context, boolean isShowDialog) {
        this.mContext = context;
        this.isShowDialog = isShowDialog;
    }

    public abstract void onSuccess(T t);

    public abstract void onFailure(Throwable e, String errorMsg);

    @Override
    protected void onStart() {
        // The dialog needs a window, so it is only shown for an Activity that is not finishing.
        // With any other context, isShowDialog has no effect.
        if (isShowDialog && mContext instanceof Activity && !((Activity) mContext).isFinishing()) {
            if (mDialog == null) {
                mDialog = new LoadingDialog(mContext, false);
            }
            mDialog.show();
        }
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        // The dialog is dismissed before any callback runs, so a callback that opens a screen or
        // its own dialog does not find this one still showing.
        hideDialog();
        // A null code fails every equals check below, so it ends in onFailure with
        // RuntimeException(null) unless the message is one of the three texts.
        if (SUCCESS_CODE.equals(response.getCode())) {
            onSuccess(response.getData());
        } else {
            String message = response.getMessage();
            if ("缺少登录令牌".equals(message) || "登录令牌已超期".equals(message) || "登录令牌格式不正确".equals(message)
                    || NOT_LOGGED_IN_CODE.equals(response.getCode()) || LOGIN_FAILURE_CODE.equals(response.getCode())) {
                // As in ApiSubscriber: neither onSuccess nor onFailure runs on this path.
                reLogin();
            } else {
                // For example, code "500" gives new RuntimeException("500"), and the server's
                // message becomes errorMsg.
                onFailure(new RuntimeException(response.getCode()), message);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        hideDialog();
        onFailure(e, RxExceptionUtil.exceptionHandler(e));
    }

    @Override
    public void onComplete() {
        // After onNext this call does nothing, because isShowing is already false.
        hideDialog();
    }

    private void hideDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    private void reLogin() {
        // Application context as in ApiSubscriber; the caller's context only before
        // MyApplication.onCreate has run.
        Context cont = MyApplication.getContext();
        if (cont == null) {
            cont = mContext;
        }
        if (cont == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(cont, PhoneNumberLoginActivity.class);
        // The context may be the application context, which can only start an activity with
        // FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        cont.startActivity(intent);
    }
}
