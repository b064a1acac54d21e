/*
 * Runs suspend work for subclasses on the IO dispatcher inside the supplied coroutine scope, then
 * hands the result to a success callback or turns the failure into an ApiException. Each failure
 * is printed and converted through getApiException. The result goes to the optional error
 * callback, is shown as a toast, and is posted to errorLiveData, which is shared with whoever
 * passed it in.
 */
package com.renralia.zsgy.base

import androidx.lifecycle.MutableLiveData
import com.http.factory.ResultException
import com.renralia.zsgy.http.exception.ApiException
import com.renralia.zsgy.util.showToast
import com.renralia.zsgy.widget.LoadingDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import java.util.concurrent.CancellationException

open class BaseRepository(private val coroutineScope: CoroutineScope, val errorLiveData: MutableLiveData<ApiException>) {
    private var mDialog: LoadingDialog? = null

    /**
     * Returns the Job so callers can cancel the request. Only block runs on IO; success and error
     * run on the scope's own dispatcher.
     */
    protected fun <T> launch(
            block: suspend () -> T,
            success: suspend (T) -> Unit,
            error: (suspend (ApiException) -> Unit)? = null
    ): Job {
        return coroutineScope.launch {
            runCatching {
                // After withContext returns, execution resumes on the scope's dispatcher, so the
                // errorLiveData.value assignment needs a main-thread scope, as LiveData.setValue
                // requires.
                withContext(Dispatchers.IO) {
                    block()
                }
            }.onSuccess {
                // A block that returns null completes without calling success.
                if (it != null) {
                    success(it)
                }
            }.onFailure {
                it.printStackTrace()
                when {
                    // Here the toast shows the exception's own errMsg rather than the mapped
                    // message.
                    it is ResultException -> {
                        showToast(it.errMsg)
                        val apiException = getApiException(it)
                        error?.invoke(apiException)
                        showToast(it.errMsg)
                        errorLiveData.value = apiException
                    }
                    else -> {
                        val apiException = getApiException(it)
                        error?.invoke(apiException)
                        showToast(apiException.errorMessage)
                        errorLiveData.value = apiException
                    }
                }
            }
        }
    }

    /**
     * Network and parse failures all get code "-100". HTTP errors use the status code, so a 404
     * gives message "http code 404" and code "404". An ApiException passes through unchanged, and
     * cancellation gives an empty message with "-10".
     */
    fun getApiException(e: Throwable): ApiException {
        return when (e) {
            is UnknownHostException -> ApiException("网络异常", "-100")
            is ParseException -> ApiException("数据解析错误", "-100")
            is JSONException -> ApiException("数据解析错误", "-100")
            is SocketTimeoutException -> ApiException("连接超时", "-100")
            is ConnectException -> ApiException("连接错误", "-100")
            is HttpException -> {
                convertStatusCode(e)
                ApiException("http code ${e.code()}", "${e.code()}")
            }
            is ApiException -> {
                e
            }
            is CancellationException -> {
                ApiException("", "-10")
            }
            else -> {
                ApiException("未知错误", "-100")
            }
        }
    }

    /**
     * Open so subclasses can change the wording. Codes are bucketed by hundreds: 503 hits the
     * 500–599 branch, and 200 falls to else, which appends message().
     */
    open fun convertStatusCode(httpException: HttpException): String {
        return when {
            httpException.code() >= 500 && httpException.code() < 600 -> {
                httpException.code().toString() + "服务器处理请求出错"
            }
            httpException.code() >= 400 && httpException.code() < 500 -> {
                httpException.code().toString() + "服务器无法处理请求"
            }
            httpException.code() >= 300 && httpException.code() < 400 -> {
                httpException.code().toString() + "请求被重定向到其他页面"
            }
            else -> {
                httpException.code().toString() + httpException.message()
            }
        }
    }
}
