/*
 * Connects each view field of a MyFragment to the view with the matching id under a root view, and
 * later clears those fields. The constructor does every lookup at once. A layout that lacks one of
 * these ids, or holds it with another view type, therefore fails when the binding is built rather
 * than when the field is first used. The quoted field name passed with each lookup only feeds the
 * error message. unbind nulls every field it set and may run only once per binding.
 */
package com.renralia.zsgy.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renralia.zsgy.R;
import com.renralia.zsgy.widget.BadgeView;
import com.renralia.zsgy.widget.banner.Banner;

/**
 * Implements Unbinder so whoever holds it can release all bound views through that one method.
 */
public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as released.
   */
  private MyFragment target;

  /**
   * source must be the root whose subtree contains every id below; a view in another hierarchy is
   * not found.
   */
  public MyFragment_ViewBinding(MyFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent under source or the view found
    // cannot be cast to the given class. A layout change that drops or retypes a view surfaces
    // here.
    target.mRcvMyService = Utils.findRequiredViewAsType(source, R.id.rcv_my_service, "field 'mRcvMyService'", RecyclerView.class);
    target.mLlPublicAccount = Utils.findRequiredViewAsType(source, R.id.ll_public_account, "field 'mLlPublicAccount'", LinearLayout.class);
    target.mLlLoginSignup = Utils.findRequiredViewAsType(source, R.id.ll_login_signup, "field 'mLlLoginSignup'", LinearLayout.class);
    target.mIvSet = Utils.findRequiredViewAsType(source, R.id.iv_set, "field 'mIvSet'", ImageView.class);
    target.mIvNotice = Utils.findRequiredViewAsType(source, R.id.iv_notice, "field 'mIvNotice'", ImageView.class);
    target.mLlCollect = Utils.findRequiredViewAsType(source, R.id.ll_collect, "field 'mLlCollect'", LinearLayout.class);
    target.mLlOrdered = Utils.findRequiredViewAsType(source, R.id.ll_ordered, "field 'mLlOrdered'", LinearLayout.class);
    target.mLlReserve = Utils.findRequiredViewAsType(source, R.id.ll_reserve, "field 'mLlReserve'", LinearLayout.class);
    target.mLlCoupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'mLlCoupon'", LinearLayout.class);
    target.mLlFeedback = Utils.findRequiredViewAsType(source, R.id.ll_feedback, "field 'mLlFeedback'", LinearLayout.class);
    target.mBadeviewNotices = Utils.findRequiredViewAsType(source, R.id.badeview_notices, "field 'mBadeviewNotices'", BadgeView.class);
    target.mBadeviewCollection = Utils.findRequiredViewAsType(source, R.id.badeview_collection, "field 'mBadeviewCollection'", BadgeView.class);
    target.mBadeviewAppointment = Utils.findRequiredViewAsType(source, R.id.badeview_appointment, "field 'mBadeviewAppointment'", BadgeView.class);
    target.mBadgeviewReserve = Utils.findRequiredViewAsType(source, R.id.badgeview_reserve, "field 'mBadgeviewReserve'", BadgeView.class);
    target.mBadgeviewCoupon = Utils.findRequiredViewAsType(source, R.id.badgeview_coupon, "field 'mBadgeviewCoupon'", BadgeView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mIvEnterpriseCertification = Utils.findRequiredViewAsType(source, R.id.iv_enterprise_certification, "field 'mIvEnterpriseCertification'", ImageView.class);
    target.mLlEnterpriseCertification = Utils.findRequiredViewAsType(source, R.id.ll_enterprise_certification, "field 'mLlEnterpriseCertification'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    // Guards against a second unbind: the first call sets target to null, so a repeat throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding stops referencing the fragment while
    // the local copy finishes the work.
    this.target = null;

    // Nulling each field lets the views be collected even if the fragment instance outlives its
    // view hierarchy.
    target.mRcvMyService = null;
    target.mLlPublicAccount = null;
    target.mLlLoginSignup = null;
    target.mIvSet = null;
    target.mIvNotice = null;
    target.mLlCollect = null;
    target.mLlOrdered = null;
    target.mLlReserve = null;
    target.mLlCoupon = null;
    target.mLlFeedback = null;
    target.mBadeviewNotices = null;
    target.mBadeviewCollection = null;
    target.mBadeviewAppointment = null;
    target.mBadgeviewReserve = null;
    target.mBadgeviewCoupon = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mIvHead = null;
    target.mBanner = null;
    target.mIvEnterpriseCertification = null;
    target.mLlEnterpriseCertification = null;
  }
}
