/*
 * Binds AuthenticationActivity's seven view fields to their layout ids and clears them on unbind.
 * Lookups run under a root view, by default the window's decor view, and each field is nulled
 * once.
 */
package com.renralia.zsgy.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renralia.zsgy.R;

public class AuthenticationActivity_ViewBinding implements Unbinder {
  private AuthenticationActivity target;

  public AuthenticationActivity_ViewBinding(AuthenticationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If any id is missing under source, or its view is of another class, findRequiredViewAsType
   * throws here, naming the field.
   */
  public AuthenticationActivity_ViewBinding(AuthenticationActivity target, View source) {
    this.target = target;

    target.mTvGoSingning = Utils.findRequiredViewAsType(source, R.id.tv_go_singning, "field 'mTvGoSingning'", TextView.class);
    target.mLlNoAuthentication = Utils.findRequiredViewAsType(source, R.id.ll_no_authentication, "field 'mLlNoAuthentication'", LinearLayout.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'mTvId'", TextView.class);
    target.mTvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'mTvBack'", TextView.class);
    target.mLlHasAuthentication = Utils.findRequiredViewAsType(source, R.id.ll_has_authentication, "field 'mLlHasAuthentication'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AuthenticationActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvGoSingning = null;
    target.mLlNoAuthentication = null;
    target.mTvType = null;
    target.mTvName = null;
    target.mTvId = null;
    target.mTvBack = null;
    target.mLlHasAuthentication = null;
  }
}
