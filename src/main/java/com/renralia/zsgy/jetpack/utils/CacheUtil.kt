/*
 * Builds the app's cache path as the SD-card root plus /Android/data/<package>/cache, and either
 * deletes that whole tree through deleteDir or makes sure its photo subfolder exists and returns
 * that path.
 */
package com.renralia.zsgy.jetpack.utils

import android.content.Context

import java.io.File

/**
 * 缓存相关的工具类
 */

object CacheUtil {

    /**
     * 功能描述: 删除cacha缓存文件
     * @param context
     */
    fun clearAppCache(context: Context) {
        var appCacheDir: String = SDCard(context) + "/Android/data/" + packageName(context) + "/cache"
        val file = File(appCacheDir)
        // deleteDir stops at the first entry it cannot delete, so the cache may end up only partly
        // cleared.
        deleteDir(file)
    }

    /**
     * 功能描述: 获取cacha目录,不存在则创建目录
     * @param context
     */
    fun getCachePath(context: Context): String {
        var appCacheDir: String = SDCard(context) + "/Android/data/" + packageName(context) + "/cache/photo"
        val file = File(appCacheDir)
        if (!file.exists()) {
            file.mkdirs()
        }
        return appCacheDir
    }
}
