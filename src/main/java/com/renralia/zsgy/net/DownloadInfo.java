/*
 * Mutable holder for one download: address, target path, the byte counts callers set, and the
 * DownLoadService used to fetch it. Progress is readLength against contentLength, e.g. 512 of 2048
 * is a quarter.
 */
package com.renralia.zsgy.net;

/**
 * @description: 下载信息 (address, save path, bytes read and total) of the download in progress.
 **/
public class DownloadInfo {

    private String url;
    private String savePath;
    private long contentLength;
    private long readLength;
    private DownLoadService service;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public long getContentLength() {
        return contentLength;
    }

    public void setContentLength(long contentLength) {
        this.contentLength = contentLength;
    }

    public long getReadLength() {
        return readLength;
    }

    public void setReadLength(long readLength) {
        this.readLength = readLength;
    }

    public DownLoadService getService() {
        return service;
    }

    public void setService(DownLoadService service) {
        this.service = service;
    }

    @Override
    public String toString() {
        // Leaves out the service, so the log line shows only addresses and byte counts.
        return "DownloadInfo{url='" + url + "', savePath='" + savePath + "', contentLength=" + contentLength
                + ", readLength=" + readLength + '}';
    }
}
