/*
 * Binds the activity_message_notification layout: a LinearLayout root with two LinearLayouts, a
 * RecyclerView and a TextView. inflate builds the view tree and passes it to bind. bind checks the
 * four children in a fixed order and stops at the first one missing. A binding is therefore only
 * created when every public field is non-null, and callers can use the fields without null checks.
 */
package com.renralia.zsgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renralia.zsgy.R;

public final class ActivityMessageNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llRead;

  @NonNull
  public final RecyclerView rcvSerachResult;

  @NonNull
  public final TextView tvUnread;

  private ActivityMessageNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDelete, @NonNull LinearLayout llRead,
      @NonNull RecyclerView rcvSerachResult, @NonNull TextView tvUnread) {
    this.rootView = rootView;
    this.llDelete = llDelete;
    this.llRead = llRead;
    this.rcvSerachResult = rcvSerachResult;
    this.tvUnread = tvUnread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params from it. The
    // explicit addView below then attaches, and it requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_message_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to one shared error path. id still holds the id that was not
    // found, so the message names the right view.
    missingId: {
      id = R.id.ll_delete;
      LinearLayout llDelete = rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.ll_read;
      LinearLayout llRead = rootView.findViewById(id);
      if (llRead == null) {
        break missingId;
      }

      id = R.id.rcv_serach_result;
      RecyclerView rcvSerachResult = rootView.findViewById(id);
      if (rcvSerachResult == null) {
        break missingId;
      }

      id = R.id.tv_unread;
      TextView tvUnread = rootView.findViewById(id);
      if (tvUnread == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a tree with any other root type throws
      // ClassCastException here.
      return new ActivityMessageNotificationBinding((LinearLayout) rootView, llDelete, llRead,
          rcvSerachResult, tvUnread);
    }
    // Converts the numeric id to its resource name. If tv_unread is absent, the exception text
    // ends with the full resource name of tv_unread, not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
