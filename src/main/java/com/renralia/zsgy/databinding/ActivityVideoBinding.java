/*
 * Binds the activity_video layout, whose root is a RelativeLayout rather than a LinearLayout,
 * holding an ImageView and a VideoView. inflate builds the tree and gives its root to bind. bind
 * looks up both children in order and returns a binding, or throws a NullPointerException naming
 * the first missing id.
 */
package com.renralia.zsgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renralia.zsgy.R;

public final class ActivityVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView videoBackground;

  @NonNull
  public final VideoView videoNet;

  private ActivityVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView videoBackground, @NonNull VideoView videoNet) {
    this.rootView = rootView;
    this.videoBackground = videoBackground;
    this.videoNet = videoNet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The RelativeLayout return type lets callers use the root without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout's root; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.video_background;
      ImageView videoBackground = rootView.findViewById(id);
      if (videoBackground == null) {
        break missingId;
      }

      // Checked second, so if video_background is also missing, only video_background is reported.
      id = R.id.video_net;
      VideoView videoNet = rootView.findViewById(id);
      if (videoNet == null) {
        break missingId;
      }

      // The root cast happens after both lookups, so a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ActivityVideoBinding((RelativeLayout) rootView, videoBackground, videoNet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
