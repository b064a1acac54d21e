/*
 * Connects DownPaymentActivity's @BindView fields to their views and later releases them. The
 * constructor looks up each id in the source view, which by default is the activity window's decor
 * view, checks its type and stores it in the matching field. unbind clears those fields and the
 * stored target.
 */
package com.renralia.zsgy.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renralia.zsgy.R;
import com.renralia.zsgy.widget.FlowLayoutView;

public class DownPaymentActivity_ViewBinding implements Unbinder {
  private DownPaymentActivity target;

  public DownPaymentActivity_ViewBinding(DownPaymentActivity target) {
    // Lookups default to the decor view, so ids anywhere in the activity's layout are found.
    this(target, target.getWindow().getDecorView());
  }

  public DownPaymentActivity_ViewBinding(DownPaymentActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type fails here, naming the field
    // in the message.
    target.mTvTimeRemaining = Utils.findRequiredViewAsType(source, R.id.time_remaining, "field 'mTvTimeRemaining'", TextView.class);
    target.mBtnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'mBtnNext'", Button.class);
    target.mTvInfoName = Utils.findRequiredViewAsType(source, R.id.tv_info_name, "field 'mTvInfoName'", TextView.class);
    target.mTvTag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'mTvTag1'", TextView.class);
    target.mTvTag2 = Utils.findRequiredViewAsType(source, R.id.tv_tag2, "field 'mTvTag2'", TextView.class);
    target.mTvMonthRent = Utils.findRequiredViewAsType(source, R.id.tv_month_rent, "field 'mTvMonthRent'", TextView.class);
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImage'", ImageView.class);
    target.mTvDeposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'mTvDeposit'", TextView.class);
    target.mTvDepositBottom = Utils.findRequiredViewAsType(source, R.id.tv_deposit_bottom, "field 'mTvDepositBottom'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvBookingPeriod = Utils.findRequiredViewAsType(source, R.id.tv_booking_period, "field 'mTvBookingPeriod'", TextView.class);
    target.mTvCancelTheReservation = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancelTheReservation'", TextView.class);
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'mFlowLayout'", FlowLayoutView.class);
    target.mTvMoblie = Utils.findRequiredViewAsType(source, R.id.tv_moblie, "field 'mTvMoblie'", TextView.class);
  }

  @Override
  public void unbind() {
    DownPaymentActivity target = this.target;
    // A second unbind call is refused, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views, and every bound field is
    // cleared.
    target.mTvTimeRemaining = null;
    target.mBtnNext = null;
    target.mTvInfoName = null;
    target.mTvTag1 = null;
    target.mTvTag2 = null;
    target.mTvMonthRent = null;
    target.mIvImage = null;
    target.mTvDeposit = null;
    target.mTvDepositBottom = null;
    target.mTvName = null;
    target.mTvBookingPeriod = null;
    target.mTvCancelTheReservation = null;
    target.mFlowLayout = null;
    target.mTvMoblie = null;
  }
}
