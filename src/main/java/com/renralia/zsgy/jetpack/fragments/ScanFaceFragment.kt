/*
 * Runs the face-authentication entry screen: a link opens the face-privacy agreement in a web
 * view, and a line confirms the user by nickname. A button starts self-portrait capture. The
 * nickname comes from the shared Constants.userInfoBean cache, or from a getUserInfo request that
 * fills the cache when it is empty. Capture starts only while the agreement checkbox is ticked.
 */
package com.renralia.zsgy.jetpack.fragments

import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ToastUtils
import com.renralia.zsgy.R
import com.renralia.zsgy.bean.UserInfoBean
import com.renralia.zsgy.common.Constants
import com.renralia.zsgy.jetpack.OpenDoorActivity
import com.renralia.zsgy.net.MyObserver
import com.renralia.zsgy.net.RequestUtils
import com.renralia.zsgy.utils.LogUtil
import com.renralia.zsgy.utils.PicJumpUtils
import com.renralia.zsgy.webview.WebViewActivity
import com.renralia.zsgy.net.NetConfig
import kotlinx.android.synthetic.main.fragment_scan_face.*

class ScanFaceFragment : Fragment(R.layout.fragment_scan_face) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        deal.setOnClickListener {
            WebViewActivity.startWebViewActivity(
                activity, NetConfig.PRIVACY_HOST + "h5/static/face-privacy.html", true, "《人脸认证服务协议》", false
            )
        }

        // The user info is fetched only when nothing is cached yet.
        if (Constants.userInfoBean == null) {
            RequestUtils.getUserInfo(activity, object : MyObserver<UserInfoBean>(activity, true) {
                override fun onFailure(e: Throwable, errorMsg: String) {
                    LogUtil.i("userinfo---err--->>>", errorMsg)
                }

                override fun onSuccess(result: UserInfoBean?) {
                    Constants.userInfoBean = result
                    // The result is cached before this check, so the cache is filled even when the
                    // fragment's view is gone. The check keeps the synthetic view lookup from
                    // running on a detached fragment.
                    if (result == null || !this@ScanFaceFragment.isAdded || this@ScanFaceFragment.view == null) return
                    val ownerSureStr = getString(R.string.owner_sure, result.nickName.toString())
                    ownerSure.text = Html.fromHtml(ownerSureStr)
                }
            })
        } else {
            // Same formatting as the success path: the nickname fills the owner_sure string
            // resource, and the result is parsed as HTML.
            val ownerSureStr = getString(R.string.owner_sure, Constants.userInfoBean.nickName.toString())
            ownerSure.text = Html.fromHtml(ownerSureStr)
        }

        identifyFace.setOnClickListener {
            // An unticked box shows a toast and nothing else. A ticked one passes the activity's
            // ICON_FACE value and the parent fragment manager to the capture helper, and the cast
            // throws unless the host is an OpenDoorActivity.
            if (agreementCheck.isChecked) {
                PicJumpUtils.selfPortrait(
                    activity,
                    (activity as OpenDoorActivity).ICON_FACE, parentFragmentManager
                )
            } else {
                ToastUtils.showShort("请先勾选人脸认证服务协议")
            }
        }
    }
}
