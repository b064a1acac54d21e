/*
 * Writes download bodies at the right offset so an interrupted download can continue, and deletes
 * files or folders. Size queries are passed on to FileUtils.
 */
package com.renralia.zsgy.utils;

import com.renralia.zsgy.jetpack.utils.CoroutinesExtKt;
import com.renralia.zsgy.net.DownloadInfo;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import okhttp3.ResponseBody;

/**
 * File writing and deletion for downloads.
 */
public class FileUtil {

    /**
     * Writes a download body into file. The body is the part requested with
     * "Range: bytes=readLength-", so it is written from info's read length on, which continues an
     * interrupted download (0 for a new one).
     */
    public static void writeCache(ResponseBody responseBody, File file, DownloadInfo info) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // This is the number of bytes already saved, and the server was asked for the rest from
        // this offset.
        long start = info.getReadLength();
        InputStream in = responseBody.byteStream();
        RandomAccessFile out = new RandomAccessFile(file, "rw");
        try {
            // setLength cuts off anything past the resume point. For example, a 5000-byte file
            // with read length 3000 is cut to 3000, and the body is appended from there. A file
            // shorter than start is extended instead.
            out.setLength(start);
            out.seek(start);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } finally {
            // Both streams are closed even when reading or writing throws, and the exception still
            // reaches the caller.
            out.close();
            in.close();
        }
    }

    /** Deletes a file, or a folder with everything in it; false when nothing was deleted. */
    public static boolean delete(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        // A missing path returns false before deleteDir is called.
        return file.exists() && CoroutinesExtKt.deleteDir(file);
    }

    /** Size in bytes; see {@link FileUtils#getFileSize(File)}. */
    public static long getFileSize(File file) {
        return FileUtils.getFileSize(file);
    }
}
