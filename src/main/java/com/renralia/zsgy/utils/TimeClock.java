/*
 * Counts seconds down on a Handler tied to the creating thread's looper, turning the remaining
 * seconds into days, hours and minutes for the callback once a second; stop cancels the ticks and
 * returns the seconds left.
 */
package com.renralia.zsgy.utils;

import android.os.Handler;

/**
 * 倒计时，每秒把剩余时间按天、小时、分钟回调。
 * 使用方法：
 * TimeClock timeClock = new TimeClock(callBack);
 * timeClock.start(seconds);
 * <p>
 * timeClock.stop();
 */

public class TimeClock {

    private CallBack mCallBack;
    private int time = 0;
    private Handler mHandler = new Handler();
    public TimeClock(CallBack callBack) {
        mCallBack = callBack;
    }

    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            // Decrements before reporting, so start(3725) reports 3724 s after one second: minute
            // 62 % 60 = 2, hour 1, day 0.
            time--;
            reportTime(time);
            mHandler.postDelayed(this, 1000);
        }
    };

    private void reportTime(int time) {

        int minute = time / 60 % 60;
        int hour = (time / 60 / 60) % 24;
        int day = (time / 60 / 60) / 24;
        mCallBack.getTime(day, hour, minute);
    }

    //开始倒计时，time 为秒数
    public void start(int time) {
        // Cancels any pending tick so that a second start does not run two chains.
        mHandler.removeCallbacks(mRunnable);
        this.time = Math.abs(time);
        mHandler.postDelayed(mRunnable, 1000);
    }

    //停止返回剩余时间
    public int stop() {
        mHandler.removeCallbacks(mRunnable);
        return this.time;
    }

    public interface CallBack {
        void getTime(int day, int hour, int minu);
    }
}
