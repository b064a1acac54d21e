/*
 * Close-account response body carrying only a success flag.
 */
package com.renralia.zsgy.jetpack.net.bean

data class LogoutResult(
    val success: Boolean
)
