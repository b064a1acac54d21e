/*
 * Attaches the message list activity's RecyclerView, dismiss label and empty-state panel from a
 * root view, which is the window's decor view by default. unbind clears those fields. No click
 * listeners are set here, so the activity wires its own. unbind may run only once.
 */
package com.renralia.zsgy.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renralia.zsgy.R;

public class MessageNotificationListActivity_ViewBinding implements Unbinder {
  private MessageNotificationListActivity target;

  @UiThread
  public MessageNotificationListActivity_ViewBinding(MessageNotificationListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageNotificationListActivity_ViewBinding(MessageNotificationListActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the message names
    // the field.
    target.mRcvSerachResult = Utils.findRequiredViewAsType(source, R.id.rcv_serach_result, "field 'mRcvSerachResult'", RecyclerView.class);
    target.mTvGotIt = Utils.findRequiredViewAsType(source, R.id.tv_got_it, "field 'mTvGotIt'", TextView.class);
    target.mLlNoMessage = Utils.findRequiredViewAsType(source, R.id.ll_no_message, "field 'mLlNoMessage'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageNotificationListActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcvSerachResult = null;
    target.mTvGotIt = null;
    target.mLlNoMessage = null;
  }
}
