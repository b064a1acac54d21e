/*
 * Turns a Retrofit Call into a LiveData that enqueues the request when it first gains an active
 * observer and posts one value: the parsed body on 2xx, otherwise an ApiResponse with a null
 * payload and an error code.
 */
package com.renralia.zsgy.jetpack.net.factory

import androidx.lifecycle.LiveData

import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response

/**
 * Retrofit的网络请求会在异步的CallBack中回调，而CallBackAdapter正是负责回调结果的切换
 * 负责将网络请求从Call<T>转变为LiveData<T>
 */
class LiveDataCallAdapter<T>(private val responseType: Type) : CallAdapter<T, LiveData<T?>> {

    /**
     *   adapt 是将结果分析并添加回调
     */
    override fun adapt(call: Call<T>): LiveData<T?> {
        return object : LiveData<T?>() {
            private val started = AtomicBoolean(false)
            override fun onActive() {
                super.onActive()

                // onActive runs again whenever observers return after all have left; the
                // compare-and-set lets only the first pass enqueue, since a Retrofit Call can be
                // executed only once.
                if (started.compareAndSet(false, true)) {
                    //将请求分发给实际的Retrofit的call
                     call.enqueue(object : Callback<T> {

                        // A failure such as a read timeout posts code "-1", with an empty message
                        // when the throwable has none.
                        override fun onFailure(call: Call<T>, t: Throwable) {
                            //将请求中的Throwable转换为我们定义的ApiResponse，并通过post的方式将ApiResponse传递出去
                            postValue(ApiResponse(null,"-1",t.message?:"") as T)
                        }

                        // Non-2xx responses are posted as an ApiResponse carrying the status code and message.
                        override fun onResponse(call: Call<T>, response: Response<T>) {
                            //解析请求的结果,并通过post的方式将ApiResponse传递出去
                            postValue(
                                if (response.isSuccessful) response.body()
                                else ApiResponse(null, response.code().toString(), response.message()) as T
                            )
                        }

                    })
                }
            }
        }
    }

    /**
     * 实际返回的数据类型
     */
    override fun responseType(): Type {
        // Tells the converter to parse response bodies as ApiResponse<X>.
        return responseType
    }


}
