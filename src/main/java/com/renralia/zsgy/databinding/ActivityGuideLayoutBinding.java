/*
 * Binds the activity_guide_layout layout, exposing an ImageView with ID jump and a ViewPager with
 * ID viewpager under a ConstraintLayout root. Both inflate overloads go through bind, which
 * confirms both views exist before constructing, so the public fields are never null.
 */
package com.renralia.zsgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.renralia.zsgy.R;

public final class ActivityGuideLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView jump;

  @NonNull
  public final ViewPager viewpager;

  private ActivityGuideLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView jump,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.jump = jump;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not parent, is what bind receives, because attachToRoot is false; when
    // attachToParent is true, the root is added afterwards and parent must not be null.
    View root = inflater.inflate(R.layout.activity_guide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.jump;
      ImageView jump = rootView.findViewById(id);
      if (jump == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // findViewById searches the root and all its descendants, so the ViewPager may sit at any
      // depth; the assignment throws ClassCastException if the view at this ID is not a ViewPager.
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout.
      return new ActivityGuideLayoutBinding((ConstraintLayout) rootView, jump, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
