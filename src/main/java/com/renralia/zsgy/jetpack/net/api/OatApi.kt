/*
 * Retrofit endpoints for the door flow. They list a member's leases, get or refresh a device QR
 * code for a lease, upload an image as multipart, and report a face-open result.
 */
package com.renralia.zsgy.jetpack.net.api

import androidx.lifecycle.LiveData
import com.renralia.zsgy.bean.OssFile
import com.renralia.zsgy.jetpack.net.bean.Lease
import com.renralia.zsgy.jetpack.net.factory.ApiResponse
import com.renralia.zsgy.jetpack.net.req.CodeReq
import com.renralia.zsgy.jetpack.net.req.FaceReq
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Every call returns LiveData wrapping ApiResponse, so the Retrofit instance needs a matching call
 * adapter. A null memberId leaves out the query parameter. The upload part gives its own form
 * name.
 */
interface OatApi {
    /**
     * 根据会员id获取租约列表
     */
    @GET("customer-service/h5/contract/getIotProjectRoomByMemberId")
    fun getProjectRoomByMemberId(@Query("memberId") memberId: String?): LiveData<ApiResponse<List<Lease>>>

    /**
     * 根据租约获取设备二维码
     */
    @POST("customer-service/h5/iotDoor/getOrRefreshQrCode")
    fun getOrRefreshQrCode(@Body req: CodeReq): LiveData<ApiResponse<String>>

    /**
     * 上传图片
     */
    @POST("common-service/file/putObjectToOSS")
    @Multipart
    fun uploadImage(@Part file: MultipartBody.Part?): LiveData<ApiResponse<List<OssFile>>>

    /**
     * 人脸开门回写
     */
    @POST("customer-service/h5/iotDoor/faceOpenAuth")
    fun faceOpenAuth(@Body req: FaceReq): LiveData<ApiResponse<String>>
}
