/*
 * Picks LiveDataCallAdapter for service methods returning LiveData<ApiResponse<X>> and passes it
 * the ApiResponse<X> type, so the Gson converter parses bodies into that envelope.
 */
package com.renralia.zsgy.jetpack.net.factory

import androidx.lifecycle.LiveData

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * 自定义Retrofit CallAdapter
 */
class LiveDataCallAdapterFactory:CallAdapter.Factory() {


    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {

        // Returning null lets Retrofit try its other adapter factories for this method.
        if(getRawType(returnType)!= LiveData::class.java){
            return null
        }

        //获取第一个泛型类型
        val observableType: Type = getParameterUpperBound(0, returnType as ParameterizedType)
        val rawObservableType: Class<*>? = getRawType(observableType)
        // For LiveData<String> this throws, while LiveData<ApiResponse<String>> passes both checks
        // with observableType ApiResponse<String>.
        if(rawObservableType != ApiResponse::class.java) {
            throw IllegalArgumentException("type must be ApiResponse")
        }
        if(observableType !is ParameterizedType) {
            throw IllegalArgumentException("resource must be parameterized")
        }
        return LiveDataCallAdapter<Any>(observableType)
    }

}
