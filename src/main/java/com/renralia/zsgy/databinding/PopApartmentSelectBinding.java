/*
 * Binds the apartment selection pop layout: a RelativeLayout root holding a cancel TextView, a
 * LinearLayout container and a RecyclerView. Inflation and binding share one path through bind,
 * which checks that all three children exist. The RecyclerView is exposed bare, so callers must
 * set its layout manager and adapter themselves.
 */
package com.renralia.zsgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renralia.zsgy.R;

public final class PopApartmentSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView apartmentCancel;

  @NonNull
  public final LinearLayout apartmentLL;

  @NonNull
  public final RecyclerView apartmentRecycle;

  private PopApartmentSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView apartmentCancel, @NonNull LinearLayout apartmentLL,
      @NonNull RecyclerView apartmentRecycle) {
    this.rootView = rootView;
    this.apartmentCancel = apartmentCancel;
    this.apartmentLL = apartmentLL;
    this.apartmentRecycle = apartmentRecycle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopApartmentSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopApartmentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching is left to the branch below.
    View root = inflater.inflate(R.layout.pop_apartment_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopApartmentSelectBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    missingId: {
      // Three lookups in order: cancel, container, list. The first null stops the search. If only
      // the container is missing, the error names apartmentLL and the RecyclerView is not
      // searched.
      id = R.id.apartmentCancel;
      TextView apartmentCancel = rootView.findViewById(id);
      if (apartmentCancel == null) {
        break missingId;
      }

      id = R.id.apartmentLL;
      // The container is found by its own id, so it is a child view, distinct from the
      // RelativeLayout root.
      LinearLayout apartmentLL = rootView.findViewById(id);
      if (apartmentLL == null) {
        break missingId;
      }

      id = R.id.apartmentRecycle;
      RecyclerView apartmentRecycle = rootView.findViewById(id);
      if (apartmentRecycle == null) {
        break missingId;
      }

      // Unchecked cast: the root must be a RelativeLayout, or a ClassCastException is thrown.
      return new PopApartmentSelectBinding((RelativeLayout) rootView, apartmentCancel, apartmentLL,
          apartmentRecycle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
