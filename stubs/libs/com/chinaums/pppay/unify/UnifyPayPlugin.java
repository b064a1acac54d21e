package com.chinaums.pppay.unify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ChinaUMS unified pay plugin (com.chinaums.pppay, not served), written from the
 * app's callers. No payment can be made here: every request answers, asynchronously on the main
 * thread, code "1000" "支付未完成" (not paid). Only a test may choose another answer, with
 * setResultForTest.
 */
public class UnifyPayPlugin {

    public static final String CODE_NOT_PAID = "1000";
    public static final String INFO_NOT_PAID = "支付未完成";

    private static UnifyPayPlugin sInstance;
    private static String sTestCode;
    private static String sTestInfo;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private UnifyPayListener listener;

    private UnifyPayPlugin() {
    }

    public static synchronized UnifyPayPlugin getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new UnifyPayPlugin();
        }
        return sInstance;
    }

    public void setListener(UnifyPayListener listener) {
        this.listener = listener;
    }

    /**
     * The request is never read, so payChannel and payData change nothing; the real plugin uses
     * them to start payment in the chosen channel.
     */
    public void sendPayRequest(UnifyPayRequest request) {
        final String code = sTestCode != null ? sTestCode : CODE_NOT_PAID;
        final String info = sTestCode != null ? sTestInfo : INFO_NOT_PAID;
        mainHandler.post(() -> {
            UnifyPayListener l = listener;
            if (l != null) {
                l.onResult(code, info);
            }
        });
    }

    /** For tests only: the answer to give every later request (null code: back to not paid). */
    public static void setResultForTest(String code, String info) {
        sTestCode = code;
        sTestInfo = info;
    }
}
