/*
 * Connects ChangePhoneActivity's annotated view fields to the views of its layout and later
 * releases them. The one-argument constructor searches the activity's window decor view; the
 * two-argument one searches any given root and assigns all eleven fields by id, failing with the
 * quoted field name if a view is missing or has another type. unbind works once: it drops the
 * activity reference and nulls every field, and a second call throws.
 */
package com.renralia.zsgy.activities;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renralia.zsgy.R;

public class ChangePhoneActivity_ViewBinding implements Unbinder {

  private ChangePhoneActivity target;

  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
    // The decor view is the window's root, so every view in the activity's content lies beneath
    // it.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target, View source) {
    this.target = target;

    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'mEtVerificationCode'", EditText.class);
    target.mTvGetCode = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
    target.mCheckbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckbox'", CheckBox.class);
    target.mTvServiceAgreement = Utils.findRequiredViewAsType(source, R.id.tv_service_agreement, "field 'mTvServiceAgreement'", TextView.class);
    target.mTvPrivateAgreement = Utils.findRequiredViewAsType(source, R.id.tv_private_agreement, "field 'mTvPrivateAgreement'", TextView.class);
    target.mTvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    target.mTvTitleDescript = Utils.findRequiredViewAsType(source, R.id.tv_title_descript, "field 'mTvTitleDescript'", TextView.class);
    target.mLlLoginResertpw = Utils.findRequiredViewAsType(source, R.id.ll_login_resertpw, "field 'mLlLoginResertpw'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_login_title, "field 'mTvTitle'", TextView.class);
    target.mLlLoginWx = Utils.findRequiredViewAsType(source, R.id.ll_login_wx, "field 'mLlLoginWx'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChangePhoneActivity target = this.target;
    // A null target means the bindings were already released, so a repeated unbind fails fast
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so one call is enough to make any
    // later call throw.
    this.target = null;

    target.mEtPhone = null;
    target.mEtVerificationCode = null;
    target.mTvGetCode = null;
    target.mCheckbox = null;
    target.mTvServiceAgreement = null;
    target.mTvPrivateAgreement = null;
    target.mTvSubmit = null;
    target.mTvTitleDescript = null;
    target.mLlLoginResertpw = null;
    target.mTvTitle = null;
    target.mLlLoginWx = null;
  }
}
