/*
 * Empties the app's cache folders while leaving Glide's disk cache folder for Glide to clear.
 * Files are deleted synchronously on the calling thread, and Glide's disk cache is cleared on a
 * separate thread.
 */
package com.renralia.zsgy.utils;

import android.content.Context;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.renralia.zsgy.jetpack.utils.CoroutinesExtKt;

import java.io.File;

/**
 * Cache clearing for the settings screen.
 */
public class DataCleanManager {

    /**
     * Clears the app's caches: everything in the internal and the external cache folder is
     * deleted at once, except Glide's disk cache, which Glide clears itself on a background
     * thread so that its index stays valid; Glide's memory cache is cleared at once when this runs
     * on the main thread.
     */
    public static void clearAllCache(Context context) {
        // Glide.get and the cache folders are taken from the application context, so a passed
        // Activity is not kept by the background thread.
        final Context app = context.getApplicationContext();
        deleteContents(app.getCacheDir());
        deleteContents(app.getExternalCacheDir());
        final Glide glide = Glide.get(app);
        // Glide's clearMemory requires the main thread, so it is skipped entirely when this runs
        // elsewhere.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            glide.clearMemory();
        }
        // clearDiskCache requires a background thread, so a new named thread runs it, and
        // clearAllCache returns before the disk cache is empty.
        new Thread(new Runnable() {
            @Override
            public void run() {
                glide.clearDiskCache();
            }
        }, "clear-image-cache").start();
    }

    private static void deleteContents(File dir) {
        // listFiles returns null for a missing or unreadable folder, and a null dir (no external
        // cache) is treated the same way.
        File[] children = dir != null ? dir.listFiles() : null;
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Matching Glide's default disk cache folder name keeps its files for clearDiskCache,
            // which also resets Glide's index of them.
            if (!DiskCache.Factory.DEFAULT_DISK_CACHE_DIR.equals(child.getName())) {
                CoroutinesExtKt.deleteDir(child);
            }
        }
    }
}
