/*
 * Wires the home screen's views into a HomeFragment. The constructor searches the given root view
 * for each view by resource id, checks it against the expected widget type and stores it in the
 * matching fragment field. unbind() later clears those same fields. Both methods share the target
 * reference: the constructor sets it and unbind() drops it, so a binding has to be constructed
 * before it is unbound and can be unbound only once. A view missing from the layout, or of another
 * type, makes construction fail instead of leaving a null field.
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
import com.renralia.zsgy.widget.BadgeView;
import com.renralia.zsgy.widget.SearchView;
import com.renralia.zsgy.widget.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind(). A null value marks the binding as
   * cleared, which is what unbind() checks to reject a repeated call.
   */
  private HomeFragment target;

  /**
   * source is the root of the inflated layout, so every id looked up below has to exist inside
   * that hierarchy. Lookups run in the order listed, and if one throws, the fields assigned before
   * it stay assigned on the fragment.
   */
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // The quoted description names the field so a failed lookup reports which binding broke. For
    // example, a layout without R.id.search_view fails here, and the error message mentions field
    // 'mSearchView'.
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'mSearchView'", SearchView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mIvRecommendedAreaOne = Utils.findRequiredViewAsType(source, R.id.iv_recommended_area_one, "field 'mIvRecommendedAreaOne'", ImageView.class);
    target.mIvRecommendedAreaTwo = Utils.findRequiredViewAsType(source, R.id.iv_recommended_area_two, "field 'mIvRecommendedAreaTwo'", ImageView.class);
    target.mIvRecommendedAreaThree = Utils.findRequiredViewAsType(source, R.id.iv_recommended_area_three, "field 'mIvRecommendedAreaThree'", ImageView.class);
    target.mIvRecommendedAreaBottomLeft = Utils.findRequiredViewAsType(source, R.id.iv_recommended_area_bottom_left, "field 'mIvRecommendedAreaBottomLeft'", ImageView.class);
    target.mIvRecommendedAreaBottomMid = Utils.findRequiredViewAsType(source, R.id.iv_recommended_area_bottom_mid, "field 'mIvRecommendedAreaBottomMid'", ImageView.class);
    target.mIvRecommendedAreaBottomRight = Utils.findRequiredViewAsType(source, R.id.iv_recommended_area_bottom_right, "field 'mIvRecommendedAreaBottomRight'", ImageView.class);
    target.mRcvHot = Utils.findRequiredViewAsType(source, R.id.rcv_hot, "field 'mRcvHot'", RecyclerView.class);
    target.mRcvNearbyApartments = Utils.findRequiredViewAsType(source, R.id.rcv_nearby_apartments, "field 'mRcvNearbyApartments'", RecyclerView.class);
    target.mRcvSimpleCircle = Utils.findRequiredViewAsType(source, R.id.rcv_simple_circle, "field 'mRcvSimpleCircle'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mTvEventMore = Utils.findRequiredViewAsType(source, R.id.tv_event_more, "field 'mTvEventMore'", TextView.class);
    target.mTvHotType = Utils.findRequiredViewAsType(source, R.id.tv_hot_type, "field 'mTvHotType'", TextView.class);
    target.mTvNearbyApartments = Utils.findRequiredViewAsType(source, R.id.tv_nearby_apartments, "field 'mTvNearbyApartments'", TextView.class);
    target.mTvSimpleCircle = Utils.findRequiredViewAsType(source, R.id.tv_simple_circle, "field 'mTvSimpleCircle'", TextView.class);
    target.mBadeviewNotices = Utils.findRequiredViewAsType(source, R.id.badeview_notices, "field 'mBadeviewNotices'", BadgeView.class);
    target.oneTitle = Utils.findRequiredViewAsType(source, R.id.one_title, "field 'oneTitle'", TextView.class);
    target.oneSubTitle = Utils.findRequiredViewAsType(source, R.id.one_sub_title, "field 'oneSubTitle'", TextView.class);
    target.twoTitle = Utils.findRequiredViewAsType(source, R.id.two_title, "field 'twoTitle'", TextView.class);
    target.twoSubTitle = Utils.findRequiredViewAsType(source, R.id.two_sub_title, "field 'twoSubTitle'", TextView.class);
    target.threeTitle = Utils.findRequiredViewAsType(source, R.id.three_title, "field 'threeTitle'", TextView.class);
    target.threeSubTitle = Utils.findRequiredViewAsType(source, R.id.three_sub_title, "field 'threeSubTitle'", TextView.class);
    target.leftTitle = Utils.findRequiredViewAsType(source, R.id.left_title, "field 'leftTitle'", TextView.class);
    target.midTitle = Utils.findRequiredViewAsType(source, R.id.mid_title, "field 'midTitle'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
    target.mTvReload = Utils.findRequiredViewAsType(source, R.id.tv_reload, "field 'mTvReload'", TextView.class);
    target.mLl_nonet = Utils.findRequiredViewAsType(source, R.id.ll_nonet, "field 'mLl_nonet'", LinearLayout.class);
    target.mIvNotice = Utils.findRequiredViewAsType(source, R.id.iv_notice, "field 'mIvNotice'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copies the reference to a local so the fields can still be cleared after this.target is set
    // to null.
    HomeFragment target = this.target;
    // A second call finds null here and throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The fragment is detached from this binding before its fields are cleared, so the binding no
    // longer keeps the fragment reachable.
    this.target = null;

    // Setting each view field to null lets the fragment outlive its view hierarchy without holding
    // on to those views. The thirty fields cleared here match the thirty bound in the constructor,
    // so a view added to or removed from one list must be changed in the other too.
    target.mSearchView = null;
    target.mBanner = null;
    target.mIvRecommendedAreaOne = null;
    target.mIvRecommendedAreaTwo = null;
    target.mIvRecommendedAreaThree = null;
    target.mIvRecommendedAreaBottomLeft = null;
    target.mIvRecommendedAreaBottomMid = null;
    target.mIvRecommendedAreaBottomRight = null;
    target.mRcvHot = null;
    target.mRcvNearbyApartments = null;
    target.mRcvSimpleCircle = null;
    target.mRefreshLayout = null;
    target.mTvEventMore = null;
    target.mTvHotType = null;
    target.mTvNearbyApartments = null;
    target.mTvSimpleCircle = null;
    target.mBadeviewNotices = null;
    target.oneTitle = null;
    target.oneSubTitle = null;
    target.twoTitle = null;
    target.twoSubTitle = null;
    target.threeTitle = null;
    target.threeSubTitle = null;
    target.leftTitle = null;
    target.midTitle = null;
    target.rightTitle = null;
    target.mLlContent = null;
    target.mTvReload = null;
    target.mLl_nonet = null;
    target.mIvNotice = null;
  }
}
