/*
 * Connects the RecyclerView and SmartRefreshLayout of EventListActivity to its fields by looking
 * their ids up in a source view. unbind nulls both fields and the stored target.
 */
package com.renralia.zsgy.activities;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renralia.zsgy.R;

public class EventListActivity_ViewBinding implements Unbinder {
  private EventListActivity target;

  public EventListActivity_ViewBinding(EventListActivity target) {
    // Uses the window's decor view as the source, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  public EventListActivity_ViewBinding(EventListActivity target, View source) {
    this.target = target;

    target.mRcvEventList = Utils.findRequiredViewAsType(source, R.id.rcv_event_list, "field 'mRcvEventList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    EventListActivity target = this.target;
    // A second unbind throws IllegalStateException because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcvEventList = null;
    target.mRefreshLayout = null;
  }
}
