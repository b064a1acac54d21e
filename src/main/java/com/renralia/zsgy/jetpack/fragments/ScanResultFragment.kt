/*
 * Shows the outcome of a face scan inside an OpenDoorActivity host and lets the user leave or go
 * back. The host holds the shared state: isScanFaceOk picks both the text shown and what the
 * button does, and this fragment closes the host's mLoadingDialog. The result is filled in from
 * onHiddenChanged, so it only refreshes when the fragment is shown through hide/show, not when it
 * is first added.
 */
package com.renralia.zsgy.jetpack.fragments

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.renralia.zsgy.R
import com.renralia.zsgy.jetpack.OpenDoorActivity

class ScanResultFragment : Fragment(R.layout.fragment_scan_result) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The host must be OpenDoorActivity, or the cast throws. On success the whole activity
        // finishes; otherwise the host's getBack is called.
        requireView().findViewById<Button>(R.id.btnResult).setOnClickListener {
            if ((activity as OpenDoorActivity).isScanFaceOk) {
                activity?.finish()
            } else {
                (activity as OpenDoorActivity).getBack()
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // isHidden already holds the new state here, so this is the same as checking that hidden
        // is false.
        if (!isHidden) {
            //显示的时候执行
            (activity as OpenDoorActivity).mLoadingDialog.endLoading()
            // Both branches set the same three views, the icon, the title and the detail, so a
            // later show always replaces the text from an earlier scan.
            if ((activity as OpenDoorActivity).isScanFaceOk) {
                requireView().findViewById<ImageView>(R.id.IconResult)
                    .setImageDrawable(resources.getDrawable(R.mipmap.identify_ok))
                requireView().findViewById<TextView>(R.id.titleResult).text =
                    getString(R.string.identify_sure)
                requireView().findViewById<TextView>(R.id.detailResult).text =
                    getString(R.string.face_pass)
            } else {
                requireView().findViewById<ImageView>(R.id.IconResult)
                    .setImageDrawable(resources.getDrawable(R.mipmap.identify_fail))
                requireView().findViewById<TextView>(R.id.titleResult).text =
                    getString(R.string.identify_fail)
                requireView().findViewById<TextView>(R.id.detailResult).text =
                    getString(R.string.cannot_pass)
            }
        }
    }
}
