/*
 * Holds one lazily created singleton, built under synchronization, that exposes an event LiveData.
 * Code anywhere in the app can post NetState values to it and observe them.
 */
package com.renralia.zsgy.http.cookie

import com.renralia.zsgy.callback.EventLiveData
import com.renralia.zsgy.http.NetState

/**
 * 网络请求状态事件，全局监听请求异常事件
 */
class NetworkStateManager private constructor() {


    val mNetworkStateCallback = EventLiveData<NetState>()


    companion object {
        /**
         * 获取单例
         */
        val instance: NetworkStateManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkStateManager()
        }
    }
}
