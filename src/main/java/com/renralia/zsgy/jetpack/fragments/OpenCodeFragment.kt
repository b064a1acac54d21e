/*
 * Shows a door-opening QR code for one of the tenant's leases, which it takes from the hosting
 * OpenDoorActivity. refreshCode fetches the code string through OatRepository. It then draws the
 * string as a 300x300 QR bitmap, or shows an error image and a toast. A successful response starts
 * a one-second timer that fetches the code again about every 60 seconds. The timer, the refresh
 * button and the apartment picker (onSelect) all use the lease at currentPosition. onDestroy
 * cancels the timer.
 */
package com.renralia.zsgy.jetpack.fragments

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.renralia.zsgy.R
import com.renralia.zsgy.jetpack.OpenDoorActivity
import com.renralia.zsgy.jetpack.net.bean.Lease
import com.renralia.zsgy.jetpack.net.factory.ApiResponse
import com.renralia.zsgy.jetpack.net.repository.OatRepository
import com.renralia.zsgy.jetpack.pop.SelectApartmentPop
import com.renralia.zsgy.jetpack.utils.launch
import com.renralia.zsgy.utils.BitmapUtils
import kotlinx.android.synthetic.main.fragment_open_code.*
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class OpenCodeFragment : Fragment(R.layout.fragment_open_code), SelectApartmentPop.OnApartmentSelectListener {

    lateinit var apartmentPop: SelectApartmentPop
    lateinit var oatRepository: OatRepository
    lateinit var leases: List<Lease>
    /**
     * Index into leases of the lease whose code is shown. onSelect changes it, and the refresh
     * button and the timer read it.
     */
    private var currentPosition = 0

    /**
     * Countdown in seconds for startTimer. It is reset to 60 instead of reaching 0, so the loop
     * runs until the job is cancelled.
     */
    var time = 60
    var job: Job? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The activity must be an OpenDoorActivity whose leases list is non-null and non-empty.
        // The !! throws on null, and leases[0] below throws on an empty list.
        leases = (activity as OpenDoorActivity).leases!!
        oatRepository = OatRepository()

        val lease = leases[0]

        apartmentPop = SelectApartmentPop(activity as OpenDoorActivity, leases)
        apartmentPop.listener = this

        refreshCode(lease.projectRoomName, lease.doorType, lease.customerId, lease.projectId)

        roomName.setOnClickListener {
            // A single lease leaves nothing to switch to, so a toast is shown instead of the
            // picker. The picker is anchored at the bottom of the activity's content root.
            if (leases.size == 1) {
                ToastUtils.showShort("您尚未签约其他公寓")
            } else {
                apartmentPop.showAtLocation(
                    ((activity as OpenDoorActivity).findViewById<View>(android.R.id.content) as? ViewGroup)
                        ?.getChildAt(0), Gravity.BOTTOM, 0, 0
                )
            }
        }

        refreshCode.setOnClickListener {
            // The loading image stays until the response replaces it with the QR code or the error
            // image.
            openCode.setImageDrawable(resources.getDrawable(R.mipmap.code_loading, null))
            refreshCode(
                leases[currentPosition].projectRoomName,
                leases[currentPosition].doorType,
                leases[currentPosition].customerId,
                leases[currentPosition].projectId
            )
        }
    }

    private fun refreshCode(projectRoomName: String, doorType: String, customerId: String, projectId: String) {
        launch {
            roomName.text = projectRoomName
        }

        // The observer is tied to the activity's lifecycle, not the fragment's view. Each call
        // registers a new observer on the LiveData that getCode returns.
        oatRepository.getCode(doorType, customerId, projectId).observe(requireActivity(),
            Observer<ApiResponse<String>> {
                // Only code "0" counts as success, and a null response takes the else branch. Both
                // branches end the activity's loading dialog.
                if (it?.code == "0") {
                    Log.d("okhttp", "获取二维码成功")
                    (activity as OpenDoorActivity).mLoadingDialog.endLoading()
                    val code = it.data
                    if (!code.isNullOrEmpty()) {
                        openCode.setImageBitmap(BitmapUtils.createQRCode(code, 300, 300))
                    } else {
                        ToastUtils.showShort("二维码获取异常，请刷新重试")
                        openCode.setImageDrawable(resources.getDrawable(R.mipmap.code_error, null))
                    }

                    // The job == null check keeps repeated successful responses from starting a
                    // second timer.
                    if (job == null) startTimer()
                } else {
                    (activity as OpenDoorActivity).mLoadingDialog.endLoading()
                    openCode.setImageDrawable(resources.getDrawable(R.mipmap.code_error, null))
                    ToastUtils.showShort(it?.message.toString())
                }
            })
    }

    override fun onSelect(position: Int) {
        currentPosition = position
        val lease = leases[currentPosition]
        (activity as OpenDoorActivity).projectId = lease.projectId
        launch {
            roomName.text = leases[currentPosition].projectRoomName
        }
        openCode.setImageDrawable(resources.getDrawable(R.mipmap.code_loading, null))
        refreshCode(lease.projectRoomName, lease.doorType, lease.customerId, lease.projectId)
    }

    private fun startTimer() {
        // Example: time starts at 60, and each pass waits one second and decrements it, so after
        // 59 passes time is 1. The 60th pass resets it to 60 and fetches again, giving one refresh
        // every 60 seconds.
        job = launch {
            while (time > 0) {
                delay(1000)
                if (time == 1) {
                    time = 60
                    refreshCode(
                        leases[currentPosition].projectRoomName,
                        leases[currentPosition].doorType,
                        leases[currentPosition].customerId,
                        leases[currentPosition].projectId
                    ) // 等于1的时候刷新一次
                } else {
                    time--
                }
            }
        }
        job?.start()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the job as well lets a later successful response start a new timer.
        job?.cancel()
        job = null
    }
}
