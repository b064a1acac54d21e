/*
 * Binds SimpleCircleFragment's tab layout and view pager from a root view and clears them on
 * unbind. Both lookups throw if the id is missing or the view has another type, and unbind may run
 * only once.
 */
package com.renralia.zsgy.fragments;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.renralia.zsgy.R;

public class SimpleCircleFragment_ViewBinding implements Unbinder {
  private SimpleCircleFragment target;

  public SimpleCircleFragment_ViewBinding(SimpleCircleFragment target, View source) {
    this.target = target;

    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", TabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SimpleCircleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeat call hits the guard above.
    this.target = null;

    target.mTablayout = null;
    target.mViewpager = null;
  }
}
