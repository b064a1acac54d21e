/*
 * Holds the LiveData that a project screen observes and forwards each load request to
 * MyProjectRepo together with the matching LiveData. The repository is built lazily on first use,
 * with viewModelScope (cancelled when the view model is cleared) and with errorLiveData from
 * BaseViewModel for failures.
 */
package com.renralia.zsgy.activities.project

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renralia.zsgy.base.BaseViewModel
import com.renralia.zsgy.bean.Discount
import com.renralia.zsgy.bean.FindHouseListBean

class ProjectViewModel : BaseViewModel() {

    private val repo by lazy {
        MyProjectRepo(viewModelScope, errorLiveData)
    }

    /**
     * Filled by loadPorjectDetail; the detail activity binds this view model to its layout.
     */
    val projectDetailLiveData = MutableLiveData<FindHouseListBean>()
    val queryRoomeTypeLiveData = MutableLiveData<FindHouseListBean>()
    val markingLiveData = MutableLiveData<Discount>()
    val favoriteLiveData = MutableLiveData<FindHouseListBean>()


    fun loadPorjectDetail(projectId: String, currentPage: Int, pageSize: Int) {
        repo.loadPorjectDetail(projectId, currentPage, pageSize, projectDetailLiveData)
    }


    fun queryRoomTypeList(projectId: String, currentPage: Int, pageSize: Int) {
        repo.queryRoomTypeList(projectId, currentPage, pageSize, queryRoomeTypeLiveData);

    }

    fun getMarketingPromotionOnH5(projectId: String) {
        repo.getMarketingPromotionOnH5(projectId, markingLiveData);
    }

    fun getFavoriteList(businessId: Int, type: Int, currentPage: Int, pageSize: Int) {
        repo.getFavoriteList(businessId, type, currentPage, pageSize, favoriteLiveData);
    }
}
