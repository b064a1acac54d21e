/*
 * Contract for views that can show and dismiss a loading indicator.
 */
package com.renralia.zsgy.base

interface IBaseView {
    /**
     * 显示Loading
     */
    fun showLoading()

    /**
     * 取消Loading
     */
    fun dismissLoading()
}
