/*
 * Connects the four views of EstimatedBillActivity to its fields by looking each id up in a source
 * view. unbind clears those fields and the stored target, and calling it a second time throws.
 */
package com.renralia.zsgy.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renralia.zsgy.R;

public class EstimatedBillActivity_ViewBinding implements Unbinder {
  private EstimatedBillActivity target;

  public EstimatedBillActivity_ViewBinding(EstimatedBillActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public EstimatedBillActivity_ViewBinding(EstimatedBillActivity target, View source) {
    this.target = target;

    target.mBtnPre = Utils.findRequiredViewAsType(source, R.id.btn_pre, "field 'mBtnPre'", Button.class);
    target.mBtnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'mBtnNext'", Button.class);
    target.mTvFirstBill = Utils.findRequiredViewAsType(source, R.id.tv_first_bill, "field 'mTvFirstBill'", TextView.class);
    target.mLvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'mLvList'", ListView.class);
  }

  @Override
  public void unbind() {
    EstimatedBillActivity target = this.target;
    // A second unbind throws IllegalStateException rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnPre = null;
    target.mBtnNext = null;
    target.mTvFirstBill = null;
    target.mLvList = null;
  }
}
