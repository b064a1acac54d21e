/*
 * Wraps the item_apartment layout, whose root is itself a TextView, in a binding where getRoot and
 * apartmentName give the same view.
 */
package com.renralia.zsgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renralia.zsgy.R;

public final class ItemApartmentBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView apartmentName;

  private ItemApartmentBinding(@NonNull TextView rootView, @NonNull TextView apartmentName) {
    this.rootView = rootView;
    this.apartmentName = apartmentName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here, and the inflated TextView is returned rather than
    // the parent.
    View root = inflater.inflate(R.layout.item_apartment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApartmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById is needed because the root is the named view. If the root is not a TextView,
    // this cast throws ClassCastException. apartmentName and rootView refer to one object.
    TextView apartmentName = (TextView) rootView;

    return new ItemApartmentBinding((TextView) rootView, apartmentName);
  }
}
