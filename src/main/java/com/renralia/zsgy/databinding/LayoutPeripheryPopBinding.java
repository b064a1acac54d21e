/*
 * Binds a pop-up with a LinearLayout root holding a confirm Button, a close ImageView, a button
 * row, a RecyclerView list and a title TextView. The root is exposed both privately as rootView
 * and publicly as llRoot. inflate creates the tree and bind resolves the five looked-up children
 * in order, throwing with the first missing ID; the RecyclerView still needs its adapter and
 * layout manager set by the caller.
 */
package com.renralia.zsgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renralia.zsgy.R;

public final class LayoutPeripheryPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSure;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView recycleList;

  @NonNull
  public final TextView tvTitle;

  private LayoutPeripheryPopBinding(@NonNull LinearLayout rootView, @NonNull Button btSure,
      @NonNull ImageView ivClose, @NonNull LinearLayout llButton, @NonNull LinearLayout llRoot,
      @NonNull RecyclerView recycleList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btSure = btSure;
    this.ivClose = ivClose;
    this.llButton = llButton;
    this.llRoot = llRoot;
    this.recycleList = recycleList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPeripheryPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPeripheryPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the pop-up root rather than the parent; when asked, it is
    // attached by the addView call below.
    View root = inflater.inflate(R.layout.layout_periphery_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPeripheryPopBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is bt_sure, iv_close, ll_button, recycle_list, tv_title; whichever is
    // missing first ends the block with id naming it.
    missingId: {
      id = R.id.bt_sure;
      Button btSure = rootView.findViewById(id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = rootView.findViewById(id);
      if (llButton == null) {
        break missingId;
      }

      // llRoot is the root cast to LinearLayout, not a lookup, so id is left at ll_button; this is
      // harmless because the recycle_list step resets id before it can break.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.recycle_list;
      RecyclerView recycleList = rootView.findViewById(id);
      if (recycleList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both rootView and llRoot receive the same object here.
      return new LayoutPeripheryPopBinding((LinearLayout) rootView, btSure, ivClose, llButton,
          llRoot, recycleList, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
