/*
 * Holds the views of the fragment_project layout: a RecyclerView rcvList and a TextView
 * tvSerchEmpty under a LinearLayout root. Callers get an instance through inflate, which inflates
 * the layout and calls bind, or through bind on an existing tree. bind requires both ids to be
 * present under the root and throws otherwise.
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

import com.renralia.zsgy.R;

public final class FragmentProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final TextView tvSerchEmpty;

  private FragmentProjectBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcvList,
      @NonNull TextView tvSerchEmpty) {
    this.rootView = rootView;
    this.rcvList = rcvList;
    this.tvSerchEmpty = tvSerchEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rcv_list is looked up first, then tv_serch_empty. A view with the right id but another class
   * raises ClassCastException at the assignment, not the missing-view exception.
   */
  @NonNull
  public static FragmentProjectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rcv_list;
      RecyclerView rcvList = rootView.findViewById(id);
      if (rcvList == null) {
        break missingId;
      }

      id = R.id.tv_serch_empty;
      TextView tvSerchEmpty = rootView.findViewById(id);
      if (tvSerchEmpty == null) {
        break missingId;
      }

      return new FragmentProjectBinding((LinearLayout) rootView, rcvList, tvSerchEmpty);
    }
    // id still holds the last id tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
