/*
 * Opens a project's detail screen: reads ids from the launching intent, binds the layout to
 * ProjectViewModel and requests the first detail page.
 */
package com.renralia.zsgy.activities.project

import com.renralia.zsgy.R
import com.renralia.zsgy.base.BaseMvvMActivity
import com.renralia.zsgy.databinding.ActivityMyProjectDetailBinding

class MyProjectDetailActivity : BaseMvvMActivity<ProjectViewModel, ActivityMyProjectDetailBinding>() {
    private var mProjectId: String? = null
    private var mRoomId: String? = null

    override fun initData() {
        mProjectId = intent.getStringExtra("projectId")
        mRoomId = intent.getStringExtra("roomId")
        binding.project = viewModel
        // The !! throws if the intent has no projectId extra.
        viewModel.loadPorjectDetail(mProjectId!!, 1, 20)
    }

    override fun layoutId(): Int {
        return R.layout.activity_my_project_detail
    }

}
