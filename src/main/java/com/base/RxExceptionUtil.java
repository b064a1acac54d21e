/*
 * Maps a failed request's Throwable to a fixed Chinese message. Network failures are chosen by
 * exception type, HTTP errors by status class and parsing failures as one group, with anything
 * else reported as unknown. It keeps no state and cannot be instantiated.
 */
package com.base;

import android.net.ParseException;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

import org.json.JSONException;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * 异常处理: turns a request failure into the text shown to the user.
 */
public class RxExceptionUtil {

    private RxExceptionUtil() {
    }

    public static String exceptionHandler(Throwable e) {
        String errorMsg;
        if (e instanceof UnknownHostException) {
            errorMsg = "网络不可用";
        } else if (e instanceof SocketTimeoutException || e instanceof InterruptedIOException) {
            errorMsg = "请求网络超时";
        } else if (e instanceof ConnectException) {
            errorMsg = "网络连接失败,请检查网络";
        } else if (e instanceof HttpException) {
            errorMsg = convertStatusCode((HttpException) e);
        } else if (e instanceof JsonParseException || e instanceof JSONException
                || e instanceof MalformedJsonException || e instanceof ParseException
                || e instanceof java.text.ParseException) {
            // Both android.net.ParseException and java.text.ParseException are matched above; the
            // second is written fully qualified because the import already takes the simple name.
            errorMsg = "数据解析错误";
        } else {
            errorMsg = "未知错误";
        }
        return errorMsg;
    }

    private static String convertStatusCode(HttpException httpException) {
        int code = httpException.code();
        if (code >= 500 && code < 600) {
            return "服务器处理请求出错";
        } else if (code >= 400 && code < 500) {
            return "服务器无法处理请求";
        } else if (code >= 300 && code < 400) {
            return "请求被重定向到其他页面";
        }
        // Any code outside 300 to 599 reaches here and shows the HTTP reason phrase instead, while
        // 404, for example, takes the 400 branch.
        return httpException.message();
    }
}
