package com.renralia.zsgy.utils;

import android.content.Context;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.renralia.zsgy.jetpack.utils.CacheUtil;
import com.renralia.zsgy.jetpack.utils.CoroutinesExtKt;

import java.io.File;

/**
 * Cache clearing for the settings screen.
 */
public class DataCleanManager {

    /**
     * Clears the app's caches: the files in the internal cache folder and the external cache
     * folder are deleted at once; Glide's memory cache is cleared at once (on the main thread)
     * and its disk cache on a background thread, through Glide so that its index stays valid.
     */
    public static void clearAllCache(Context context) {
        final Context app = context.getApplicationContext();
        File cacheDir = app.getCacheDir();
        File[] children = cacheDir != null ? cacheDir.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                if (!DiskCache.Factory.DEFAULT_DISK_CACHE_DIR.equals(child.getName())) {
                    CoroutinesExtKt.deleteDir(child);
                }
            }
        }
        CacheUtil.INSTANCE.clearAppCache(app);
        final Glide glide = Glide.get(app);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            glide.clearMemory();
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                glide.clearDiskCache();
            }
        }, "clear-image-cache").start();
    }
}
