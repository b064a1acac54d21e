/*
 * Holds typed references to the RecyclerView and SmartRefreshLayout of the activity_event_list
 * layout, whose root is a LinearLayout. The inflate overloads inflate the layout and pass its root
 * to bind. bind returns a binding only when both views are found and otherwise throws a
 * NullPointerException naming the missing ID.
 */
package com.renralia.zsgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renralia.zsgy.R;

public final class ActivityEventListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvEventList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityEventListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvEventList, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.rcvEventList = rcvEventList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that is handed to bind; a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_event_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rcv_event_list is checked first, so when both views are absent the message names it.
      id = R.id.rcv_event_list;
      RecyclerView rcvEventList = rootView.findViewById(id);
      if (rcvEventList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new ActivityEventListBinding((LinearLayout) rootView, rcvEventList, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
