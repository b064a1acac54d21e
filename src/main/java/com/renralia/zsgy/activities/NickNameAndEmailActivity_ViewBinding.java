/*
 * Binds the profile-edit activity's confirm label and custom edit field from a root view, the
 * window's decor view by default, and nulls both on unbind. No click handling is attached here. A
 * second unbind throws IllegalStateException.
 */
package com.renralia.zsgy.activities;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renralia.zsgy.R;
import com.renralia.zsgy.widget.MyEditextView;

public class NickNameAndEmailActivity_ViewBinding implements Unbinder {
  private NickNameAndEmailActivity target;

  @UiThread
  public NickNameAndEmailActivity_ViewBinding(NickNameAndEmailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NickNameAndEmailActivity_ViewBinding(NickNameAndEmailActivity target, View source) {
    this.target = target;

    target.mTvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'mTvSure'", TextView.class);
    // my_edittext_view must be a MyEditextView, or the type check fails when the binding is built.
    target.mMyEdittextView = Utils.findRequiredViewAsType(source, R.id.my_edittext_view, "field 'mMyEdittextView'", MyEditextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NickNameAndEmailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSure = null;
    target.mMyEdittextView = null;
  }
}
