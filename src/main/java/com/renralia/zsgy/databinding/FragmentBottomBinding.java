/*
 * Binds the fragment_bottom layout: a RelativeLayout root with a LinearLayoutCompat, a
 * ContentFrameLayout and a TextView, each found by ID. inflate builds the tree and passes the root
 * to bind. bind looks the three children up in order and stops at the first one missing, throwing
 * a NullPointerException with its resource name.
 */
package com.renralia.zsgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ContentFrameLayout;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.renralia.zsgy.R;

public final class FragmentBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottomBar;

  /**
   * Declared as the AppCompat ContentFrameLayout, so the layout must use that class, or a
   * subclass, for this ID.
   */
  @NonNull
  public final ContentFrameLayout bottomBarFragmentContainer;

  /**
   * Typed as TextView, so the view with ID line must be a TextView or a subclass, or the
   * assignment in bind fails.
   */
  @NonNull
  public final TextView line;

  private FragmentBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat bottomBar,
      @NonNull ContentFrameLayout bottomBarFragmentContainer, @NonNull TextView line) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.bottomBarFragmentContainer = bottomBarFragmentContainer;
    this.line = line;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching, if asked, happens through addView below.
    View root = inflater.inflate(R.layout.fragment_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomBinding bind(@NonNull View rootView) {
    // Holds the current lookup's ID so a failed one can be named after the break.
    int id;
    missingId: {
      id = R.id.bottom_bar;
      LinearLayoutCompat bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.bottom_bar_fragment_container;
      ContentFrameLayout bottomBarFragmentContainer = rootView.findViewById(id);
      if (bottomBarFragmentContainer == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new FragmentBottomBinding((RelativeLayout) rootView, bottomBar,
          bottomBarFragmentContainer, line);
    }
    // For instance, if bottom_bar is found but bottom_bar_fragment_container is not, id is still
    // the container's ID and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
