/*
 * Binds each view field of SignUpOnlineStep2Activity to the view with the matching id, and clears
 * those fields again. The constructor does every lookup at once through Butter Knife's
 * Utils.findRequiredViewAsType. That call throws, naming the field, if an id is missing or its
 * view has another type, so the layout must hold all 25 ids. unbind is the counterpart: it drops
 * the activity reference, sets every field to null, and may run only once.
 */
package com.renralia.zsgy.activities;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renralia.zsgy.R;
import com.renralia.zsgy.widget.FlowLayoutView;

public class SignUpOnlineStep2Activity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null marks the binding as cleared.
   */
  private SignUpOnlineStep2Activity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public SignUpOnlineStep2Activity_ViewBinding(SignUpOnlineStep2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fields are assigned in order, and the first failing lookup throws, leaving the later fields
   * unset.
   */
  public SignUpOnlineStep2Activity_ViewBinding(SignUpOnlineStep2Activity target, View source) {
    this.target = target;

    target.mBtnPre = Utils.findRequiredViewAsType(source, R.id.btn_pre, "field 'mBtnPre'", Button.class);
    target.mBtnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'mBtnNext'", Button.class);
    target.mLlStartDate = Utils.findRequiredViewAsType(source, R.id.ll_start_date, "field 'mLlStartDate'", LinearLayout.class);
    target.mTvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'mTvStartDate'", TextView.class);
    target.mLlEndDate = Utils.findRequiredViewAsType(source, R.id.ll_end_date, "field 'mLlEndDate'", LinearLayout.class);
    target.mTvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'mTvEndDate'", TextView.class);
    target.mRgTimeSelector = Utils.findRequiredViewAsType(source, R.id.rg_time_selector, "field 'mRgTimeSelector'", RadioGroup.class);
    target.mRbHalfAYear = Utils.findRequiredViewAsType(source, R.id.rb_half_a_year, "field 'mRbHalfAYear'", RadioButton.class);
    target.mRbAnnual = Utils.findRequiredViewAsType(source, R.id.rb_annual, "field 'mRbAnnual'", RadioButton.class);
    target.mTvInfoName = Utils.findRequiredViewAsType(source, R.id.tv_info_name, "field 'mTvInfoName'", TextView.class);
    target.mTvTag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'mTvTag1'", TextView.class);
    target.mTvTag2 = Utils.findRequiredViewAsType(source, R.id.tv_tag2, "field 'mTvTag2'", TextView.class);
    target.mTvMonthRent = Utils.findRequiredViewAsType(source, R.id.tv_month_rent, "field 'mTvMonthRent'", TextView.class);
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImage'", ImageView.class);
    target.mExpandableListView = Utils.findRequiredViewAsType(source, R.id.expendablelistview, "field 'mExpandableListView'", ExpandableListView.class);
    target.mTvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'mTvPayTime'", TextView.class);
    target.mTvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'mTvPayType'", TextView.class);
    target.mCbConsentAgreement = Utils.findRequiredViewAsType(source, R.id.cb_consent_agreement, "field 'mCbConsentAgreement'", CheckBox.class);
    target.mTvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'mTvAgreement'", TextView.class);
    // The expected class is FlowLayoutView, so the layout must use that widget for this id.
    target.mFl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'mFl'", FlowLayoutView.class);
    target.mLlContractFee = Utils.findRequiredViewAsType(source, R.id.ll_contract_fee, "field 'mLlContractFee'", LinearLayout.class);
    target.mLlPaymentAgreement = Utils.findRequiredViewAsType(source, R.id.ll_payment_agreement, "field 'mLlPaymentAgreement'", LinearLayout.class);
    target.mNs = Utils.findRequiredViewAsType(source, R.id.ns, "field 'mNs'", NestedScrollView.class);
    target.mLlTop = Utils.findRequiredViewAsType(source, R.id.ll_top_, "field 'mLlTop'", LinearLayout.class);
    target.mLlTopHead = Utils.findRequiredViewAsType(source, R.id.ll_top_head, "field 'mLlTopHead'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SignUpOnlineStep2Activity target = this.target;
    // A second call throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once the fields are nulled, the activity no longer holds the view tree through them, and any
    // later read of them in the activity sees null.
    target.mBtnPre = null;
    target.mBtnNext = null;
    target.mLlStartDate = null;
    target.mTvStartDate = null;
    target.mLlEndDate = null;
    target.mTvEndDate = null;
    target.mRgTimeSelector = null;
    target.mRbHalfAYear = null;
    target.mRbAnnual = null;
    target.mTvInfoName = null;
    target.mTvTag1 = null;
    target.mTvTag2 = null;
    target.mTvMonthRent = null;
    target.mIvImage = null;
    target.mExpandableListView = null;
    target.mTvPayTime = null;
    target.mTvPayType = null;
    target.mCbConsentAgreement = null;
    target.mTvAgreement = null;
    target.mFl = null;
    target.mLlContractFee = null;
    target.mLlPaymentAgreement = null;
    target.mNs = null;
    target.mLlTop = null;
    target.mLlTopHead = null;
  }
}
