/*
 * Version-check response, read through getters only and filled from the parsed JSON.
 */
package com.renralia.zsgy.bean;

/**
 * queryAppVersion: the newest version for this device type.
 */
public class AppVersion {

    /**
     * 0 when the response omits it.
     */
    private int versionCode;
    /**
     * 强制更新
     */
    private boolean isForce;
    /**
     * apk address
     */
    private String url;
    /**
     * 更新内容
     */
    private String content;

    public int getVersionCode() {
        return versionCode;
    }

    /**
     * Returns false when the field is absent.
     */
    public boolean getIsForce() {
        return isForce;
    }

    public String getUrl() {
        return url;
    }

    public String getContent() {
        return content;
    }
}
