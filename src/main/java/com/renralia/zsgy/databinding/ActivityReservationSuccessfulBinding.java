/*
 * Binds the reservation success layout's one required button to a typed field along the same path
 * as other bindings: inflate loads activity_reservation_successful and passes the root to bind,
 * which looks up btn_view_my_reservations and builds the instance only if it is found, otherwise
 * throwing a NullPointerException naming the id.
 */
package com.renralia.zsgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renralia.zsgy.R;

public final class ActivityReservationSuccessfulBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnViewMyReservations;

  private ActivityReservationSuccessfulBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnViewMyReservations) {
    this.rootView = rootView;
    this.btnViewMyReservations = btnViewMyReservations;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReservationSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReservationSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_reservation_successful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReservationSuccessfulBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_view_my_reservations;
      Button btnViewMyReservations = rootView.findViewById(id);
      if (btnViewMyReservations == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityReservationSuccessfulBinding((LinearLayout) rootView,
          btnViewMyReservations);
    }
    // id can only hold btn_view_my_reservations here, since it is the single lookup, so the
    // message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
