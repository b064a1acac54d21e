/*
 * Inflates or wraps the item_fee_item layout and keeps typed references to its name and price
 * TextViews and its icon ImageView under a LinearLayout root. bind resolves the three in a fixed
 * order and throws NullPointerException with the first missing id's resource name, so every
 * returned binding has all fields set. The iv_icon id is also looked up by other bindings, each
 * searching only within its own root.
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
import androidx.viewbinding.ViewBinding;

import com.renralia.zsgy.R;

public final class ItemFeeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemFeeName;

  @NonNull
  public final TextView itemFeePrice;

  @NonNull
  public final ImageView ivIcon;

  private ItemFeeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView itemFeeName,
      @NonNull TextView itemFeePrice, @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.itemFeeName = itemFeeName;
    this.itemFeePrice = itemFeePrice;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fee_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeeItemBinding bind(@NonNull View rootView) {
    int id;
    // The order is item_fee_name, item_fee_price, then iv_icon. For example, a layout lacking only
    // the icon passes the first two lookups and breaks with id set to R.id.iv_icon.
    missingId: {
      id = R.id.item_fee_name;
      TextView itemFeeName = rootView.findViewById(id);
      if (itemFeeName == null) {
        break missingId;
      }

      id = R.id.item_fee_price;
      TextView itemFeePrice = rootView.findViewById(id);
      if (itemFeePrice == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      return new ItemFeeItemBinding((LinearLayout) rootView, itemFeeName, itemFeePrice, ivIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
