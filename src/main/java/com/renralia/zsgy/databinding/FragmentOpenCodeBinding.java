/*
 * Binds the fragment_open_code layout: a LinearLayout root holding an ImageView, a Button and a
 * DrawableTextView, all required. inflate builds the tree from the layout and delegates to bind,
 * which looks up the ids in the order open_code, refresh_code, room_name and stops at the first
 * one missing. A returned binding therefore has all three fields set, and the fields never change
 * afterwards.
 */
package com.renralia.zsgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renralia.zsgy.R;
import com.renralia.zsgy.jetpack.widget.DrawableTextView;

public final class FragmentOpenCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView openCode;

  @NonNull
  public final Button refreshCode;

  @NonNull
  public final DrawableTextView roomName;

  /**
   * The constructor is private and reached only from bind, after every lookup has succeeded.
   */
  private FragmentOpenCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView openCode,
      @NonNull Button refreshCode, @NonNull DrawableTextView roomName) {
    this.rootView = rootView;
    this.openCode = openCode;
    this.refreshCode = refreshCode;
    this.roomName = roomName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_open_code, parent, false);
    // A true attachToParent requires a non-null parent. The root is added after inflation, so this
    // method still binds the root and not parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.open_code;
      ImageView openCode = rootView.findViewById(id);
      if (openCode == null) {
        break missingId;
      }

      id = R.id.refresh_code;
      Button refreshCode = rootView.findViewById(id);
      if (refreshCode == null) {
        break missingId;
      }

      id = R.id.room_name;
      DrawableTextView roomName = rootView.findViewById(id);
      if (roomName == null) {
        break missingId;
      }

      return new FragmentOpenCodeBinding((LinearLayout) rootView, openCode, refreshCode, roomName);
    }
    // If both refresh_code and room_name were absent, only refresh_code is reported, because the
    // lookups stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
