/*
 * Looks up eleven views of a SearchActivity by resource id and stores them in the activity's
 * fields, then clears those fields again on unbind. The one-argument constructor searches the
 * window's decor view, so it should run only after the activity's layout has been set; the
 * two-argument form takes any root view. Binding and unbinding share the single target field,
 * which also records whether unbind has already run.
 */
package com.renralia.zsgy.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renralia.zsgy.R;
import com.renralia.zsgy.widget.FlowLayoutView;
import com.renralia.zsgy.widget.RealSearchView;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails with an exception quoting the field description when the id is missing under
   * source or the view is not of the requested class, so every one of these eleven views must
   * exist in the layout.
   */
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    target.mFlowLayoutHistory = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'mFlowLayoutHistory'", FlowLayoutView.class);
    target.mLlFlowHistory = Utils.findRequiredViewAsType(source, R.id.ll_flow_history, "field 'mLlFlowHistory'", LinearLayout.class);
    target.mFlowLayoutHot = Utils.findRequiredViewAsType(source, R.id.flow_layout_hot, "field 'mFlowLayoutHot'", FlowLayoutView.class);
    target.mLlFlowHot = Utils.findRequiredViewAsType(source, R.id.ll_flow_hot, "field 'mLlFlowHot'", LinearLayout.class);
    target.mRealSearchView = Utils.findRequiredViewAsType(source, R.id.real_search_view, "field 'mRealSearchView'", RealSearchView.class);
    target.mTvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'mTvClear'", ImageView.class);
    target.mLlSearchSelect = Utils.findRequiredViewAsType(source, R.id.ll_search_select, "field 'mLlSearchSelect'", LinearLayout.class);
    target.mTvNoResult = Utils.findRequiredViewAsType(source, R.id.tv_no_result, "field 'mTvNoResult'", TextView.class);
    target.mRcvSerachResult = Utils.findRequiredViewAsType(source, R.id.rcv_serach_result, "field 'mRcvSerachResult'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mLlSearchResult = Utils.findRequiredViewAsType(source, R.id.ll_search_result, "field 'mLlSearchResult'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field before clearing the views means a second
    // unbind call hits the check and throws instead of silently running again.
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlowLayoutHistory = null;
    target.mLlFlowHistory = null;
    target.mFlowLayoutHot = null;
    target.mLlFlowHot = null;
    target.mRealSearchView = null;
    target.mTvClear = null;
    target.mLlSearchSelect = null;
    target.mTvNoResult = null;
    target.mRcvSerachResult = null;
    target.mRefreshLayout = null;
    target.mLlSearchResult = null;
  }
}
