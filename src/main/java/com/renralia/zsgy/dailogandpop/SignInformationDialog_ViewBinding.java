/*
 * Binds the dialog's six annotated view fields by looking up each id under a source view, and
 * clears them again on unbind. The one-argument constructor uses the dialog window's decor view as
 * that source.
 */
package com.renralia.zsgy.dailogandpop;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renralia.zsgy.R;

public class SignInformationDialog_ViewBinding implements Unbinder {
  private SignInformationDialog target;

  public SignInformationDialog_ViewBinding(SignInformationDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignInformationDialog_ViewBinding(SignInformationDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class, so
    // binding fails at once instead of leaving a null field.
    target.mBtnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'mBtnCancel'", Button.class);
    target.mBtnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
    target.mTvNmae = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvNmae'", EditText.class);
    target.mTvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'mTvGender'", EditText.class);
    target.mTvIdCardNum = Utils.findRequiredViewAsType(source, R.id.tv_id_card_num, "field 'mTvIdCardNum'", EditText.class);
    target.mTvValidata = Utils.findRequiredViewAsType(source, R.id.tv_validata, "field 'mTvValidata'", EditText.class);
  }

  @Override
  public void unbind() {
    SignInformationDialog target = this.target;
    // A second unbind throws, since the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so this binding no longer refers to the dialog.
    this.target = null;

    target.mBtnCancel = null;
    target.mBtnConfirm = null;
    target.mTvNmae = null;
    target.mTvGender = null;
    target.mTvIdCardNum = null;
    target.mTvValidata = null;
  }
}
