/*
 * Connects the fl_list FrameLayout of HouseListActivity to its field, and unbind clears that field
 * and the stored target.
 */
package com.renralia.zsgy.activities;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renralia.zsgy.R;

public class HouseListActivity_ViewBinding implements Unbinder {
  private HouseListActivity target;

  public HouseListActivity_ViewBinding(HouseListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HouseListActivity_ViewBinding(HouseListActivity target, View source) {
    this.target = target;

    target.mFlHouseList = Utils.findRequiredViewAsType(source, R.id.fl_list, "field 'mFlHouseList'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    HouseListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the field, so a repeated unbind fails at the null check above.
    this.target = null;

    target.mFlHouseList = null;
  }
}
