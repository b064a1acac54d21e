/*
 * Binds the activity_signature layout: a LinearLayout root holding two buttons and a SignatureView
 * from the app's widget package. The inflate overloads build the tree and hand its root to bind.
 * bind looks up the three views in order and either returns a binding with every field set or
 * throws, naming the first id it could not find.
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
import com.renralia.zsgy.widget.SignatureView;

public final class ActivitySignatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final SignatureView signature;

  private ActivitySignatureBinding(@NonNull LinearLayout rootView, @NonNull Button btnClear,
      @NonNull Button btnNext, @NonNull SignatureView signature) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnNext = btnNext;
    this.signature = signature;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root, not the parent; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignatureBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_clear;
      Button btnClear = rootView.findViewById(id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.signature;
      // findViewById casts to the assigned type, so a view with this id of another class fails
      // with ClassCastException rather than the missing-view exception.
      SignatureView signature = rootView.findViewById(id);
      if (signature == null) {
        break missingId;
      }

      // The root is cast only after all three views are found, so a non-LinearLayout root is
      // reported as a ClassCastException.
      return new ActivitySignatureBinding((LinearLayout) rootView, btnClear, btnNext, signature);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
