/*
 * Holds typed references to the views of the activity_search layout so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, which hand the new view tree to bind, or passes an already inflated tree straight to
 * bind. bind resolves all eleven required ids under the root and calls the private constructor
 * only when every one is present. Otherwise it throws, naming the first id it could not find.
 * getRoot returns the LinearLayout at the top of the tree.
 */
package com.renralia.zsgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renralia.zsgy.R;
import com.renralia.zsgy.widget.FlowLayoutView;
import com.renralia.zsgy.widget.RealSearchView;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its LinearLayout type comes from the cast in bind,
   * so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowLayoutView flowLayout;

  @NonNull
  public final FlowLayoutView flowLayoutHot;

  @NonNull
  public final LinearLayout llFlowHistory;

  @NonNull
  public final LinearLayout llFlowHot;

  @NonNull
  public final LinearLayout llSearchResult;

  @NonNull
  public final LinearLayout llSearchSelect;

  @NonNull
  public final RecyclerView rcvSerachResult;

  @NonNull
  public final RealSearchView realSearchView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView tvClear;

  @NonNull
  public final TextView tvNoResult;

  /**
   * Private, so instances come only from bind, and only after every reference has been checked to
   * be non-null.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayoutView flowLayout, @NonNull FlowLayoutView flowLayoutHot,
      @NonNull LinearLayout llFlowHistory, @NonNull LinearLayout llFlowHot,
      @NonNull LinearLayout llSearchResult, @NonNull LinearLayout llSearchSelect,
      @NonNull RecyclerView rcvSerachResult, @NonNull RealSearchView realSearchView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView tvClear,
      @NonNull TextView tvNoResult) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.flowLayoutHot = flowLayoutHot;
    this.llFlowHistory = llFlowHistory;
    this.llFlowHot = llFlowHot;
    this.llSearchResult = llSearchResult;
    this.llSearchSelect = llSearchSelect;
    this.rcvSerachResult = rcvSerachResult;
    this.realSearchView = realSearchView;
    this.refreshLayout = refreshLayout;
    this.tvClear = tvClear;
    this.tvNoResult = tvNoResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the layout's own root. With true it would return parent, and bind
    // would receive parent instead of this layout.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // Attaching is done here by hand, which needs a non-null parent whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is this layout's LinearLayout, whether it was inflated here
   * or elsewhere. findViewById searches the root and all its descendants.
   */
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // The checks run in field order, so only the first absent view is reported. For example, if
    // both flow_layout_hot and tv_clear are absent, the error names flow_layout_hot. Reaching the
    // return inside the block means nothing was missing.
    missingId: {
      id = R.id.flow_layout;
      FlowLayoutView flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.flow_layout_hot;
      FlowLayoutView flowLayoutHot = rootView.findViewById(id);
      if (flowLayoutHot == null) {
        break missingId;
      }

      id = R.id.ll_flow_history;
      LinearLayout llFlowHistory = rootView.findViewById(id);
      if (llFlowHistory == null) {
        break missingId;
      }

      id = R.id.ll_flow_hot;
      LinearLayout llFlowHot = rootView.findViewById(id);
      if (llFlowHot == null) {
        break missingId;
      }

      id = R.id.ll_search_result;
      LinearLayout llSearchResult = rootView.findViewById(id);
      if (llSearchResult == null) {
        break missingId;
      }

      id = R.id.ll_search_select;
      LinearLayout llSearchSelect = rootView.findViewById(id);
      if (llSearchSelect == null) {
        break missingId;
      }

      id = R.id.rcv_serach_result;
      RecyclerView rcvSerachResult = rootView.findViewById(id);
      if (rcvSerachResult == null) {
        break missingId;
      }

      id = R.id.real_search_view;
      RealSearchView realSearchView = rootView.findViewById(id);
      if (realSearchView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      ImageView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_no_result;
      TextView tvNoResult = rootView.findViewById(id);
      if (tvNoResult == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout, even when
      // all ids resolve.
      return new ActivitySearchBinding((LinearLayout) rootView, flowLayout, flowLayoutHot,
          llFlowHistory, llFlowHot, llSearchResult, llSearchSelect, rcvSerachResult,
          realSearchView, refreshLayout, tvClear, tvNoResult);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message shows the layout's id, such as tv_no_result, instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
