/*
 * Wraps a click listener in a dynamic proxy that drops onClick calls arriving within one second of
 * the last call it let through. Every other method passes straight to the listener.
 */
package com.renralia.zsgy.common;

import android.view.View;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * 利用拦截并代理View.OnClickListener防止重复点击
 */

public class ClickListenerProxy implements InvocationHandler {
    private View.OnClickListener mOnClickListener;
    private long mLastClickTime = 0;
    private int mDelayTime = 1000;

    public ClickListenerProxy(View.OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if ("onClick".equals(method.getName())) {
            long mCurrentTime = System.currentTimeMillis();
            // Example: for clicks at T, T+600 and T+1200 ms, the second is dropped and the third
            // passes, because the gap is measured from the last accepted click. A dropped call
            // returns null, which suits the void onClick.
            if ((mCurrentTime - mLastClickTime) > mDelayTime) {
                mLastClickTime = mCurrentTime;
                return method.invoke(mOnClickListener, args);
            }
        } else {
            return method.invoke(mOnClickListener, args);
        }
        return null;
    }

    public static View.OnClickListener getProxy(View.OnClickListener onClickListener) {
        ClickListenerProxy mOnClickProxy = new ClickListenerProxy(onClickListener);
        return (View.OnClickListener) Proxy.newProxyInstance(mOnClickProxy.getClass().getClassLoader(),
                onClickListener.getClass().getInterfaces(), mOnClickProxy);
    }
}
