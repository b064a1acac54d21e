/*
 * Shows a screen that confirms account cancellation for the logged-in phone number. On
 * confirmation it calls the repository's logout and reacts to the LiveData result. A loading
 * dialog is shown before the request and is ended before each toast, alert or finish. A reply with
 * code "0" and success true posts event 19 and closes the screen. A reply with success false opens
 * a failure alert, and any other code shows the server message in a toast.
 */
package com.renralia.zsgy.jetpack

import android.app.AlertDialog
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.renralia.zsgy.R
import com.renralia.zsgy.common.Constants
import com.renralia.zsgy.jetpack.net.bean.LogoutResult
import com.renralia.zsgy.jetpack.net.factory.ApiResponse
import com.renralia.zsgy.jetpack.net.repository.UserRepository
import com.renralia.zsgy.jetpack.widget.HeaderBar
import com.renralia.zsgy.jetpack.widget.ProgressLoading
import com.renralia.zsgy.live.LiveDataEvent
import com.renralia.zsgy.live.sendLiveData
import com.renralia.zsgy.utils.SharePreferenceUtils

class LogoutActivity : AppCompatActivity(R.layout.activity_logout) {
    private lateinit var alertDialog: AlertDialog

    lateinit var mLoadingDialog: ProgressLoading

    private lateinit var userRepository: UserRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userRepository = UserRepository()
        findViewById<HeaderBar>(R.id.logoutHeader).title.text=resources.getString(R.string.phone_logout)
        findViewById<HeaderBar>(R.id.logoutHeader).startView.setOnClickListener {
            finish()
        }
        mLoadingDialog = ProgressLoading.create(this)

        var phone=Constants.userInfoBean.phone
        // Keeps the first three and last three characters. For example, 13812345678 becomes "138"
        // + "*****" + "678", since substring(8, 11) is "678".
        val phoneStr=phone.substring(0,3)+"*****"+phone.substring(phone.length-3,phone.length)
        findViewById<TextView>(R.id.logoutPhone).text= String.format(resources.getString(R.string.out_phone),phoneStr)
        // Read once in onCreate, so every click sends the same memberId.
        val memberId= SharePreferenceUtils.getString(this,"memberId")
        findViewById<Button>(R.id.logoutSure).setOnClickListener {
            mLoadingDialog.showLoading()
            // Each click starts a new request and adds another observer tied to this activity's
            // lifecycle.
            userRepository.logout(memberId).observe(this,object : Observer<ApiResponse<LogoutResult>?> {
                override fun onChanged(response: ApiResponse<LogoutResult>?) {
                    // A null response also takes the else branch, where message.toString() on null
                    // shows "null".
                    if (response?.code == "0") {
                        val data = response.data
                        if (data !=null) {
                            if (data.success) {
                                ToastUtils.showShort("注销成功")
                                // Posts LiveDataEvent 19 through sendLiveData before the screen
                                // closes.
                                sendLiveData(LiveDataEvent(19))
                                mLoadingDialog.endLoading()
                                finish()
                            } else {
                                mLoadingDialog.endLoading()
                                showAlert()
                            }
                        }
                    } else {
                        mLoadingDialog.endLoading()
                        ToastUtils.showShort(response?.message.toString())

                    }
                }
            })
        }
    }

    /**
     * Builds a new dialog on each call and replaces the stored reference. Its single button only
     * dismisses it.
     */
    fun showAlert() {
        alertDialog = AlertDialog.Builder(this)
            .setMessage(resources.getString(R.string.logout_fail))
            .setTitle(resources.getString(R.string.tips))
            .setNegativeButton("好的") { dialog, which ->
                dialog.dismiss()
            }
            .create()
        alertDialog.show()
    }
}
