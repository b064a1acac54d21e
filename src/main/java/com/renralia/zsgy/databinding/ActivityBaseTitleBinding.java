/*
 * Binds the base title layout, a LinearLayout root holding a FrameLayout, a toolbar, two
 * ImageViews, three RelativeLayouts and two TextViews, into final typed fields. The inflate
 * overloads inflate the layout and hand it to bind. bind resolves nine children by ID and takes
 * llBase as the root itself, then either returns a full binding or throws naming the first ID not
 * found.
 */
package com.renralia.zsgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.renralia.zsgy.R;

public final class ActivityBaseTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBase;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  /**
   * The same object as rootView, since bind assigns the root here rather than searching for a
   * child.
   */
  @NonNull
  public final LinearLayout llBase;

  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, once all nine lookups have succeeded.
   */
  private ActivityBaseTitleBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flBase,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight, @NonNull LinearLayout llBase,
      @NonNull RelativeLayout llTop, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlRight, @NonNull Toolbar toolbar, @NonNull TextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flBase = flBase;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llBase = llBase;
    this.llTop = llTop;
    this.rlBack = rlBack;
    this.rlRight = rlRight;
    this.toolbar = toolbar;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout's own root as the return value; the parent, if any,
    // supplies its layout params, and attaching is done separately.
    View root = inflater.inflate(R.layout.activity_base_title, parent, false);
    // The parent is used only here, so it may be null when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the ID before searching, so a break reports the first missing view: with
    // rl_back absent, the lookups for fl_base, iv_left, iv_right and ll_top pass and id is
    // R.id.rl_back.
    missingId: {
      id = R.id.fl_base;
      FrameLayout flBase = rootView.findViewById(id);
      if (flBase == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      // The root serves as llBase without a lookup, so this step cannot fail and leaves id
      // unchanged.
      LinearLayout llBase = (LinearLayout) rootView;

      id = R.id.ll_top;
      RelativeLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_right;
      RelativeLayout rlRight = rootView.findViewById(id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and llBase receive the same object; the cast requires the root to be a
      // LinearLayout.
      return new ActivityBaseTitleBinding((LinearLayout) rootView, flBase, ivLeft, ivRight, llBase,
          llTop, rlBack, rlRight, toolbar, tvRight, tvTitle);
    }
    // Turns the recorded ID into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
