/*
 * Binds the ten views FindHouseFragment marks with @BindView by looking each id up in the inflated
 * root and checking its type, then sets them all back to null on unbind. A missing id or a view of
 * the wrong type makes the constructor throw, with the field named in the message. Fields without
 * the annotation, such as unbinder and mFragmentHouseList, are set by the fragment itself.
 */
package com.renralia.zsgy.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.renralia.zsgy.R;
import com.renralia.zsgy.widget.SearchView;
import com.renralia.zsgy.widget.banner.Banner;

public class FindHouseFragment_ViewBinding implements Unbinder {
  private FindHouseFragment target;

  public FindHouseFragment_ViewBinding(FindHouseFragment target, View source) {
    this.target = target;

    // Each id and class here must match both the layout and the field's type in FindHouseFragment;
    // changing only one side makes binding fail at runtime.
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'mSearchView'", SearchView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mLlAppointmentLook = Utils.findRequiredViewAsType(source, R.id.ll_appointment_look, "field 'mLlAppointmentLook'", LinearLayout.class);
    target.mLlAppointment = Utils.findRequiredViewAsType(source, R.id.ll_appointment, "field 'mLlAppointment'", LinearLayout.class);
    target.mLlSingning = Utils.findRequiredViewAsType(source, R.id.ll_singning, "field 'mLlSingning'", LinearLayout.class);
    target.mCollapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'mCollapsingToolbar'", CollapsingToolbarLayout.class);
    target.mAppbarlayout = Utils.findRequiredViewAsType(source, R.id.appbarlayout, "field 'mAppbarlayout'", AppBarLayout.class);
    target.mClContent = Utils.findRequiredViewAsType(source, R.id.Cl_content, "field 'mClContent'", CoordinatorLayout.class);
    target.mTvReload = Utils.findRequiredViewAsType(source, R.id.tv_reload, "field 'mTvReload'", TextView.class);
    target.mLlNonet = Utils.findRequiredViewAsType(source, R.id.ll_nonet, "field 'mLlNonet'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FindHouseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated call fail the check above.
    this.target = null;

    target.mSearchView = null;
    target.mBanner = null;
    target.mLlAppointmentLook = null;
    target.mLlAppointment = null;
    target.mLlSingning = null;
    target.mCollapsingToolbar = null;
    target.mAppbarlayout = null;
    target.mClContent = null;
    target.mTvReload = null;
    target.mLlNonet = null;
  }
}
