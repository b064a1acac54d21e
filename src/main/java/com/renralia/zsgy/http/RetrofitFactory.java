/*
 * Wraps Gson's converter so that business errors come out as exceptions during conversion. The
 * delegate parses the body first, then any BaseResponse whose code differs from the success code
 * is turned into ResultException. Other result types, and all request bodies, pass through
 * unchanged. The RxJava 2 call adapter is registered too, so interface methods may return Rx types
 * besides suspend results.
 */
package com.renralia.zsgy.http;

import com.base.BaseResponse;
import com.google.gson.Gson;
import com.http.factory.ResultException;
import com.renralia.zsgy.net.NetConfig;
import com.renralia.zsgy.net.RetrofitCilent;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit that RetrofitManager's services (suspend functions) use: NetConfig.HOST, the
 * shared client of RetrofitCilent (same headers), Gson. A BaseResponse whose code is not "0" is
 * thrown as ResultException(code, message), which BaseRepository reports.
 */
public class RetrofitFactory {

    /**
     * Compared with equals on the response code, so a null code also counts as failure.
     */
    private static final String SUCCESS_CODE = "0";

    /**
     * Nothing is cached: each call builds a new Retrofit instance.
     */
    public Retrofit factory() {
        return new Retrofit.Builder()
                .baseUrl(NetConfig.HOST)
                .client(RetrofitCilent.getOkHttpClient())
                .addConverterFactory(new ResultConverterFactory(GsonConverterFactory.create(new Gson())))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    private static class ResultConverterFactory extends Converter.Factory {

        private final GsonConverterFactory delegate;

        ResultConverterFactory(GsonConverterFactory delegate) {
            this.delegate = delegate;
        }

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            // The Gson converter is looked up once per type and reused for every body of that
            // type.
            final Converter<ResponseBody, ?> converter = delegate.responseBodyConverter(type, annotations, retrofit);
            return new Converter<ResponseBody, Object>() {
                @Override
                public Object convert(ResponseBody value) throws IOException {
                    Object result = converter.convert(value);
                    if (result instanceof BaseResponse) {
                        BaseResponse<?> response = (BaseResponse<?>) result;
                        if (!SUCCESS_CODE.equals(response.getCode())) {
                            // Thrown from convert, this fails the call, so a suspend caller gets
                            // it thrown at the call site.
                            throw new ResultException(response.getCode(), response.getMessage());
                        }
                    }
                    return result;
                }
            };
        }

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                              Annotation[] methodAnnotations, Retrofit retrofit) {
            // Request bodies are serialised by Gson unchanged.
            return delegate.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
        }
    }
}
