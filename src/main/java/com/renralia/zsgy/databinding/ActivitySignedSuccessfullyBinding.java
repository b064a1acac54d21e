/*
 * Binds the activity_signed_successfully layout, whose only required child is the button held in
 * btnViewMyReservations. inflate builds the tree and passes its root to bind. bind looks up that
 * one button and either returns a binding holding it and the LinearLayout root, or throws with the
 * button's resource name.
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

public final class ActivitySignedSuccessfullyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnViewMyReservations;

  private ActivitySignedSuccessfullyBinding(@NonNull LinearLayout rootView,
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
  public static ActivitySignedSuccessfullyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignedSuccessfullyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens separately, so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_signed_successfully, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignedSuccessfullyBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_view_my_reservations;
      Button btnViewMyReservations = rootView.findViewById(id);
      if (btnViewMyReservations == null) {
        break missingId;
      }

      // The cast makes a root that is not a LinearLayout fail with ClassCastException, and only
      // once the button has been found.
      return new ActivitySignedSuccessfullyBinding((LinearLayout) rootView, btnViewMyReservations);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
