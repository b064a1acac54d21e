/*
 * Observer for BaseResponse streams that is tied to a BaseView. Built with isShowDialog true, it
 * shows the view's loading indicator when subscribed and hides it on completion or error.
 * Responses are routed like ApiSubscriber's: code "0" goes to onSuccess, token messages or codes
 * 401/402 go to reLogin, and anything else goes to onFailure.
 */
package com.renralia.zsgy.base;

import com.base.BaseResponse;
import com.base.RxExceptionUtil;

import io.reactivex.observers.DisposableObserver;

public abstract class BaseObserver<T> extends DisposableObserver<BaseResponse<T>> {

    private final static String SUCCESS_CODE = "0";

    private final static String LOGIN_FAILURE_CODE = "401";
    private final static String NOT_LOGGED_IN_CODE = "402";
    protected BaseView view;

    /**
     * Stays false with the single-argument constructor, so no loading indicator is shown.
     */
    private boolean isShowDialog;

    protected BaseObserver(BaseView mBaseView) {
        this.view = mBaseView;

    }

    protected BaseObserver(BaseView mBaseView, boolean isShowDialog) {
        this.view = mBaseView;
        this.isShowDialog = isShowDialog;
    }

    @Override
    protected void onStart() {
        if (view != null && isShowDialog) {
            view.showLoading();
        }
    }

    @Override
    public void onNext(BaseResponse<T> tBaseResponse) {
        if (SUCCESS_CODE.equals(tBaseResponse.getCode())) {
            onSuccess(tBaseResponse.getData());
        } else {
            if (tBaseResponse.getMessage().equals("缺少登录令牌") || tBaseResponse.getMessage().equals("登录令牌已超期") || tBaseResponse.getMessage().equals("登录令牌格式不正确") || NOT_LOGGED_IN_CODE.equals(tBaseResponse.getCode()) || LOGIN_FAILURE_CODE.equals(tBaseResponse.getCode())) {
                reLogin();
            } else {
                onFailure(new RuntimeException(tBaseResponse.getCode()), tBaseResponse.getMessage());
            }
        }
    }

    /**
     * Empty by default; token failures have no visible effect unless a subclass overrides it,
     * since onSuccess and onFailure are both skipped then.
     */
    public void reLogin() {
    }

    @Override
    public void onComplete() {
        if (view != null && isShowDialog) {
            view.hideLoading();
        }
    }

    @Override
    public void onError(Throwable e) {
        // The indicator is hidden before onFailure runs.
        if (view != null && isShowDialog) {
            view.hideLoading();
        }

        onFailure(e, RxExceptionUtil.exceptionHandler(e));
    }

    public abstract void onSuccess(T data);

    public abstract void onFailure(Throwable e, String message);

    public abstract void onError(String msg);

}
