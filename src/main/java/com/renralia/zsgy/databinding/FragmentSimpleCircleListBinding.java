/*
 * Inflates the fragment_simple_circle_list layout, or wraps one already inflated, and keeps typed
 * references to its list, its refresh container and its no-data text. Both inflate overloads end
 * in bind, which looks up each child by id under the root and throws with the missing id's
 * resource name rather than return a binding with null fields. Callers reach the views through the
 * final fields, and getRoot gives the LinearLayout root.
 */
package com.renralia.zsgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renralia.zsgy.R;

public final class FragmentSimpleCircleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvActivityList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvNodata;

  private FragmentSimpleCircleListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvActivityList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvNodata) {
    this.rootView = rootView;
    this.rcvActivityList = rcvActivityList;
    this.refreshLayout = refreshLayout;
    this.tvNodata = tvNodata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimpleCircleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimpleCircleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root itself, while parent is still used for its
    // layout params. Attaching, if asked for, happens through addView below, and then parent must
    // not be null.
    View root = inflater.inflate(R.layout.fragment_simple_circle_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimpleCircleListBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null breaks out with id still holding that view's id. For
    // example, a layout lacking tv_nodata reaches the throw with id equal to R.id.tv_nodata.
    missingId: {
      id = R.id.rcv_activity_list;
      RecyclerView rcvActivityList = rootView.findViewById(id);
      if (rcvActivityList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      TextView tvNodata = rootView.findViewById(id);
      if (tvNodata == null) {
        break missingId;
      }

      return new FragmentSimpleCircleListBinding((LinearLayout) rootView, rcvActivityList,
          refreshLayout, tvNodata);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
