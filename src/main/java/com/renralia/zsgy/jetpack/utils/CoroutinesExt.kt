/*
 * Shortcuts for starting coroutines in GlobalScope, either on the main thread or on the IO
 * dispatcher. awaitOrError turns a Deferred's outcome into a Result that holds either the value or
 * the exception. deleteDir removes a directory tree and is used by CacheUtil.
 */
package com.renralia.zsgy.jetpack.utils

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Coroutines扩展类
 */
fun launch(
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit
): Job {
    // GlobalScope jobs are tied to no lifecycle, so the caller must keep the returned Job in order
    // to cancel it.
    return GlobalScope.launch(
            Dispatchers.Main,
            start = start,
            block = block
    )
}

fun launchDown(
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit
): Job {
    return GlobalScope.launch(
            Dispatchers.IO,
            start = start,
            block = block
    )
}

/**
 * Only Exception is caught, so Errors still propagate. A cancelled await ends up in exception as a
 * CancellationException.
 */
suspend fun <T> Deferred<T>.awaitOrError(): Result<T> = try {
    Result(value = this.await(), exception = null)
} catch (exception: Exception) {
    Result(value = null, exception = exception)
}

/**
 * 功能描述: 删除文件夹和文件夹里面的文件
 * @param dir
 */
fun deleteDir(dir: File): Boolean {
    // Works depth-first, removing children before their parent. The first failure returns false
    // and leaves the rest in place.
    if (dir.isDirectory) {
        val children = dir.list()
        for (i in children.indices) {
            val success: Boolean = deleteDir(File(dir, children[i]))
            if (!success) {
                return false
            }
        }
    }
    // 目录此时为空，可以删除
    return dir.delete()
}
