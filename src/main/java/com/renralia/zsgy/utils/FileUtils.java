/*
 * Picks the storage folders used for downloads and shared files, and sums file sizes recursively.
 */
package com.renralia.zsgy.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Storage locations and file sizes.
 */
public class FileUtils {

    /**
     * Folder for app downloads such as the update apk: the app's own external files folder, or its
     * internal files folder when no external storage is mounted.
     */
    public static File getSDFile(Context context) {
        // getExternalFilesDir(null) returns null when no external storage is available.
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Root of the shared external storage ("/storage/emulated/0" on most phones); the Kotlin
     * helpers append "/Android/data/&lt;package&gt;/cache" to it. Falls back to the parent of
     * the internal files folder when nothing is mounted.
     */
    public static String getSDPath(Context context) {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        // The parent of the files folder is the app's private data folder.
        return context.getFilesDir().getParentFile().getAbsolutePath();
    }

    /** Size of a file in bytes, or the total of a folder's files; 0 when it does not exist. */
    public static long getFileSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        // A folder's size is the sum over its contents at every depth. For example, a 10-byte file
        // plus a subfolder holding 20 bytes gives 30. An unreadable folder adds 0.
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFileSize(child);
            }
        }
        return size;
    }
}
