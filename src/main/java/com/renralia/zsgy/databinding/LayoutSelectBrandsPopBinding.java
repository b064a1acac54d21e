/*
 * Binds a selection pop-up whose root is a RelativeLayout, holding two plain Views, line and
 * rootBg, a RecyclerView and a confirm TextView. Because line and rootBg are typed only as View,
 * callers get no widget-specific methods on them. bind resolves the four children in order and
 * throws on the first one not found.
 */
package com.renralia.zsgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renralia.zsgy.R;

public final class LayoutSelectBrandsPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final View rootBg;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvSure;

  private LayoutSelectBrandsPopBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull View rootBg, @NonNull RecyclerView rv, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.line = line;
    this.rootBg = rootBg;
    this.rv = rv;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectBrandsPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectBrandsPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the call return the RelativeLayout root rather than the parent; attaching is
    // done by hand when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_select_brands_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectBrandsPopBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run line, root_bg, rv, tv_sure, with id set before each, so the exception names the
    // earliest absent child.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.root_bg;
      View rootBg = rootView.findViewById(id);
      if (rootBg == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // Unlike most of these layouts, the root must be a RelativeLayout; a LinearLayout root would
      // throw ClassCastException here.
      return new LayoutSelectBrandsPopBinding((RelativeLayout) rootView, line, rootBg, rv, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
