package com.chinaums.pppay.unify;

/**
 * Stand-in for the ChinaUMS unified pay plugin (com.chinaums.pppay, not served), written from the
 * app's callers: receives the payment outcome (code "0000" paid; others not paid).
 */
public interface UnifyPayListener {
    void onResult(String resultCode, String resultInfo);
}
