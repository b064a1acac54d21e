package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Tencent Bugly's crash reporter, written from the app's one call. The real SDK loads native
 * code and uploads from threads of its own to its servers, which can't be reached here; this one only notes
 * that reporting was set up. The app's own utils/CrashHandler still logs every uncaught exception.
 */
public class CrashReport {

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        Log.i("CrashReport", "crash reporting set up for app " + appId + (isDebug ? " (debug)" : ""));
    }
}
