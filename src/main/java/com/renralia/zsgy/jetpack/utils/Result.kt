package com.renralia.zsgy.jetpack.utils

/**
 * Coroutines包装类
 */

data class Result<T>(
        val value: T?,
        val exception: Throwable?
)
