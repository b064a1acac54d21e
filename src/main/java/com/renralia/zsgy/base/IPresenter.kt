/*
 * Presenter contract that binds one IBaseView through attachView and releases it through
 * detachView.
 */
package com.renralia.zsgy.base

interface IPresenter<V : IBaseView> {
    /**
     * 注册view
     */
    fun attachView(mRootView: V)

    /**
     * 解绑view
     */
    fun detachView()
}
