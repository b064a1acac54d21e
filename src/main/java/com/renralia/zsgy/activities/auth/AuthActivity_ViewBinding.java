/*
 * Wires AuthActivity's eleven @BindView fields and its @OnClick handler. The constructor looks
 * each id up under source. For tv_get_code and tv_submit it also keeps the found view in its own
 * field and sets a DebouncingOnClickListener that forwards to onViewClicked. unbind nulls the
 * target's fields, removes the two listeners and drops the kept views, and it can run only once.
 */
package com.renralia.zsgy.activities.auth;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renralia.zsgy.R;

public class AuthActivity_ViewBinding implements Unbinder {
  private AuthActivity target;

  private View tvGetCodeView;

  private View tvSubmitView;

  public AuthActivity_ViewBinding(AuthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners below capture it.
   */
  public AuthActivity_ViewBinding(final AuthActivity target, View source) {
    this.target = target;

    target.tvLoginTitle = Utils.findRequiredViewAsType(source, R.id.tv_login_title, "field 'tvLoginTitle'", TextView.class);
    target.tvTitleDescript = Utils.findRequiredViewAsType(source, R.id.tv_title_descript, "field 'tvTitleDescript'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", EditText.class);
    View view;
    // findRequiredView followed by castView is used here because the same view is needed as a
    // plain View, both for the listener and for unbind. The description names the field and the
    // method, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has re-enabled it, so
    // a quick double tap on submit calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llLoginWx = Utils.findRequiredViewAsType(source, R.id.ll_login_wx, "field 'llLoginWx'", LinearLayout.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.tvServiceAgreement = Utils.findRequiredViewAsType(source, R.id.tv_service_agreement, "field 'tvServiceAgreement'", TextView.class);
    target.tvPrivateAgreement = Utils.findRequiredViewAsType(source, R.id.tv_private_agreement, "field 'tvPrivateAgreement'", TextView.class);
    target.llLoginResertpw = Utils.findRequiredViewAsType(source, R.id.ll_login_resertpw, "field 'llLoginResertpw'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AuthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLoginTitle = null;
    target.tvTitleDescript = null;
    target.etPhone = null;
    target.etVerificationCode = null;
    target.tvGetCode = null;
    target.tvSubmit = null;
    target.llLoginWx = null;
    target.checkbox = null;
    target.tvServiceAgreement = null;
    target.tvPrivateAgreement = null;
    target.llLoginResertpw = null;

    // The kept views are needed here because the target's fields are already null. Removing the
    // listeners stops later clicks from reaching an activity whose views are cleared.
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
