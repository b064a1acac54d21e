/*
 * Holds CodeReq's four string fields plus an OssFile in one immutable value.
 */
package com.renralia.zsgy.jetpack.net.req

import com.renralia.zsgy.bean.OssFile

data class FaceReq(
    val faceFlag: String,
    val doorType: String,
    val businessId: String,
    val projectId: String,
    val fileDTO: OssFile,
)
