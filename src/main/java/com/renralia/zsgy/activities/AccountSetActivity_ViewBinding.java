/*
 * Attaches AccountSetActivity's view fields by looking up each id under a source view with a
 * typed, required lookup, and hooks the ll_logout row to logout through a debounced listener.
 * unbind reverses this exactly once: it clears the target, nulls the fields and detaches that
 * listener, so a second call throws.
 */
package com.renralia.zsgy.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renralia.zsgy.R;

public class AccountSetActivity_ViewBinding implements Unbinder {
  private AccountSetActivity target;

  /**
   * Held only so unbind can remove the logout listener.
   */
  private View view7f0901d0;

  public AccountSetActivity_ViewBinding(AccountSetActivity target) {
    // With no source given, the window's decor view is searched, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AccountSetActivity_ViewBinding(final AccountSetActivity target, View source) {
    this.target = target;

    View view;
    target.mTvPhoneAccount = Utils.findRequiredViewAsType(source, R.id.tv_phone_account, "field 'mTvPhoneAccount'", TextView.class);
    target.mLlAccount = Utils.findRequiredViewAsType(source, R.id.ll_account, "field 'mLlAccount'", LinearLayout.class);
    target.mTvWxAccount = Utils.findRequiredViewAsType(source, R.id.tv_wx_account, "field 'mTvWxAccount'", TextView.class);
    target.mLlWx = Utils.findRequiredViewAsType(source, R.id.ll_wx, "field 'mLlWx'", LinearLayout.class);
    target.mTvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'mTvSure'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_logout, "method 'logout'");
    view7f0901d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logout();
      }
    });
  }

  @Override
  public void unbind() {
    AccountSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPhoneAccount = null;
    target.mLlAccount = null;
    target.mTvWxAccount = null;
    target.mLlWx = null;
    target.mTvSure = null;

    view7f0901d0.setOnClickListener(null);
    view7f0901d0 = null;
  }
}
