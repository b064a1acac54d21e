/*
 * Base RxJava observer for BaseResponse streams that subclasses extend by supplying onSuccess and
 * onFailure. An error is passed to onFailure with the throwable's message.
 */
package com.renralia.zsgy.http

import com.base.BaseResponse
import io.reactivex.observers.DisposableObserver

abstract class ApiSubcribe<T> : DisposableObserver<BaseResponse<T>>() {


    override fun onStart() {
        super.onStart()
    }

    override fun onNext(t: BaseResponse<T>) {
        TODO("Not yet implemented")
    }

    override fun onError(e: Throwable) {
        // Falls back to toString() so errorMsg is never null.
        onFailure(e, e.message ?: e.toString())
    }

    override fun onComplete() {

    }

    private fun relogin() {

    }



    abstract fun onSuccess(t: BaseResponse<T>)
    abstract fun onFailure(e: Throwable, errorMsg: String)
}
