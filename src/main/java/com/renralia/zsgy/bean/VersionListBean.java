/*
 * Holds one version string, read-only after parsing.
 */
package com.renralia.zsgy.bean;

public class VersionListBean {

    private String version;

    public String getVersion() {
        return version;
    }
}
