/*
 * Connects a MessageNotificationActivity to its layout. The two-argument constructor finds a list,
 * two clickable rows and an unread label under a root view, stores each one on the activity, and
 * sends clicks on both rows to the activity's onClick. The one-argument constructor uses the
 * window's decor view as that root. unbind undoes this once, clearing the fields and the row
 * listeners.
 */
package com.renralia.zsgy.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renralia.zsgy.R;

public class MessageNotificationActivity_ViewBinding implements Unbinder {
  private MessageNotificationActivity target;

  /**
   * Held apart from the activity field so unbind can still remove this row's listener after
   * mLlDelete has been nulled.
   */
  private View viewLlDelete;

  private View viewLlRead;

  @UiThread
  public MessageNotificationActivity_ViewBinding(MessageNotificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageNotificationActivity_ViewBinding(final MessageNotificationActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRcvSerachResult = Utils.findRequiredViewAsType(source, R.id.rcv_serach_result, "field 'mRcvSerachResult'", RecyclerView.class);
    // findRequiredView throws if the id is missing, so a layout without this row fails here when
    // the binding is built, not on the first tap.
    view = Utils.findRequiredView(source, R.id.ll_delete, "field 'mLlDelete' and method 'onClick'");
    target.mLlDelete = Utils.castView(view, R.id.ll_delete, "field 'mLlDelete'", LinearLayout.class);
    viewLlDelete = view;
    // Both rows call the same target.onClick with the tapped view. The debouncing listener ignores
    // taps that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_read, "field 'mLlRead' and method 'onClick'");
    target.mLlRead = Utils.castView(view, R.id.ll_read, "field 'mLlRead'", LinearLayout.class);
    viewLlRead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvUnread = Utils.findRequiredViewAsType(source, R.id.tv_unread, "field 'tvUnread'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageNotificationActivity target = this.target;
    // Copying target to a local and then nulling the field makes a second unbind throw instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcvSerachResult = null;
    target.mLlDelete = null;
    target.mLlRead = null;
    target.tvUnread = null;

    // The anonymous listeners capture the activity, so removing them stops the row views from
    // keeping it reachable.
    viewLlDelete.setOnClickListener(null);
    viewLlDelete = null;
    viewLlRead.setOnClickListener(null);
    viewLlRead = null;
  }
}
