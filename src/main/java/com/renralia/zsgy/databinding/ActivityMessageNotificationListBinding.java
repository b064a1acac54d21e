/*
 * Binds the activity_message_notification_list layout, whose LinearLayout root holds a
 * LinearLayout, a RecyclerView and a TextView. Both inflate overloads produce the view tree and
 * delegate to bind. bind resolves the three children in order, returning a binding only when all
 * are found, otherwise throwing with the missing view's resource name.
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

public final class ActivityMessageNotificationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNoMessage;

  @NonNull
  public final RecyclerView rcvSerachResult;

  @NonNull
  public final TextView tvGotIt;

  private ActivityMessageNotificationListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNoMessage, @NonNull RecyclerView rcvSerachResult,
      @NonNull TextView tvGotIt) {
    this.rootView = rootView;
    this.llNoMessage = llNoMessage;
    this.rcvSerachResult = rcvSerachResult;
    this.tvGotIt = tvGotIt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. attachToParent then decides the addView call,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_message_notification_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageNotificationListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it is the id whose view was null, e.g.
    // tv_got_it if only the last lookup fails.
    missingId: {
      id = R.id.ll_no_message;
      LinearLayout llNoMessage = rootView.findViewById(id);
      if (llNoMessage == null) {
        break missingId;
      }

      id = R.id.rcv_serach_result;
      RecyclerView rcvSerachResult = rootView.findViewById(id);
      if (rcvSerachResult == null) {
        break missingId;
      }

      id = R.id.tv_got_it;
      TextView tvGotIt = rootView.findViewById(id);
      if (tvGotIt == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new ActivityMessageNotificationListBinding((LinearLayout) rootView, llNoMessage,
          rcvSerachResult, tvGotIt);
    }
    // getResourceName turns the id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
