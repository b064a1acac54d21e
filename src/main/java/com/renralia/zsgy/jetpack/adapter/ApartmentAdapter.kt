/*
 * Lists lease items by apartment name, colouring the selected row differently from the rest.
 * Clicks come from the base adapter's binding. changePosition sets exactly one item as selected by
 * writing each item's isSelect flag. It then rebinds every row, so onBindViewHolder repaints the
 * colours.
 */
package com.renralia.zsgy.jetpack.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renralia.zsgy.R
import com.renralia.zsgy.jetpack.net.bean.LeaseItem

class ApartmentAdapter(context: Context) :
	BaseRecyclerViewAdapter<LeaseItem, ApartmentAdapter.ViewHolder>(context) {
	
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
		ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_apartment, parent, false))
	
	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		// The base bind attaches the row click listener, so skipping this call would stop item
		// clicks.
		super.onBindViewHolder(holder, position)
		val item = dataList[position]
		holder.itemView.apply {
			findViewById<TextView>(R.id.apartmentName).text = item.lease.projectRoomName
			val color = if (item.isSelect)
				R.color._197054
			else
				R.color._333333
			findViewById<TextView>(R.id.apartmentName).setTextColor(mContext.resources.getColor(color))
		}
	}
	
	@SuppressLint("NotifyDataSetChanged")
	fun changePosition(position: Int) {
		Log.d("okhttp","更改选择状态")
		Log.d("okhttp","当前选择条目为:$position")
		// A position outside 0 until size, such as -1, leaves every item unselected.
		for (i in 0 until dataList.size) {
			dataList[i].isSelect = i == position
		}
		// A full refresh is used because a change of selection can recolour any row, not only the
		// clicked one.
		notifyDataSetChanged()
	}
	
	class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
	
}
