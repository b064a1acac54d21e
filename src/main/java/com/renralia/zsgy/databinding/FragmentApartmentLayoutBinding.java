/*
 * Binds the fragment_apartment_layout layout, which exposes no child views, so the binding only
 * holds the LinearLayout root for getRoot. bind does no lookups; it only checks for null and
 * casts.
 */
package com.renralia.zsgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renralia.zsgy.R;

public final class FragmentApartmentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentApartmentLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApartmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApartmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true the root is added next, and parent
    // must not be null.
    View root = inflater.inflate(R.layout.fragment_apartment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApartmentLayoutBinding bind(@NonNull View rootView) {
    // With no child IDs to look up there is no resource name to report, so a null root is rejected
    // here with the message rootView instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a LinearLayout.
    return new FragmentApartmentLayoutBinding((LinearLayout) rootView);
  }
}
