package com.renralia.zsgy.utils;

import android.content.Context;
import android.util.Log;

/**
 * Default uncaught-exception handler: logs the crash with the thread name, then hands it to the
 * handler that was installed before it (the platform's, which ends the process, or a crash
 * reporter's).
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "CrashHandler";
    private static final CrashHandler INSTANCE = new CrashHandler();

    private Thread.UncaughtExceptionHandler mDefaultHandler;
    private Context mContext;
    private boolean mChained;

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        mContext = context.getApplicationContext();
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // Only the first init chains, even to no handler: at a second init (a new Application in the
        // same process) the current one may be a crash reporter that already chains back to this one.
        if (current != this) {
            if (!mChained) mDefaultHandler = current;
            mChained = true;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        String pkg = mContext != null ? mContext.getPackageName() : "";
        Log.e(TAG, "Uncaught exception in thread \"" + thread.getName() + "\" of " + pkg, ex);
        // On Android a previous handler always exists (the runtime's, which ends the process).
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        }
    }
}
