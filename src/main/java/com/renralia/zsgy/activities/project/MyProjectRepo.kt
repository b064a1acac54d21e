/*
 * Fetches project data for ProjectViewModel over Retrofit, using the coroutine scope and error
 * LiveData it gets from the view model and hands to BaseRepository. Each method takes the LiveData
 * that should receive its result, so the view model owns the state and the repository only fills
 * it.
 */
package com.renralia.zsgy.activities.project

import androidx.lifecycle.MutableLiveData
import com.renralia.zsgy.base.BaseRepository
import com.renralia.zsgy.bean.Discount
import com.renralia.zsgy.bean.FindHouseListBean
import com.renralia.zsgy.http.RetrofitManager
import com.renralia.zsgy.http.exception.ApiException
import com.renralia.zsgy.net.ApiServiceV2
import kotlinx.coroutines.CoroutineScope

class MyProjectRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) :
    BaseRepository(coroutineScope, errorLiveData) {

    fun loadPorjectDetail(
        projectId: String,
        currentPage: Int,
        pageSize: Int,
        projectDetailLiveData: MutableLiveData<FindHouseListBean>
    ) {
        // The keys projectId, currentPage and pageSize are the parameters sent to
        // postGetFindHouseList.
        var map = HashMap<String, Any>()
        map["projectId"] = projectId
        map["currentPage"] = currentPage
        map["pageSize"] = pageSize
        launch(
            {
                RetrofitManager.getApiService(ApiServiceV2::class.java).postGetFindHouseList(map).data
            }, {
                // postValue works from any thread, so the success block need not run on the main
                // thread.
                projectDetailLiveData.postValue(it)
            }
        )
    }

    fun queryRoomTypeList(
        projectId: String,
        currentPage: Int,
        pageSize: Int,
        queryRoomeTypeLiveData: MutableLiveData<FindHouseListBean>
    ) {

    }

    fun getMarketingPromotionOnH5(projectId: String, markingLiveData: MutableLiveData<Discount>) {

    }

    fun getFavoriteList(
        businessId: Int,
        type: Int,
        currentPage: Int,
        pageSize: Int,
        favoriteLiveData: MutableLiveData<FindHouseListBean>
    ) {

    }

}
