/*
 * Inflates or wraps the item_book_flowlayout layout, exposing the root LinearLayout twice, as
 * getRoot and as llRrot, along with the tv_content text view found under it.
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

public final class ItemBookFlowlayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRrot;

  @NonNull
  public final TextView tvContent;

  private ItemBookFlowlayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRrot,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.llRrot = llRrot;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookFlowlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookFlowlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the root itself is returned. The addView below handles attaching and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_book_flowlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookFlowlayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llRrot is the root cast directly, not found by a lookup, so it cannot be missing, and the
      // two references are one object. A root that is not a LinearLayout throws ClassCastException
      // here.
      LinearLayout llRrot = (LinearLayout) rootView;

      // This is the only lookup that can break out, so a missing-view error from this binding
      // always names tv_content.
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemBookFlowlayoutBinding((LinearLayout) rootView, llRrot, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
