/*
 * Callback that receives a download's read and total byte counts and completion.
 */
package com.renralia.zsgy.net;

public interface DownloadProgressListener {
    void progress(long currentBytesCount, long totalBytesCount,boolean done);

}
