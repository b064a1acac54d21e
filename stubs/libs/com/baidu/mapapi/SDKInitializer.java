package com.baidu.mapapi;

import android.content.Context;

/**
 * Stand-in for the Baidu Map SDK (com.baidu.lbsyun:BaiduMapSDK_Map/_Search, not served; the real
 * SDK loads native code), written from the app's callers: SDK set-up. Nothing is loaded; the calls only record what was set.
 */
public class SDKInitializer {
    private static boolean sAgreePrivacy;
    private static boolean sInitialized;
    private static CoordType sCoordType = CoordType.BD09LL;

    public static void setAgreePrivacy(Context context, boolean agree) {
        sAgreePrivacy = agree;
    }

    /**
     * This never checks sAgreePrivacy, unlike the Baidu SDK, which throws unless privacy consent
     * came first.
     */
    public static void initialize(Context context) {
        sInitialized = true;
    }

    public static void setCoordType(CoordType coordType) {
        sCoordType = coordType;
    }
}
