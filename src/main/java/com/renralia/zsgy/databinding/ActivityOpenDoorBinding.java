/*
 * Binds the activity_open_door layout to typed fields. inflate builds the tree from the layout
 * resource, and bind resolves the HeaderBar and the FrameLayout by ID. Both views are kept, with
 * the LinearLayout root, in an immutable holder exposed through public final fields and getRoot. A
 * lookup that finds nothing ends in a NullPointerException carrying that view's resource name.
 */
package com.renralia.zsgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renralia.zsgy.R;
import com.renralia.zsgy.jetpack.widget.HeaderBar;

public final class ActivityOpenDoorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderBar doorHeader;

  @NonNull
  public final FrameLayout flManager;

  private ActivityOpenDoorBinding(@NonNull LinearLayout rootView, @NonNull HeaderBar doorHeader,
      @NonNull FrameLayout flManager) {
    this.rootView = rootView;
    this.doorHeader = doorHeader;
    this.flManager = flManager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenDoorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned tree is not attached anywhere; the caller
    // must add getRoot() to a window or parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_open_door, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenDoorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.door_header;
      HeaderBar doorHeader = rootView.findViewById(id);
      if (doorHeader == null) {
        break missingId;
      }

      id = R.id.flManager;
      FrameLayout flManager = rootView.findViewById(id);
      if (flManager == null) {
        break missingId;
      }

      return new ActivityOpenDoorBinding((LinearLayout) rootView, doorHeader, flManager);
    }
    // Reached only through a break. getResourceName turns the numeric ID left in id into its
    // resource name, for example the one for flManager, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
