/*
 * Binds fourteen child views of the activity_down_payment layout to public final fields: a button,
 * a FlowLayoutView, an image and eleven text views. Either inflate overload inflates the layout
 * and passes its root to bind, which resolves the ids one by one and constructs the binding only
 * when all are present. Binding fails with a NullPointerException naming the first absent id. It
 * fails with a ClassCastException if the root is not a LinearLayout or a found view is not of its
 * field's class.
 */
package com.renralia.zsgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renralia.zsgy.R;
import com.renralia.zsgy.widget.FlowLayoutView;

public final class ActivityDownPaymentBinding implements ViewBinding {
  /**
   * Root returned by getRoot; every public field refers to a view found by id under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final FlowLayoutView flowLayout;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView timeRemaining;

  @NonNull
  public final TextView tvBookingPeriod;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDeposit;

  /**
   * Bound from tv_deposit_bottom, a different view from tvDeposit, so text set on one does not
   * appear on the other.
   */
  @NonNull
  public final TextView tvDepositBottom;

  @NonNull
  public final TextView tvInfoName;

  @NonNull
  public final TextView tvMoblie;

  @NonNull
  public final TextView tvMonthRent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  /**
   * Private; bind passes the root and the fourteen views in declared field order, which this
   * parameter list must keep.
   */
  private ActivityDownPaymentBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull FlowLayoutView flowLayout, @NonNull ImageView ivImg, @NonNull TextView timeRemaining,
      @NonNull TextView tvBookingPeriod, @NonNull TextView tvCancel, @NonNull TextView tvDeposit,
      @NonNull TextView tvDepositBottom, @NonNull TextView tvInfoName, @NonNull TextView tvMoblie,
      @NonNull TextView tvMonthRent, @NonNull TextView tvName, @NonNull TextView tvTag1,
      @NonNull TextView tvTag2) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.flowLayout = flowLayout;
    this.ivImg = ivImg;
    this.timeRemaining = timeRemaining;
    this.tvBookingPeriod = tvBookingPeriod;
    this.tvCancel = tvCancel;
    this.tvDeposit = tvDeposit;
    this.tvDepositBottom = tvDepositBottom;
    this.tvInfoName = tvInfoName;
    this.tvMoblie = tvMoblie;
    this.tvMonthRent = tvMonthRent;
    this.tvName = tvName;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML are not turned into
   * layout params.
   */
  @NonNull
  public static ActivityDownPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root itself because attachToRoot is false; the parent, when given, only
    // decides what kind of layout params that root gets.
    View root = inflater.inflate(R.layout.activity_down_payment, parent, false);
    // A true attachToParent requires a non-null parent, which receives the root as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If the layout lacked tv_moblie but held every view before it, nine lookups succeed and the
   * tenth breaks with id set to R.id.tv_moblie, so the exception message names tv_moblie.
   */
  @NonNull
  public static ActivityDownPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block gives one shared exit for all fourteen failed lookups; code after the
    // block is reached only through a break.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.flow_layout;
      FlowLayoutView flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.time_remaining;
      TextView timeRemaining = rootView.findViewById(id);
      if (timeRemaining == null) {
        break missingId;
      }

      id = R.id.tv_booking_period;
      TextView tvBookingPeriod = rootView.findViewById(id);
      if (tvBookingPeriod == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_deposit;
      TextView tvDeposit = rootView.findViewById(id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tv_deposit_bottom;
      TextView tvDepositBottom = rootView.findViewById(id);
      if (tvDepositBottom == null) {
        break missingId;
      }

      id = R.id.tv_info_name;
      TextView tvInfoName = rootView.findViewById(id);
      if (tvInfoName == null) {
        break missingId;
      }

      id = R.id.tv_moblie;
      TextView tvMoblie = rootView.findViewById(id);
      if (tvMoblie == null) {
        break missingId;
      }

      id = R.id.tv_month_rent;
      TextView tvMonthRent = rootView.findViewById(id);
      if (tvMonthRent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tag1;
      TextView tvTag1 = rootView.findViewById(id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag2;
      TextView tvTag2 = rootView.findViewById(id);
      if (tvTag2 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; the root cast here is the last check.
      return new ActivityDownPaymentBinding((LinearLayout) rootView, btnNext, flowLayout, ivImg,
          timeRemaining, tvBookingPeriod, tvCancel, tvDeposit, tvDepositBottom, tvInfoName, tvMoblie,
          tvMonthRent, tvName, tvTag1, tvTag2);
    }
    // The id left over from the break is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
