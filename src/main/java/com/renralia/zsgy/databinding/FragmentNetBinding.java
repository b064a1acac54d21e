/*
 * Binds the fragment_net layout, whose root is a LinearLayout. inflate builds the tree and passes
 * it to bind, which looks up tv_reload and throws if it is absent. rootView and llNonet hold the
 * same root object.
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

public final class FragmentNetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNonet;

  @NonNull
  public final TextView tvReload;

  private FragmentNetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llNonet,
      @NonNull TextView tvReload) {
    this.rootView = rootView;
    this.llNonet = llNonet;
    this.tvReload = tvReload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. The root is attached by addView below when
    // requested, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_net, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNetBinding bind(@NonNull View rootView) {
    // llNonet is not looked up by id: it is the root itself cast to LinearLayout. A root of
    // another type therefore fails here with ClassCastException before any lookup runs.
    LinearLayout llNonet = (LinearLayout) rootView;

    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_reload;
      TextView tvReload = rootView.findViewById(id);
      if (tvReload == null) {
        break missingId;
      }

      return new FragmentNetBinding((LinearLayout) rootView, llNonet, tvReload);
    }
    // id still holds R.id.tv_reload, the only lookup, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
