/*
 * Generic single-view-type adapter holding its items in dataList and passing row clicks to an
 * optional listener. Subclasses must call super.onBindViewHolder to get click handling. setData,
 * changeData and updateDate replace the list, addData appends to it, and update swaps one item at
 * a holder's current position.
 */
package com.renralia.zsgy.jetpack.adapter

import android.annotation.SuppressLint
import android.content.Context

import androidx.recyclerview.widget.RecyclerView

/**
 * base adapter 对于单一类型的 item
 */

abstract class BaseRecyclerViewAdapter<T : Any, VH : RecyclerView.ViewHolder>(var mContext: Context) :
	RecyclerView.Adapter<VH>() {
	
	/**
	 * Declaring it as in T lets a listener written for a supertype of T, such as Any, receive
	 * items.
	 */
	var mItemClickListener: OnItemClickListener<in T>? = null
	
	var dataList: MutableList<T> = mutableListOf()
	
	override fun onBindViewHolder(holder: VH, position: Int) {
		
		holder.itemView.setOnClickListener {
			// The listener is read when the click happens, so a listener set after binding still
			// gets clicks.
			mItemClickListener?.also { listener ->
				listener.onItemClick(dataList[position], position)
			}
		}
		
	}
	
	override fun getItemCount(): Int = dataList.size
	
	@SuppressLint("NotifyDataSetChanged")
	fun setData(sources: MutableList<T>) {
		val oldSize = dataList.size
		// The caller's list is kept by reference, not copied, so later edits to sources show up in
		// the adapter.
		dataList = sources
		// The "flash" payload reaches the partial bind overload. A list of another size needs a
		// full refresh, as rows come or go.
		if (oldSize == sources.size) notifyItemRangeChanged(0, sources.size, "flash") else notifyDataSetChanged()
	}
	
	
	fun changeData(sources: MutableList<T>) {
		dataList = sources
		notifyDataSetChanged()
	}
	
	@SuppressLint("NotifyDataSetChanged")
	fun updateDate(sources: MutableList<T>?) {
		if (sources == null) {
			// Clearing happens in place, so it also empties whatever list was last passed in.
			dataList.clear()
		} else
			dataList = sources
		notifyDataSetChanged()
	}
	
	@SuppressLint("NotifyDataSetChanged")
	fun addData(sources: MutableList<T>?) {
		// A null argument adds nothing but still triggers a full refresh.
		sources?.forEach {
			dataList.add(it)
		}
		notifyDataSetChanged()
	}
	
	fun update(data: T, holder: RecyclerView.ViewHolder) {
		val position = holder.adapterPosition
		// adapterPosition is -1 when the holder has no bound item, and in that case nothing is
		// replaced.
		if (position >= 0) {
			dataList.removeAt(position)
			dataList.add(position, data)
			notifyItemChanged(position)
		}
	}
	
	fun setOnItemClickListener(listener: OnItemClickListener<in T>) {
		mItemClickListener = listener
	}
	
	interface OnItemClickListener<T> {
		fun onItemClick(item: T, position: Int)
	}
	
}
