/*
 * Binds the activity_nick_name_email layout to typed fields. inflate builds the view tree from the
 * layout resource and hands its root to bind. bind looks up the MyEditextView and the TextView by
 * ID and wraps them, with the LinearLayout root, in an immutable holder. Callers reach the views
 * through the public final fields and the root through getRoot.
 */
package com.renralia.zsgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renralia.zsgy.R;
import com.renralia.zsgy.widget.MyEditextView;

public final class ActivityNickNameEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyEditextView myEdittextView;

  @NonNull
  public final TextView tvSure;

  private ActivityNickNameEmailBinding(@NonNull LinearLayout rootView,
      @NonNull MyEditextView myEdittextView, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.myEdittextView = myEdittextView;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNickNameEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNickNameEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the parent only supplies layout parameters.
    // Attaching is done by hand below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_nick_name_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNickNameEmailBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so after a break it names the first view
    // that was not found, and that name goes into the exception.
    int id;
    missingId: {
      id = R.id.my_edittext_view;
      MyEditextView myEdittextView = rootView.findViewById(id);
      if (myEdittextView == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      return new ActivityNickNameEmailBinding((LinearLayout) rootView, myEdittextView, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
