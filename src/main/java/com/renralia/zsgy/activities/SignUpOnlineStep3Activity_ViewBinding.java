/*
 * Binds each annotated view of SignUpOnlineStep3Activity by resource id into its field, and clears
 * those fields again on unbind. The lookups throw if a required view is missing or has the wrong
 * type, so the layout must contain every bound id.
 */
package com.renralia.zsgy.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renralia.zsgy.R;

public class SignUpOnlineStep3Activity_ViewBinding implements Unbinder {
  private SignUpOnlineStep3Activity target;

  /**
   * Uses the window's decor view as the search root, so it must run after the layout is set;
   * onCreate calls ButterKnife.bind after super.onCreate.
   */
  public SignUpOnlineStep3Activity_ViewBinding(SignUpOnlineStep3Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignUpOnlineStep3Activity_ViewBinding(SignUpOnlineStep3Activity target, View source) {
    this.target = target;

    // The quoted field name only appears in the exception message when the id is absent or the
    // view is not of the given class.
    target.mBtnPre = Utils.findRequiredViewAsType(source, R.id.btn_pre, "field 'mBtnPre'", Button.class);
    target.mBtnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'mBtnNext'", Button.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
    target.mEtAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'mEtAddress'", EditText.class);
    target.mEtEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'mEtEmail'", EditText.class);
    target.mEtEmergencyContactName = Utils.findRequiredViewAsType(source, R.id.et_emergency_contact_name, "field 'mEtEmergencyContactName'", EditText.class);
    target.mEtEmergencyContactPhone = Utils.findRequiredViewAsType(source, R.id.et_emergency_contact_phone, "field 'mEtEmergencyContactPhone'", EditText.class);
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
    target.mLlAdd = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'mLlAdd'", LinearLayout.class);
    target.mLlDocumentType = Utils.findRequiredViewAsType(source, R.id.ll_document_type, "field 'mLlDocumentType'", LinearLayout.class);
    target.mTvDocumentType = Utils.findRequiredViewAsType(source, R.id.tv_document_type, "field 'mTvDocumentType'", TextView.class);
    target.mTvAddTips = Utils.findRequiredViewAsType(source, R.id.tv_add_tips, "field 'mTvAddTips'", TextView.class);
  }

  @Override
  public void unbind() {
    SignUpOnlineStep3Activity target = this.target;
    // Calling unbind a second time throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnPre = null;
    target.mBtnNext = null;
    target.mEtPhone = null;
    target.mEtAddress = null;
    target.mEtEmail = null;
    target.mEtEmergencyContactName = null;
    target.mEtEmergencyContactPhone = null;
    target.mLlContent = null;
    target.mLlAdd = null;
    target.mLlDocumentType = null;
    target.mTvDocumentType = null;
    target.mTvAddTips = null;
  }
}
