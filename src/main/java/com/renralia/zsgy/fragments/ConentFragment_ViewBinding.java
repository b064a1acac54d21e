/*
 * Binds ConentFragment's list and empty-search views from the inflated root and clears them again
 * on unbind. The constructor throws if either id is missing from the layout or the view there has
 * a different type.
 */
package com.renralia.zsgy.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renralia.zsgy.R;

public class ConentFragment_ViewBinding implements Unbinder {
  private ConentFragment target;

  public ConentFragment_ViewBinding(ConentFragment target, View source) {
    this.target = target;

    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rcv_list, "field 'mRvList'", RecyclerView.class);
    target.mSearchEmpty = Utils.findRequiredViewAsType(source, R.id.tv_serch_empty, "field 'mSearchEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    ConentFragment target = this.target;
    // Calling unbind a second time finds target already null and throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.mSearchEmpty = null;
  }
}
