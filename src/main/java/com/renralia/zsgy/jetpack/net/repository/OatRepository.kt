/*
 * Delegates to an OatApi proxy built from the shared Retrofit factory, building CodeReq and
 * FaceReq bodies where needed. Each method returns the adapter's LiveData, so no request goes out
 * until that LiveData is observed, and error statuses arrive as ApiResponse codes rather than
 * exceptions.
 */
package com.renralia.zsgy.jetpack.net.repository

import androidx.lifecycle.LiveData

import com.renralia.zsgy.bean.OssFile
import com.renralia.zsgy.jetpack.net.api.OatApi
import com.renralia.zsgy.jetpack.net.bean.Lease
import com.renralia.zsgy.jetpack.net.factory.ApiResponse
import com.renralia.zsgy.jetpack.net.factory.LiveDataRetrofitFactory
import com.renralia.zsgy.jetpack.net.req.CodeReq
import com.renralia.zsgy.jetpack.net.req.FaceReq

import okhttp3.MultipartBody

import retrofit2.http.Part

class OatRepository {

    /**
     * 这里的Retrofit是自定义的
     */
     private val api = LiveDataRetrofitFactory.instance.create(OatApi::class.java)

    /**
     * 获取所有租期
     */
    fun getAllLease(memberId:String):LiveData<ApiResponse<List<Lease>>>{
        return api.getProjectRoomByMemberId(memberId)
    }

    /**
     * 至楼宇闸机
     */
    fun getCode(doorType:String,businessId:String ,projectId:String)
            :LiveData<ApiResponse<String>>{
        // doorType, businessId and projectId pass through unchanged, and the first argument is the
        // same for every call.
        val codeReq = CodeReq("2", doorType = doorType, businessId = businessId, projectId = projectId)
        return api.getOrRefreshQrCode(codeReq)
    }

    /**
     * 上传刷脸图片
     */
    fun uploadPicture(@Part file: MultipartBody.Part) : LiveData<ApiResponse<List<OssFile>>>{
        return api.uploadImage(file)
    }

    /**
     * 刷脸
     */
    fun faceAuth(doorType:String,businessId:String ,projectId:String,file: OssFile)
            :LiveData<ApiResponse<String>>{
        // Takes the same fixed first argument as getCode, with the OssFile passed positionally
        // after the named ids.
        val faceReq = FaceReq("2", doorType = doorType, businessId = businessId, projectId = projectId,file)
        return api.faceOpenAuth(faceReq)
    }
}
