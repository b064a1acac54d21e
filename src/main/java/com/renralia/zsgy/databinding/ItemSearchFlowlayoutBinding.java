/*
 * Wraps the item_search_flowlayout layout, whose LinearLayout root is itself exposed as llRrot
 * alongside one required TextView. inflate builds the layout and calls bind, and bind checks for
 * the text view before building the binding.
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

public final class ItemSearchFlowlayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRrot;

  @NonNull
  public final TextView tvContent;

  private ItemSearchFlowlayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRrot, @NonNull TextView tvContent) {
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
  public static ItemSearchFlowlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchFlowlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand keeps root as the inflated layout's root. When attachToParent is true, a
    // null parent throws in addView.
    View root = inflater.inflate(R.layout.item_search_flowlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchFlowlayoutBinding bind(@NonNull View rootView) {
    // The root view itself is llRrot.
    LinearLayout llRrot = (LinearLayout) rootView;

    // The cast above runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before tv_content is even checked. llRrot can never be reported as
    // missing.
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // rootView and llRrot are the same object here, so getRoot() and llRrot return one view.
      return new ItemSearchFlowlayoutBinding((LinearLayout) rootView, llRrot, tvContent);
    }
    // Only tv_content can reach this point, so its resource name is the only one this message can
    // carry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
