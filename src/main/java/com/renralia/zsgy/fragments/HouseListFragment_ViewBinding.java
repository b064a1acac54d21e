/*
 * Connects a HouseListFragment to the views of its layout. The constructor finds fifteen views by
 * resource id under the given root, checks each against its expected type and stores it in a
 * fragment field. unbind() sets those fields back to null. The target reference shared by both
 * methods is set at construction and cleared at unbind, so a second unbind() call throws.
 */
package com.renralia.zsgy.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renralia.zsgy.R;

public class HouseListFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind(); the null check in unbind() relies
   * on that.
   */
  private HouseListFragment target;

  /**
   * Every id must be present under source with a matching type, or construction throws, and any
   * fields set before the failing lookup stay set.
   */
  public HouseListFragment_ViewBinding(HouseListFragment target, View source) {
    this.target = target;

    target.mIvBrandsArrow = Utils.findRequiredViewAsType(source, R.id.iv_brands_arrow, "field 'mIvBrandsArrow'", ImageView.class);
    target.mLlBrands = Utils.findRequiredViewAsType(source, R.id.ll_brands, "field 'mLlBrands'", LinearLayout.class);
    target.mIvDistanceArrow = Utils.findRequiredViewAsType(source, R.id.iv_distance_arrow, "field 'mIvDistanceArrow'", ImageView.class);
    target.mLlDistance = Utils.findRequiredViewAsType(source, R.id.ll_distance, "field 'mLlDistance'", LinearLayout.class);
    target.mIvRentArrow = Utils.findRequiredViewAsType(source, R.id.iv_rent_arrow, "field 'mIvRentArrow'", ImageView.class);
    target.mLlRent = Utils.findRequiredViewAsType(source, R.id.ll_rent, "field 'mLlRent'", LinearLayout.class);
    target.mIvChooseArrow = Utils.findRequiredViewAsType(source, R.id.iv_choose_arrow, "field 'mIvChooseArrow'", ImageView.class);
    target.mLlChoose = Utils.findRequiredViewAsType(source, R.id.ll_choose, "field 'mLlChoose'", LinearLayout.class);
    target.mRcvHouseList = Utils.findRequiredViewAsType(source, R.id.rcv_house_list, "field 'mRcvHouseList'", RecyclerView.class);
    // Uses the same resource id name as the home screen's refresh layout, so this binding depends
    // only on which layout source came from.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mTvBrands = Utils.findRequiredViewAsType(source, R.id.tv_brands, "field 'mTvBrands'", TextView.class);
    target.mTvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'mTvDistance'", TextView.class);
    target.mTvRent = Utils.findRequiredViewAsType(source, R.id.tv_rent, "field 'mTvRent'", TextView.class);
    target.mTvChoose = Utils.findRequiredViewAsType(source, R.id.tv_choose, "field 'mTvChoose'", TextView.class);
    target.mTvNoMore = Utils.findRequiredViewAsType(source, R.id.tv_no_more, "field 'mTvNoMore'", TextView.class);
  }

  @Override
  public void unbind() {
    // Kept in a local so the fields can be cleared after this.target is dropped.
    HouseListFragment target = this.target;
    // Rejects a repeated unbind(), since the first call already cleared the reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the fifteen fields bound in the constructor is cleared here, and the two lists have
    // to stay in step.
    target.mIvBrandsArrow = null;
    target.mLlBrands = null;
    target.mIvDistanceArrow = null;
    target.mLlDistance = null;
    target.mIvRentArrow = null;
    target.mLlRent = null;
    target.mIvChooseArrow = null;
    target.mLlChoose = null;
    target.mRcvHouseList = null;
    target.mRefreshLayout = null;
    target.mTvBrands = null;
    target.mTvDistance = null;
    target.mTvRent = null;
    target.mTvChoose = null;
    target.mTvNoMore = null;
  }
}
