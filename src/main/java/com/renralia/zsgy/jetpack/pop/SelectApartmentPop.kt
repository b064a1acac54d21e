/*
 * A full-screen popup lists the given leases, highlights the first row, and reports the tapped
 * row's position to listener before closing. The init block inflates the layout, fills
 * apartmentList, builds the list in initView, then sets up the window. A posted task stores the
 * panel's top y in apartmentTop once it is laid out. The root touch handler then closes the popup
 * on a press above that y.
 */
package com.renralia.zsgy.jetpack.pop

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.renralia.zsgy.R
import com.renralia.zsgy.jetpack.adapter.ApartmentAdapter
import com.renralia.zsgy.jetpack.adapter.BaseRecyclerViewAdapter
import com.renralia.zsgy.jetpack.net.bean.Lease
import com.renralia.zsgy.jetpack.net.bean.LeaseItem

class SelectApartmentPop(context: Context, leases: List<Lease>) : PopupWindow(context) {

    private val mContext: Context = context
    private val mRootView: View
    /**
     * Holds one LeaseItem per lease in the same order, so a position sent to onSelect is also an
     * index into leases.
     */
    private val apartmentList: MutableList<LeaseItem> = mutableListOf()
    private var apartmentAdapter: ApartmentAdapter? = null
    var listener: OnApartmentSelectListener? = null
    /**
     * Stays 0 until the posted measurement runs, so until then no press lies above the panel.
     */
    var apartmentTop: Int = 0

    init {
        mRootView =
            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.pop_apartment_select, null
            )
        leases.forEach {
            apartmentList.add(LeaseItem(it, false))
        }
        // Must follow the loop, because the adapter is handed apartmentList as it stands.
        initView()

        contentView = mRootView
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        isFocusable = true
        animationStyle = R.style.AnimBottom
        setBackgroundDrawable(null)
        // Remember where the list panel starts once it has been laid out
        val location = IntArray(2)
        mRootView.findViewById<View>(R.id.apartmentLL).post {
            mRootView.findViewById<View>(R.id.apartmentLL).getLocationInWindow(location)
            apartmentTop = location[1]
        }
        // A touch above the list panel closes the popup
        mRootView.setOnTouchListener { _, event ->
            val panelTop: Int = apartmentTop
            val y = event.y.toInt()
            if (event.action == MotionEvent.ACTION_DOWN) {
                Log.e("pair", "接收到手指按下位置,y=$y,panelTop=$panelTop")
                // With the panel top at 600, a press at y=400 closes the popup, while a press at
                // y=700 does not.
                if (y < panelTop) {
                    dismiss()
                }
            }
            // Returning true consumes every event that reaches the root view, not only
            // ACTION_DOWN.
            true
        }
    }

    private fun initView() {
        val linearLayoutManager = LinearLayoutManager(mContext)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        apartmentAdapter = ApartmentAdapter(mContext)
        apartmentAdapter!!.setData(apartmentList)
        mRootView.post {
            // This runs in a posted task, so row 0 is highlighted and clicks are wired only when
            // the queued task runs.
            apartmentAdapter!!.changePosition(0)
            apartmentAdapter!!.mItemClickListener = apartmentClickListener
        }
        mRootView.findViewById<RecyclerView>(R.id.apartmentRecycle).apply {
            layoutManager = linearLayoutManager
            adapter = apartmentAdapter
        }
        mRootView.findViewById<TextView>(R.id.apartmentCancel).setOnClickListener {
            dismiss()
        }
    }

    private val apartmentClickListener: BaseRecyclerViewAdapter.OnItemClickListener<LeaseItem> =
        object : BaseRecyclerViewAdapter.OnItemClickListener<LeaseItem> {
            override fun onItemClick(item: LeaseItem, position: Int) {
                Log.d("okhttp", "你点击了第" + position + "条数据")
                apartmentAdapter?.changePosition(position)
                // The listener is null-safe, so with no listener a tap still highlights the row
                // and closes the popup.
                listener?.onSelect(position)
                dismiss()
            }
        }

    interface OnApartmentSelectListener {
        fun onSelect(position: Int)
    }
}
