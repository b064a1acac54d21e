/*
 * Wraps a single member id string in an immutable data class value.
 */
package com.renralia.zsgy.jetpack.net.req

data class LogoutReq(
    val memberId: String
)
