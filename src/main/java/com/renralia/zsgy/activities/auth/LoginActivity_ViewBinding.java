/*
 * Assigns LoginActivity's eight @BindView fields from the decor view, or from a given root, and
 * nulls them in unbind. Unlike AuthActivity's binding, it sets no listeners, because LoginActivity
 * registers itself as the click listener in initEvents. Every id must exist in the layout, or the
 * lookup throws.
 */
package com.renralia.zsgy.activities.auth;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renralia.zsgy.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // Each lookup is independent, so their order does not matter. The first missing id aborts the
    // constructor, leaving the fields assigned before it set.
    target.mCheckbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckbox'", CheckBox.class);
    target.mTvServiceAgreement = Utils.findRequiredViewAsType(source, R.id.tv_service_agreement, "field 'mTvServiceAgreement'", TextView.class);
    target.mTvPrivateAgreement = Utils.findRequiredViewAsType(source, R.id.tv_private_agreement, "field 'mTvPrivateAgreement'", TextView.class);
    target.mLlLoginPhone = Utils.findRequiredViewAsType(source, R.id.ll_login_phone, "field 'mLlLoginPhone'", LinearLayout.class);
    target.mLlLoginWx = Utils.findRequiredViewAsType(source, R.id.ll_login_wx, "field 'mLlLoginWx'", LinearLayout.class);
    target.mRlLoginSelect = Utils.findRequiredViewAsType(source, R.id.rl_login_select, "field 'mRlLoginSelect'", RelativeLayout.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'mTvSure'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // The first unbind nulls target, so a second call throws. After unbind all eight fields are
    // null, so LoginActivity code that reaches its views must not run afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckbox = null;
    target.mTvServiceAgreement = null;
    target.mTvPrivateAgreement = null;
    target.mLlLoginPhone = null;
    target.mLlLoginWx = null;
    target.mRlLoginSelect = null;
    target.mTvPhone = null;
    target.mTvSure = null;
  }
}
