/*
 * Binds a selectable list item whose LinearLayout root contains an ImageView, a RelativeLayout and
 * a name TextView, and keeps typed references to each. The inflate overloads build the view and
 * pass it to bind, which looks the three children up in order and throws on the first one not
 * found.
 */
package com.renralia.zsgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renralia.zsgy.R;

public final class ItemStoriedBuildingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemSelected;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvName;

  private ItemStoriedBuildingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemSelected, @NonNull RelativeLayout rlItem, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivItemSelected = ivItemSelected;
    this.rlItem = rlItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoriedBuildingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoriedBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the item view itself rather than the parent, so bind
    // receives the right root; attachment happens separately through addView only when requested.
    View root = inflater.inflate(R.layout.item_storied_building, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoriedBuildingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run iv_item_selected, rl_item, tv_name, and id is set before each one, so the thrown
    // message names the earliest missing child even if several are absent.
    missingId: {
      id = R.id.iv_item_selected;
      ImageView ivItemSelected = rootView.findViewById(id);
      if (ivItemSelected == null) {
        break missingId;
      }

      id = R.id.rl_item;
      RelativeLayout rlItem = rootView.findViewById(id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ItemStoriedBuildingBinding((LinearLayout) rootView, ivItemSelected, rlItem,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
