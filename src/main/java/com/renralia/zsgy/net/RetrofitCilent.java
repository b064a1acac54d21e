/*
 * Builds one process-wide ApiService and the OkHttpClient beneath it, each created lazily with
 * double-checked locking on the class. getApiService builds its Retrofit through getOkHttpClient,
 * so the service and any direct use of the client share one connection pool and one set of
 * interceptors. Responses are parsed with Gson and returned as RxJava 2 types, such as the streams
 * that MyObserver subscribes to.
 */
package com.renralia.zsgy.net;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * @description: Retrofit 客户端 on NetConfig.HOST. Every request carries the same headers as
 * LiveDataRetrofitFactory (Authorization, memberId, userName, sourceType=capp), read from NetConfig
 * on each request so that a login or logout takes effect at once.
 **/
public class RetrofitCilent {

    /**
     * volatile is what makes double-checked locking correct, because another thread never sees a
     * partly built instance.
     */
    private static volatile ApiService apiService;
    private static volatile OkHttpClient okHttpClient;

    private RetrofitCilent() {
    }

    public static ApiService getApiService() {
        if (apiService == null) {
            synchronized (RetrofitCilent.class) {
                // A thread that waited on the lock sees the instance the first thread built and
                // does not build a second one.
                if (apiService == null) {
                    // NetConfig.HOST is read only here, so changing it after the first call does
                    // not move the existing service.
                    apiService = new Retrofit.Builder()
                            .baseUrl(NetConfig.HOST)
                            .client(getOkHttpClient())
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build()
                            .create(ApiService.class);
                }
            }
        }
        return apiService;
    }

    /**
     * The shared client: header interceptor, body logging and NetConfig.DEFAULT_TIME seconds
     * timeouts.
     */
    public static OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            synchronized (RetrofitCilent.class) {
                if (okHttpClient == null) {
                    HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor();
                    logInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                    // The header interceptor is added before the logging one, so the logged
                    // request already carries the added headers.
                    okHttpClient = new OkHttpClient.Builder()
                            .addInterceptor(new Interceptor() {
                                @Override
                                public Response intercept(Chain chain) throws IOException {
                                    // header() replaces any value of the same name, so these four
                                    // headers override anything set per call.
                                    Request request = chain.request().newBuilder()
                                            .header("Authorization", nonNull(NetConfig.TOKEN))
                                            .header("memberId", nonNull(NetConfig.MEMBER_ID))
                                            .header("userName", nonNull(NetConfig.PHONE))
                                            .header("sourceType", "capp")
                                            .build();
                                    return chain.proceed(request);
                                }
                            })
                            .addInterceptor(logInterceptor)
                            .connectTimeout(NetConfig.DEFAULT_TIME, TimeUnit.SECONDS)
                            .readTimeout(NetConfig.DEFAULT_TIME, TimeUnit.SECONDS)
                            .writeTimeout(NetConfig.DEFAULT_TIME, TimeUnit.SECONDS)
                            .build();
                }
            }
        }
        return okHttpClient;
    }

    private static String nonNull(String value) {
        // OkHttp rejects a null header value with an exception, so a missing token or id is sent
        // as an empty string instead.
        return value == null ? "" : value;
    }
}
