/*
 * Base view model that holds LiveData for API errors and two untyped signals. A lazily created
 * UiLoadingChange pairs EventLiveData for dialog text and dismiss requests; errorLiveData suits
 * BaseRepository's constructor.
 */
package com.renralia.zsgy.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renralia.zsgy.callback.EventLiveData
import com.renralia.zsgy.http.exception.ApiException

/**
 *des: viewModel 基类
 */
open class BaseViewModel : ViewModel() {
    val errorLiveData = MutableLiveData<ApiException>()
    val footLiveDate = MutableLiveData<Any>()
    val emptyLiveDate = MutableLiveData<Any>()

    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    inner class UiLoadingChange {
        val showDialog: EventLiveData<String> by lazy { EventLiveData<String>() }
        val dismissDialog: EventLiveData<Boolean> by lazy { EventLiveData<Boolean>() }
    }
}
