/*
 * Wraps the fragment_no_permission layout, a LinearLayout root holding one required Button,
 * no_back. inflate inflates the layout, adds the root to parent only when asked, and passes it to
 * bind, which finds the button or throws a NullPointerException naming the missing id.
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

public final class FragmentNoPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button noBack;

  private FragmentNoPermissionBinding(@NonNull LinearLayout rootView, @NonNull Button noBack) {
    this.rootView = rootView;
    this.noBack = noBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the inflated root itself. With a null parent,
    // the root's layout_ attributes get no parent layout params.
    View root = inflater.inflate(R.layout.fragment_no_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoPermissionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.no_back;
      Button noBack = rootView.findViewById(id);
      if (noBack == null) {
        break missingId;
      }

      // The root is cast only after the button is found, so a root that is not a LinearLayout
      // throws ClassCastException.
      return new FragmentNoPermissionBinding((LinearLayout) rootView, noBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
