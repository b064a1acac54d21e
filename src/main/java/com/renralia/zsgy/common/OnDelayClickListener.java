/*
 * Base click listener that forwards a click to onDelayClick only when more than 1000 ms have
 * passed since the last forwarded click.
 */
package com.renralia.zsgy.common;

import android.view.View;

/**
 * 抽象方法onDelayClick来防止重复点击
 */


public abstract class OnDelayClickListener implements View.OnClickListener {
    private long mLastClickTime = 0;
    private int mDelayTime = 1000;

    @Override
    public void onClick(View view) {
        long mCurrentTime = System.currentTimeMillis();
        if ((mCurrentTime - mLastClickTime) > mDelayTime) {
            onDelayClick(view);
            // The time is recorded after the callback, so a callback that throws leaves it
            // unchanged.
            mLastClickTime = mCurrentTime;
        }
    }

    protected abstract void onDelayClick(View view);
}
