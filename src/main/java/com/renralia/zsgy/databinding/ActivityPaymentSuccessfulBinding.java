/*
 * Binds the activity_payment_successful layout to typed fields. inflate builds the view tree from
 * the layout resource and passes its root to bind. bind finds the reservations Button and the
 * payment TextView by ID and stores them, with the LinearLayout root, in an immutable holder. If a
 * view is missing, bind fails with a NullPointerException naming its ID.
 */
package com.renralia.zsgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renralia.zsgy.R;

public final class ActivityPaymentSuccessfulBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnViewMyReservations;

  @NonNull
  public final TextView tvPaySuccess;

  private ActivityPaymentSuccessfulBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnViewMyReservations, @NonNull TextView tvPaySuccess) {
    this.rootView = rootView;
    this.btnViewMyReservations = btnViewMyReservations;
    this.tvPaySuccess = tvPaySuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout parameters. When
    // attachToParent is true the root is added by hand, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_payment_successful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentSuccessfulBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss. If btn_view_my_reservations is
    // absent, tv_pay_success is never checked, so each call reports exactly one missing ID.
    missingId: {
      id = R.id.btn_view_my_reservations;
      Button btnViewMyReservations = rootView.findViewById(id);
      if (btnViewMyReservations == null) {
        break missingId;
      }

      id = R.id.tv_pay_success;
      TextView tvPaySuccess = rootView.findViewById(id);
      if (tvPaySuccess == null) {
        break missingId;
      }

      return new ActivityPaymentSuccessfulBinding((LinearLayout) rootView, btnViewMyReservations,
          tvPaySuccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
