/*
 * Binds each view field of AppointmentLookHouseActivity to the view with its id and clears those
 * fields again. The constructor looks up every view under a root view, which defaults to the
 * window's decor view, and writes it into the activity; unbind nulls the same fields and can run
 * only once.
 */
package com.renralia.zsgy.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renralia.zsgy.R;

public class AppointmentLookHouseActivity_ViewBinding implements Unbinder {
  private AppointmentLookHouseActivity target;

  /**
   * The decor view is the search root, so the activity's content view must already be set when
   * this runs, or every lookup fails.
   */
  public AppointmentLookHouseActivity_ViewBinding(AppointmentLookHouseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws an IllegalStateException naming the quoted field when the id is
   * missing under source or the view is not of the given class, so a layout that drops or retypes
   * one of these ids fails here at construction.
   */
  public AppointmentLookHouseActivity_ViewBinding(AppointmentLookHouseActivity target, View source) {
    this.target = target;

    target.mTvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'mTvSure'", TextView.class);
    target.mLlSure = Utils.findRequiredViewAsType(source, R.id.ll_sure, "field 'mLlSure'", LinearLayout.class);
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mIvFlag = Utils.findRequiredViewAsType(source, R.id.iv_flag, "field 'mIvFlag'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvDiscribe = Utils.findRequiredViewAsType(source, R.id.tv_discribe, "field 'mTvDiscribe'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvDisatance = Utils.findRequiredViewAsType(source, R.id.tv_disatance, "field 'mTvDisatance'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mTvAppintmentTime = Utils.findRequiredViewAsType(source, R.id.tv_appintment_time, "field 'mTvAppintmentTime'", TextView.class);
    target.mTvSelectTime = Utils.findRequiredViewAsType(source, R.id.tv_select_time, "field 'mTvSelectTime'", TextView.class);
    target.mTvHouseType = Utils.findRequiredViewAsType(source, R.id.tv_house_type, "field 'mTvHouseType'", TextView.class);
    target.mTvRentalBudget = Utils.findRequiredViewAsType(source, R.id.tv_rental_budget, "field 'mTvRentalBudget'", TextView.class);
    target.mTvSelectHouse = Utils.findRequiredViewAsType(source, R.id.tv_select_house, "field 'mTvSelectHouse'", TextView.class);
  }

  @Override
  public void unbind() {
    // The stored target is cleared before the fields are nulled, so a second call sees null and
    // throws.
    AppointmentLookHouseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the fields set in the constructor; a field added there must be nulled here
    // too, or its view stays reachable.
    target.mTvSure = null;
    target.mLlSure = null;
    target.mIvIcon = null;
    target.mIvFlag = null;
    target.mTvName = null;
    target.mTvDiscribe = null;
    target.mTvAddress = null;
    target.mTvDisatance = null;
    target.mTvPrice = null;
    target.mEtName = null;
    target.mEtPhone = null;
    target.mTvAppintmentTime = null;
    target.mTvSelectTime = null;
    target.mTvHouseType = null;
    target.mTvRentalBudget = null;
    target.mTvSelectHouse = null;
  }
}
