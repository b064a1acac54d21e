/*
 * Delegates logout to a UserApi proxy from the shared Retrofit factory, wrapping the member id in
 * a LogoutReq; the request runs only when the returned LiveData is first observed.
 */
package com.renralia.zsgy.jetpack.net.repository

import androidx.lifecycle.LiveData

import com.renralia.zsgy.jetpack.net.api.UserApi
import com.renralia.zsgy.jetpack.net.bean.LogoutResult
import com.renralia.zsgy.jetpack.net.factory.ApiResponse
import com.renralia.zsgy.jetpack.net.factory.LiveDataRetrofitFactory
import com.renralia.zsgy.jetpack.net.req.LogoutReq

class UserRepository {

    private val api = LiveDataRetrofitFactory.instance.create(UserApi::class.java)

    /**
     * 退出登录
     */
    fun logout(memberId:String) : LiveData<ApiResponse<LogoutResult>> {
        return api.logout(LogoutReq(memberId))
    }
}
