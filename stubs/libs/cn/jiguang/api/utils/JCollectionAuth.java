package cn.jiguang.api.utils;

import android.content.Context;

/**
 * Stand-in for JCore (cn.jiguang.sdk:jcore, not served; the real SDK ships native code), written
 * from the app's callers: the user's consent to data collection and the auto-wakeup switch. They
 * are only recorded; the stand-in collects nothing.
 */
public class JCollectionAuth {
    private static boolean sAuth;
    private static boolean sAutoWakeup = true;

    public static void enableAutoWakeup(Context context, boolean enable) {
        sAutoWakeup = enable;
    }

    public static void setAuth(Context context, boolean auth) {
        sAuth = auth;
    }
}
