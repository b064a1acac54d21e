/*
 * Inflates or wraps the item_event_list layout and keeps typed references to eight child views
 * under a RelativeLayout root: the blackview View, an icon, two LinearLayouts and four TextViews.
 * Both inflate overloads end in bind, which looks the children up by id in a fixed order and
 * throws naming the first one not found. A binding is returned only once every lookup has
 * succeeded, so its fields are never null.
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

public final class ItemEventListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is typed as a plain View, so any view class with the id blackview satisfies the
   * lookup.
   */
  @NonNull
  public final View blackview;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZone;

  private ItemEventListBinding(@NonNull RelativeLayout rootView, @NonNull View blackview,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llTime, @NonNull LinearLayout llTop,
      @NonNull TextView tvDes, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvZone) {
    this.rootView = rootView;
    this.blackview = blackview;
    this.ivIcon = ivIcon;
    this.llTime = llTime;
    this.llTop = llTop;
    this.tvDes = tvDes;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvZone = tvZone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives the root its layout params while attach stays false, so the inflated
    // RelativeLayout itself is passed to bind.
    View root = inflater.inflate(R.layout.item_event_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run blackview, iv_icon, ll_time, ll_top, tv_des, tv_time, tv_title, tv_zone. The
    // first null breaks out with id set to that view, so if ll_top and tv_zone were both absent,
    // only ll_top is reported.
    missingId: {
      id = R.id.blackview;
      View blackview = rootView.findViewById(id);
      if (blackview == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_zone;
      TextView tvZone = rootView.findViewById(id);
      if (tvZone == null) {
        break missingId;
      }

      // The root passed in must be a RelativeLayout; any other type throws ClassCastException
      // here.
      return new ItemEventListBinding((RelativeLayout) rootView, blackview, ivIcon, llTime, llTop,
          tvDes, tvTime, tvTitle, tvZone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
