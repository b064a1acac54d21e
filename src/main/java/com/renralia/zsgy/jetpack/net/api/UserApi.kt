/*
 * Retrofit endpoint for closing the user's account.
 */
package com.renralia.zsgy.jetpack.net.api

import androidx.lifecycle.LiveData
import com.renralia.zsgy.jetpack.net.bean.LogoutResult
import com.renralia.zsgy.jetpack.net.factory.ApiResponse
import com.renralia.zsgy.jetpack.net.req.LogoutReq
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * logout posts a LogoutReq to the close-account path and returns LiveData wrapping ApiResponse of
 * LogoutResult.
 */
interface UserApi {
    /**
     * 注销账户
     */
    @POST("customer-service/h5/customer/closeAccount")
    fun logout(@Body req: LogoutReq): LiveData<ApiResponse<LogoutResult>>
}
