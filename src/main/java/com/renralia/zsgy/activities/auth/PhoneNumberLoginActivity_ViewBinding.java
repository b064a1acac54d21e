/*
 * Fills in each @BindView field of PhoneNumberLoginActivity by looking up its id in a view tree,
 * and clears them all again in unbind. findRequiredViewAsType fails when an id is missing or its
 * view has the wrong type, and its message names the field. A binding can be unbound only once; a
 * second call throws IllegalStateException.
 */
package com.renralia.zsgy.activities.auth;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renralia.zsgy.R;

public class PhoneNumberLoginActivity_ViewBinding implements Unbinder {
  private PhoneNumberLoginActivity target;

  public PhoneNumberLoginActivity_ViewBinding(PhoneNumberLoginActivity target) {
    // With no view given, lookups search the window's decor view, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PhoneNumberLoginActivity_ViewBinding(PhoneNumberLoginActivity target, View source) {
    this.target = target;

    // Each field gets the view with its matching id, cast to the field's widget type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_login_title, "field 'mTvTitle'", TextView.class);
    target.mTvDescript = Utils.findRequiredViewAsType(source, R.id.tv_title_descript, "field 'mTvDescript'", TextView.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'mEtVerificationCode'", EditText.class);
    target.mTvGetCode = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
    target.mCheckbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckbox'", CheckBox.class);
    target.mTvServiceAgreement = Utils.findRequiredViewAsType(source, R.id.tv_service_agreement, "field 'mTvServiceAgreement'", TextView.class);
    target.mTvPrivateAgreement = Utils.findRequiredViewAsType(source, R.id.tv_private_agreement, "field 'mTvPrivateAgreement'", TextView.class);
    target.mTvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    target.mLlLoginResertpw = Utils.findRequiredViewAsType(source, R.id.ll_login_resertpw, "field 'mLlLoginResertpw'", LinearLayout.class);
    target.mLlLoginWx = Utils.findRequiredViewAsType(source, R.id.ll_login_wx, "field 'mLlLoginWx'", LinearLayout.class);
    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    PhoneNumberLoginActivity target = this.target;
    // Clearing target first makes any later unbind fail at once instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.mTvTitle = null;
    target.mTvDescript = null;
    target.mEtPhone = null;
    target.mEtVerificationCode = null;
    target.mTvGetCode = null;
    target.mCheckbox = null;
    target.mTvServiceAgreement = null;
    target.mTvPrivateAgreement = null;
    target.mTvSubmit = null;
    target.mLlLoginResertpw = null;
    target.mLlLoginWx = null;
    target.mIv = null;
  }
}
