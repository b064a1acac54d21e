/*
 * Gives typed, final references to the sixteen children of the item_simple_circle_activity_list
 * layout plus its RelativeLayout root. The two inflate overloads create the tree and delegate to
 * bind, which is also usable on a view inflated elsewhere. bind looks the children up one at a
 * time and passes them all to the private constructor. It throws a NullPointerException naming the
 * first child it could not find, so a binding never holds a null field.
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

public final class ItemSimpleCircleActivityListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * blackview is typed only as View, so any view class carrying that ID is accepted.
   */
  @NonNull
  public final View blackview;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivState;

  /**
   * Declared as TextView, so the lookup for iv_title fails with ClassCastException if the view
   * with that ID is not a TextView.
   */
  @NonNull
  public final TextView ivTitle;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvCouponNumber;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSignupState;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSurplus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvZone;

  private ItemSimpleCircleActivityListBinding(@NonNull RelativeLayout rootView,
      @NonNull View blackview, @NonNull ImageView ivFlag, @NonNull ImageView ivIcon,
      @NonNull ImageView ivState, @NonNull TextView ivTitle, @NonNull LinearLayout llRight,
      @NonNull LinearLayout llTop, @NonNull TextView tvAddress, @NonNull TextView tvApplyTime,
      @NonNull TextView tvCouponNumber, @NonNull TextView tvNumber,
      @NonNull TextView tvSignupState, @NonNull TextView tvState, @NonNull TextView tvSurplus,
      @NonNull TextView tvTime, @NonNull TextView tvZone) {
    this.rootView = rootView;
    this.blackview = blackview;
    this.ivFlag = ivFlag;
    this.ivIcon = ivIcon;
    this.ivState = ivState;
    this.ivTitle = ivTitle;
    this.llRight = llRight;
    this.llTop = llTop;
    this.tvAddress = tvAddress;
    this.tvApplyTime = tvApplyTime;
    this.tvCouponNumber = tvCouponNumber;
    this.tvNumber = tvNumber;
    this.tvSignupState = tvSignupState;
    this.tvState = tvState;
    this.tvSurplus = tvSurplus;
    this.tvTime = tvTime;
    this.tvZone = tvZone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleCircleActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means nothing is attached and no parent-based layout parameters are built for
    // the root. The caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleCircleActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching inside the inflater would return parent rather than the item root, so it is done
    // by hand below. That step requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_simple_circle_activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleCircleActivityListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The sixteen lookups run in the order the constructor takes its arguments, and each searches
    // the whole tree under rootView. Reordering them only changes which ID gets reported when
    // several are missing.
    missingId: {
      id = R.id.blackview;
      View blackview = rootView.findViewById(id);
      if (blackview == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ImageView ivFlag = rootView.findViewById(id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.iv_title;
      // Unlike the other iv_ lookups in this method, this one expects a TextView.
      TextView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = rootView.findViewById(id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_apply_time;
      TextView tvApplyTime = rootView.findViewById(id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_coupon_number;
      TextView tvCouponNumber = rootView.findViewById(id);
      if (tvCouponNumber == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_signup_state;
      TextView tvSignupState = rootView.findViewById(id);
      if (tvSignupState == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_surplus;
      TextView tvSurplus = rootView.findViewById(id);
      if (tvSurplus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_zone;
      TextView tvZone = rootView.findViewById(id);
      if (tvZone == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Any other root class throws ClassCastException here,
      // after every child lookup has passed.
      return new ItemSimpleCircleActivityListBinding((RelativeLayout) rootView, blackview, ivFlag,
          ivIcon, ivState, ivTitle, llRight, llTop, tvAddress, tvApplyTime, tvCouponNumber,
          tvNumber, tvSignupState, tvState, tvSurplus, tvTime, tvZone);
    }
    // id names only the first gap. For example, if tv_state and tv_time are both absent, the block
    // exits at tv_state and tv_time is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
