/*
 * A loading dialog made through create. create builds a new instance with the LightProgressDialog
 * style and the progress_dialog layout, centres it with a light dim, and stores it in mDialog
 * before returning it. showLoading and endLoading only show and dismiss it.
 */
package com.renralia.zsgy.jetpack.widget

import android.app.Dialog
import android.content.Context
import android.view.Gravity

import com.renralia.zsgy.R

class ProgressLoading(context: Context, theme: Int) : Dialog(context, theme) {

    companion object {
        /**
         * Holds only the most recently created dialog, because each create call replaces it.
         */
        private lateinit var mDialog: ProgressLoading

        /**
         * 得到自定义的progressDialog
         *
         * @param context
         * @return
         */
        fun create(context: Context): ProgressLoading {
            mDialog = ProgressLoading(context, R.style.LightProgressDialog)
            mDialog.setContentView(R.layout.progress_dialog)
            // The back key dismisses the dialog, but touches outside it do not.
            mDialog.setCancelable(true)// 按返回键是否取消
            mDialog.setCanceledOnTouchOutside(false)// 点击屏幕外，view不消失
            val window = mDialog.getWindow()
            if (window != null) {
                window.getAttributes().gravity = Gravity.CENTER
                val lp = window.getAttributes()
                // 0.2 of full dimming darkens the screen behind the dialog only lightly.
                lp.dimAmount = 0.2f          // 黑暗度
                window.setAttributes(lp)
            }
            return mDialog
        }
    }

    /**
     * 显示Loading
     *
     */
    fun showLoading() {
        super.show()
    }

    /**
     * 隐藏Loading
     *
     */
    fun endLoading() {
        super.dismiss()
    }
}
