/*
 * Wraps the item_simple_circle layout, a LinearLayout root with an icon and a title, so callers
 * use fields instead of lookups. inflate creates the tree and passes it to bind. bind confirms
 * both children exist and constructs the binding, and its fields are final and never null.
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

public final class ItemSimpleCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  private ItemSimpleCircleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload gives no parent, so attaching is left to the caller and the root gets no XML
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the item root, because the inflater would return parent if
    // it attached. attachToParent set to true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.item_simple_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleCircleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The ImageView is looked up before the title, so when both are missing only iv_icon is
    // reported.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the bound view is a LinearLayout.
      return new ItemSimpleCircleBinding((LinearLayout) rootView, ivIcon, tvTitle);
    }
    // getResourceName turns the failed lookup's ID into a package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
