/*
 * Binds a bottom pop-up with a LinearLayout root holding a ListView and a cancel TextView. bind
 * exposes the root twice, once privately as rootView and once publicly as llRoot, and looks up the
 * two children by ID, throwing on the first one not found.
 */
package com.renralia.zsgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renralia.zsgy.R;

public final class LayoutBottomPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ListView lvList;

  @NonNull
  public final TextView tvCancel;

  private LayoutBottomPopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull ListView lvList, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.lvList = lvList;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the pop-up root instead of the parent; attaching is left to
    // the addView call below.
    View root = inflater.inflate(R.layout.layout_bottom_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomPopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llRoot is the root itself, so it needs no lookup and never sets id; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llRoot = (LinearLayout) rootView;

      // id is assigned before each lookup so that the throw after the block names whichever of
      // lv_list or tv_cancel was not found first.
      id = R.id.lv_list;
      ListView lvList = rootView.findViewById(id);
      if (lvList == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      return new LayoutBottomPopBinding((LinearLayout) rootView, llRoot, lvList, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
