/*
 * Holds typed references to the views of the item_room layout so callers reach them without
 * repeated lookups. Either inflate overload builds the layout and hands its root to bind, which
 * finds each required child by ID and passes them all to the private constructor. bind can also be
 * called on a view that was inflated elsewhere.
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

public final class ItemRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemSelected;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRoom;

  @NonNull
  public final TextView tvStoriedBuilding;

  private ItemRoomBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemSelected,
      @NonNull RelativeLayout rlItem, @NonNull TextView tvPrice, @NonNull TextView tvRoom,
      @NonNull TextView tvStoriedBuilding) {
    this.rootView = rootView;
    this.ivItemSelected = ivItemSelected;
    this.rlItem = rlItem;
    this.tvPrice = tvPrice;
    this.tvRoom = tvRoom;
    this.tvStoriedBuilding = tvStoriedBuilding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout parameters from, so the root's
    // XML layout_width and layout_height are not turned into parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is only given parent for layout parameters and is told not to attach, because
    // attaching would make it return parent instead of the layout root that bind needs. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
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

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_room;
      TextView tvRoom = rootView.findViewById(id);
      if (tvRoom == null) {
        break missingId;
      }

      id = R.id.tv_storied_building;
      TextView tvStoriedBuilding = rootView.findViewById(id);
      if (tvStoriedBuilding == null) {
        break missingId;
      }

      // If the view given to bind is not a LinearLayout, this cast throws ClassCastException, and
      // it does so only after all five lookups have passed.
      return new ItemRoomBinding((LinearLayout) rootView, ivItemSelected, rlItem, tvPrice, tvRoom,
          tvStoriedBuilding);
    }
    // id still holds the failed lookup. For example, if tv_price and tv_room are both absent, the
    // block exits at tv_price and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
