/*
 * Looks up every annotated view of LeaseInformationActivity by id in a source view, assigns each
 * to its matching field, and nulls all thirteen fields on unbind. The one-argument constructor
 * uses the window's decor view as the source, so the activity's content must be set before
 * binding. A second unbind throws instead of silently passing.
 */
package com.renralia.zsgy.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renralia.zsgy.R;
import com.renralia.zsgy.widget.FlowLayoutView;

public class LeaseInformationActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the fields; set to null on unbind, which marks the bindings as
   * cleared.
   */
  private LeaseInformationActivity target;

  public LeaseInformationActivity_ViewBinding(LeaseInformationActivity target) {
    // Searches the whole window, so any view id in the content layout is reachable.
    this(target, target.getWindow().getDecorView());
  }

  public LeaseInformationActivity_ViewBinding(LeaseInformationActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted field
    // description names the field in that error.
    target.mBtnPre = Utils.findRequiredViewAsType(source, R.id.btn_pre, "field 'mBtnPre'", Button.class);
    target.mBtnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'mBtnNext'", Button.class);
    target.mTvInfoName = Utils.findRequiredViewAsType(source, R.id.tv_info_name, "field 'mTvInfoName'", TextView.class);
    target.mTvTag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'mTvTag1'", TextView.class);
    target.mTvTag2 = Utils.findRequiredViewAsType(source, R.id.tv_tag2, "field 'mTvTag2'", TextView.class);
    target.mTvMonthRent = Utils.findRequiredViewAsType(source, R.id.tv_month_rent, "field 'mTvMonthRent'", TextView.class);
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImage'", ImageView.class);
    target.mLlFeeItemList = Utils.findRequiredViewAsType(source, R.id.ll_fee_item_list, "field 'mLlFeeItemList'", LinearLayout.class);
    target.mExpandableListView = Utils.findRequiredViewAsType(source, R.id.expendablelistview, "field 'mExpandableListView'", ExpandableListView.class);
    target.mTvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'mTvPayTime'", TextView.class);
    target.mTvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'mTvPayType'", TextView.class);
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'mFlowLayout'", FlowLayoutView.class);
    target.mLlTop = Utils.findRequiredViewAsType(source, R.id.ll_top__, "field 'mLlTop'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LeaseInformationActivity target = this.target;
    // The null check turns a repeated unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity no longer references any bound view.
    target.mBtnPre = null;
    target.mBtnNext = null;
    target.mTvInfoName = null;
    target.mTvTag1 = null;
    target.mTvTag2 = null;
    target.mTvMonthRent = null;
    target.mIvImage = null;
    target.mLlFeeItemList = null;
    target.mExpandableListView = null;
    target.mTvPayTime = null;
    target.mTvPayType = null;
    target.mFlowLayout = null;
    target.mLlTop = null;
  }
}
