/*
 * Bundles four string fields into one immutable data class value.
 */
package com.renralia.zsgy.jetpack.net.req

data class CodeReq(
    val faceFlag: String,
    val doorType: String,
    val businessId: String,
    val projectId: String,
)
