/*
 * Fragment that inflates a fixed layout whose noBack button closes the host activity. When the
 * fragment is detached, activity is null and the click does nothing.
 */
package com.renralia.zsgy.jetpack.fragments

import android.os.Bundle
import android.view.View
import android.widget.Button

import androidx.fragment.app.Fragment

import com.renralia.zsgy.R

/**
 * @description 暂无权限界面
 */
class NoPermissionFragment : Fragment(R.layout.fragment_no_permission) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.view!!.apply {
            findViewById<Button>(R.id.noBack).setOnClickListener { activity?.finish() }
        }
    }
}
