/*
 * Wraps the activity_house_list layout, a LinearLayout root whose single required child is the
 * FrameLayout fl_list. Both inflate overloads pass the inflated root to bind, which returns the
 * binding or throws, naming fl_list.
 */
package com.renralia.zsgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renralia.zsgy.R;

public final class ActivityHouseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flList;

  private ActivityHouseListBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flList) {
    this.rootView = rootView;
    this.flList = flList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root itself reaches bind; parent, if any, only supplies
    // layout params unless attachToParent adds the root to it.
    View root = inflater.inflate(R.layout.activity_house_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouseListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      FrameLayout flList = rootView.findViewById(R.id.fl_list);
      if (flList == null) {
        // id is assigned only on this failure path, which satisfies definite assignment because
        // the throw below is reachable only through this break.
        id = R.id.fl_list;
        break missingId;
      }
      return new ActivityHouseListBinding((LinearLayout) rootView, flList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
