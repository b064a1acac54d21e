/*
 * Two-method callback that a model uses to hand its presenter either a result or a failure
 * message.
 */
package com.renralia.zsgy.utils;

/**
 * Result callback from a model to its presenter.
 */
public interface CallbackListener<T> {

    void onCallbackSuccess(T t);

    void onCallbackFailed(String message);
}
