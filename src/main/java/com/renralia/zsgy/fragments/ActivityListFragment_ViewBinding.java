/*
 * Connects the fragment's @BindView fields to views in its inflated layout: the constructor looks
 * up each id under source, checks the view's type and assigns it to the matching field, and unbind
 * sets those fields back to null. ButterKnife.bind in the fragment creates this object, and the
 * fragment's Unbinder.unbind call lands here. unbind works once; a second call throws
 * IllegalStateException.
 */
package com.renralia.zsgy.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renralia.zsgy.R;
import com.renralia.zsgy.widget.SearchView;

public class ActivityListFragment_ViewBinding implements Unbinder {
  private ActivityListFragment target;

  @UiThread
  public ActivityListFragment_ViewBinding(ActivityListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // field in its message.
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'mSearchView'", SearchView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRcvActivityList = Utils.findRequiredViewAsType(source, R.id.rcv_activity_list, "field 'mRcvActivityList'", RecyclerView.class);
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
    target.mTvReload = Utils.findRequiredViewAsType(source, R.id.tv_reload, "field 'mTvReload'", TextView.class);
    target.mLlNonet = Utils.findRequiredViewAsType(source, R.id.ll_nonet, "field 'mLlNonet'", LinearLayout.class);
    target.mTvNodata = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'mTvNodata'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail on the check above instead of touching
    // the fragment again.
    this.target = null;

    target.mSearchView = null;
    target.mRefreshLayout = null;
    target.mRcvActivityList = null;
    target.mLlContent = null;
    target.mTvReload = null;
    target.mLlNonet = null;
    target.mTvNodata = null;
  }
}
