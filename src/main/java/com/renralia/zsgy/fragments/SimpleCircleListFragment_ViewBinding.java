/*
 * Fills the five view fields of `SimpleCircleListFragment` from an inflated view and clears them
 * again on unbind. Each lookup by id is required and typed, so a missing view or wrong class fails
 * at bind time. `unbind` drops the target first, so a second call is detected and rejected.
 */
package com.renralia.zsgy.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renralia.zsgy.R;

public class SimpleCircleListFragment_ViewBinding implements Unbinder {
  private SimpleCircleListFragment target;

  public SimpleCircleListFragment_ViewBinding(SimpleCircleListFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRcvActivityList = Utils.findRequiredViewAsType(source, R.id.rcv_activity_list, "field 'mRcvActivityList'", RecyclerView.class);
    target.mTvReload = Utils.findRequiredViewAsType(source, R.id.tv_reload, "field 'mTvReload'", TextView.class);
    target.mLlNonet = Utils.findRequiredViewAsType(source, R.id.ll_nonet, "field 'mLlNonet'", LinearLayout.class);
    target.mTvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'mTvNodata'", TextView.class);
  }

  @Override
  public void unbind() {
    SimpleCircleListFragment target = this.target;
    // A null target means `unbind` already ran; calling it again throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRcvActivityList = null;
    target.mTvReload = null;
    target.mLlNonet = null;
    target.mTvNodata = null;
  }
}
