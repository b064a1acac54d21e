package com.renralia.zsgy.net

import com.base.BaseResponse
import com.renralia.zsgy.bean.FindHouseListBean
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit interface with suspend functions, for the coroutine callers (RetrofitManager).
 */
interface ApiServiceV2 {

    //获取查找房源列表
    @POST("project-service/h5/bjnewsRenting/queryProjectDetails")
    suspend fun postGetFindHouseList(@Body params: Map<String, @JvmSuppressWildcards Any>): BaseResponse<FindHouseListBean>
}
