/*
 * Holds one lazily built Retrofit instance whose OkHttp client logs each exchange, adds auth and
 * identity headers to every request and times out after 25 seconds. Service interfaces created
 * from it get Gson parsing and LiveData return values through the custom adapter factory.
 */
package com.renralia.zsgy.jetpack.net.factory

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import com.renralia.zsgy.net.NetConfig

class LiveDataRetrofitFactory private constructor(){


    /**
     * Header values are read from NetConfig each time a request passes through, not once when the
     * client is built.
     */
    private val interceptor  = Interceptor { chain ->
        val original = chain.request()
        // Request customization: add request headers
        val requestBuilder = original.newBuilder()
            //修改请求中的header
            .addHeader("Authorization", NetConfig.TOKEN)
            .addHeader("memberId", NetConfig.MEMBER_ID)
            .addHeader("userName", NetConfig.PHONE)
            .addHeader("sourceType", "capp")
        val request = requestBuilder.build()
        //返回重写后的请求
        chain.proceed(request)
    }

    /**
     * Must stay below interceptor: property initializers run in declaration order and initClient
     * reads interceptor, which would otherwise still be null here.
     */
    private val retrofit : Retrofit =  Retrofit.Builder()
        //传入服务器的主机地址
        .baseUrl(System.getProperty("zsgy.host", "https://api.example/"))
        //增加返回值为Gson的支持
        .addConverterFactory(GsonConverterFactory.create())
        //增加返回值为  LiveData<ApiResponse<String>> 的支持  别忘了自定义的Converter
        .addCallAdapterFactory(LiveDataCallAdapterFactory())
        .client(initClient())
        .build()

    /**
     * Interceptors run in the order added, so the logger sees each request before these headers
     * are attached.
     */
    private fun initClient(): OkHttpClient {
        return OkHttpClient
            .Builder()
            .addInterceptor(initLogInterceptor())
            /**
             * 你可以重写OKHttp的拦截器 拦截内容 ,其实重写的拦截器比较灵活，可以拿到Header 和
             * body ，甚至可以重新处理数据，返回一个新的数据。
             */
            .addInterceptor(interceptor)
            .connectTimeout(25, TimeUnit.SECONDS)
            .readTimeout(25, TimeUnit.SECONDS)
            .build()
    }

    private fun initLogInterceptor(): HttpLoggingInterceptor {
        val interceptor = HttpLoggingInterceptor()
        //设置输出的日志为BODY 还是其他形式
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
        return interceptor
    }


    /**
     * 根据传递的接口类来返回相应的接口api
     */
    fun <T> create(service: Class<T>): T {
        return retrofit.create(service)
    }

    companion object{

        /**
         * lazy is synchronized by default, so concurrent first access still builds one instance.
         */
        val instance:LiveDataRetrofitFactory by lazy {

            LiveDataRetrofitFactory()
        }

    }

}
