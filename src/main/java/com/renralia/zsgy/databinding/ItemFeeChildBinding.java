/*
 * Inflates or wraps the item_fee_child layout and exposes its single item_fee_child_name TextView
 * under a LinearLayout root.
 */
package com.renralia.zsgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renralia.zsgy.R;

public final class ItemFeeChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemFeeChildName;

  private ItemFeeChildBinding(@NonNull LinearLayout rootView, @NonNull TextView itemFeeChildName) {
    this.rootView = rootView;
    this.itemFeeChildName = itemFeeChildName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeeChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false returns the new LinearLayout itself. Attaching is
    // done below by addView, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fee_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeeChildBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always means item_fee_child_name was not found, and the
    // message carries that id's resource name.
    missingId: {
      id = R.id.item_fee_child_name;
      TextView itemFeeChildName = rootView.findViewById(id);
      if (itemFeeChildName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when the
      // child was found.
      return new ItemFeeChildBinding((LinearLayout) rootView, itemFeeChildName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
