/*
 * Connects VideoActivity's two @BindView fields to their views and clears them again. The
 * one-argument constructor searches the activity's decor view, the two-argument one any given
 * root. unbind nulls both fields and works only once.
 */
package com.renralia.zsgy.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renralia.zsgy.R;

public class VideoActivity_ViewBinding implements Unbinder {
  private VideoActivity target;

  public VideoActivity_ViewBinding(VideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoActivity_ViewBinding(VideoActivity target, View source) {
    this.target = target;

    target.mVideoNet = Utils.findRequiredViewAsType(source, R.id.video_net, "field 'mVideoNet'", VideoView.class);
    target.mVideoBackground = Utils.findRequiredViewAsType(source, R.id.video_background, "field 'mVideoBackground'", ImageView.class);
  }

  @Override
  public void unbind() {
    VideoActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoNet = null;
    target.mVideoBackground = null;
  }
}
