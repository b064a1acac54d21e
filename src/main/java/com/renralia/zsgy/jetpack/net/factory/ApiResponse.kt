/*
 * Envelope pairing an optional payload with a status code and message.
 */
package com.renralia.zsgy.jetpack.net.factory

data class ApiResponse<T>(
    val data: T? ,
    val code: String,
    val message: String)
