/*
 * Finds the official-account activity's image view and save button under a root view, the decor
 * view when only the activity is given, and stores them on the activity. unbind clears both once
 * and throws IllegalStateException on a repeat call.
 */
package com.renralia.zsgy.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renralia.zsgy.R;

public class OfficialAccountActivity_ViewBinding implements Unbinder {
  private OfficialAccountActivity target;

  @UiThread
  public OfficialAccountActivity_ViewBinding(OfficialAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfficialAccountActivity_ViewBinding(OfficialAccountActivity target, View source) {
    this.target = target;

    target.mIvQRCode = Utils.findRequiredViewAsType(source, R.id.qr_code, "field 'mIvQRCode'", ImageView.class);
    // save_photo must be a Button. The activity attaches its own click listener after binding.
    target.mBtnSavePhoto = Utils.findRequiredViewAsType(source, R.id.save_photo, "field 'mBtnSavePhoto'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfficialAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvQRCode = null;
    target.mBtnSavePhoto = null;
  }
}
