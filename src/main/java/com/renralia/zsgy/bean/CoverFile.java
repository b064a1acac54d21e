/*
 * Read-only file reference reused by beans for covers and media. It is Serializable, so it can sit
 * inside Serializable parents such as MemberInfo.
 */
package com.renralia.zsgy.bean;

import java.io.Serializable;

/**
 * An OSS file reference (cover image, photo, video, VR).
 */
public class CoverFile implements Serializable {

    private String fileId;
    private String fileType;
    private String fileUrl;

    public String getFileId() {
        return fileId;
    }

    public String getFileType() {
        return fileType;
    }

    public String getFileUrl() {
        return fileUrl;
    }
}
