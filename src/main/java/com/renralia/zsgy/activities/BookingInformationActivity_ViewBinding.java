/*
 * Binds the fifteen @BindView fields of BookingInformationActivity to views found by id, and nulls
 * them on unbind. The one-argument constructor searches the window's decor view, while the
 * two-argument one searches a given root view. Every lookup is required, so a missing id or a view
 * of another class stops the bind with an exception.
 */
package com.renralia.zsgy.activities;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renralia.zsgy.R;
import com.renralia.zsgy.widget.FlowLayoutView;

public class BookingInformationActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind, and null afterwards marks the bindings as cleared.
   */
  private BookingInformationActivity target;

  /**
   * The decor view only contains the layout once the content view is set, so this must run after
   * that.
   */
  public BookingInformationActivity_ViewBinding(BookingInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException, naming the quoted field, when its id is missing
   * under source or the view is not the stated class.
   */
  public BookingInformationActivity_ViewBinding(BookingInformationActivity target, View source) {
    this.target = target;

    target.mCbConsentAgreement = Utils.findRequiredViewAsType(source, R.id.cb_consent_agreement, "field 'mCbConsentAgreement'", CheckBox.class);
    target.mBtnPre = Utils.findRequiredViewAsType(source, R.id.btn_pre, "field 'mBtnPre'", Button.class);
    target.mBtnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'mBtnNext'", Button.class);
    target.mTvInfoName = Utils.findRequiredViewAsType(source, R.id.tv_info_name, "field 'mTvInfoName'", TextView.class);
    target.mTvTag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'mTvTag1'", TextView.class);
    target.mTvTag2 = Utils.findRequiredViewAsType(source, R.id.tv_tag2, "field 'mTvTag2'", TextView.class);
    target.mTvMonthRent = Utils.findRequiredViewAsType(source, R.id.tv_month_rent, "field 'mTvMonthRent'", TextView.class);
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImage'", ImageView.class);
    target.mTvDeposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'mTvDeposit'", TextView.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'mEtPhoneNumber'", EditText.class);
    target.mTvBookingPeriod = Utils.findRequiredViewAsType(source, R.id.tv_booking_period, "field 'mTvBookingPeriod'", TextView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mTvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'mTvAgreement'", TextView.class);
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'mFlowLayout'", FlowLayoutView.class);
  }

  @Override
  public void unbind() {
    BookingInformationActivity target = this.target;
    // A second unbind throws because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field stops the activity from keeping references to its views after unbind.
    target.mCbConsentAgreement = null;
    target.mBtnPre = null;
    target.mBtnNext = null;
    target.mTvInfoName = null;
    target.mTvTag1 = null;
    target.mTvTag2 = null;
    target.mTvMonthRent = null;
    target.mIvImage = null;
    target.mTvDeposit = null;
    target.mEtName = null;
    target.mEtPhoneNumber = null;
    target.mTvBookingPeriod = null;
    target.mTvTips = null;
    target.mTvAgreement = null;
    target.mFlowLayout = null;
  }
}
