package com.renralia.zsgy.utils;

import android.os.Handler;

/**
 * 倒计时：每秒回调 doClock，计时结束回调 doFinish。
 * 使用方法：
 * SixtyTimeClock mClock = new SixtyTimeClock(60, callback);
 * mClock.start();
 *        *****或者******
 * int reminder = mClock.gettime();
 * mClock.restart(reminder);
 */

public class SixtyTimeClock {

    private int totalCount;
    private int reminder = -1;
    private ISixClocl iSixClocl;

    /**
     * Handler() binds to the looper of the constructing thread, so build this on a thread that has
     * one.
     */
    private Handler handler = new Handler();
    private Runnable runnable = new Runnable() {
        public void run() {
            reminder--; //counter minus one second
            if (reminder < 0) {//count finished
                stop();//remove Runnable
                iSixClocl.doFinish();
            } else {
                //update buttons
                iSixClocl.doClock(reminder);
                handler.postDelayed(runnable, 1000); //tick every second
            }
        }
    };

    public SixtyTimeClock(int totalCount, ISixClocl iSixClocl) {
        this.totalCount = totalCount;
        this.iSixClocl = iSixClocl;
    }

    public void start() {
        reminder = totalCount;
        // Incremented because the runnable decrements before reporting, so the first tick, posted
        // at once, reports totalCount. With 60, the ticks are 60 down to 0, and doFinish follows
        // one second after 0.
        reminder++;
        handler.postDelayed(runnable, 0); //count on start
    }

    public int gettime() {
        return reminder;
    }

    /**
     * The runnable again decrements before reporting, so the first tick reports the given value.
     */
    public void restart(int reminder) {
        this.reminder = reminder;
        this.reminder++;
        handler.postDelayed(runnable, 0); //count on start
    }

    public void stop() {
        handler.removeCallbacks(runnable);
    }

    public interface ISixClocl {

        void doClock(int reminder);

        void doFinish();
    }
}
