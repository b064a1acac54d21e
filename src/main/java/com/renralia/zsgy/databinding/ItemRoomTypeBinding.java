/*
 * Gives typed access to the twelve views of the item_room_type layout: the LinearLayout root, an
 * image container, two images, a tag row, three tag labels and four other labels. inflate creates
 * the layout and delegates to bind. bind resolves every child by ID and passes them to the private
 * constructor, and the constructor stores each one in a final field. Once built, a binding cannot
 * be pointed at other views.
 */
package com.renralia.zsgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.renralia.zsgy.R;

public final class ItemRoomTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clImg;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivIcon;

  /**
   * llTags is stored as its own field, but bind looks up the three tag labels from the root rather
   * than from llTags. The labels only need to sit somewhere under the root.
   */
  @NonNull
  public final LinearLayout llTags;

  @NonNull
  public final TextView tvDisatance;

  @NonNull
  public final TextView tvDiscribe;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTag3;

  private ItemRoomTypeBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clImg,
      @NonNull ImageView ivFlag, @NonNull ImageView ivIcon, @NonNull LinearLayout llTags,
      @NonNull TextView tvDisatance, @NonNull TextView tvDiscribe, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvTag1, @NonNull TextView tvTag2,
      @NonNull TextView tvTag3) {
    this.rootView = rootView;
    this.clImg = clImg;
    this.ivFlag = ivFlag;
    this.ivIcon = ivIcon;
    this.llTags = llTags;
    this.tvDisatance = tvDisatance;
    this.tvDiscribe = tvDiscribe;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent and no attach request. The caller must add getRoot() to a
    // container itself, and the root gets no layout parameters from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so that inflate returns the layout's own root rather than
    // parent. Attaching is then done by hand when it is asked for, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_room_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomTypeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The eleven lookups run in the field order shown, and each one searches the whole tree under
    // rootView, including rootView itself. A view whose ID matches but whose class is not the
    // declared type makes the assignment throw ClassCastException instead of taking the
    // missing-view path.
    missingId: {
      id = R.id.cl_img;
      ConstraintLayout clImg = rootView.findViewById(id);
      if (clImg == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ImageView ivFlag = rootView.findViewById(id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_tags;
      LinearLayout llTags = rootView.findViewById(id);
      if (llTags == null) {
        break missingId;
      }

      id = R.id.tv_disatance;
      TextView tvDisatance = rootView.findViewById(id);
      if (tvDisatance == null) {
        break missingId;
      }

      id = R.id.tv_discribe;
      TextView tvDiscribe = rootView.findViewById(id);
      if (tvDiscribe == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_tag1;
      TextView tvTag1 = rootView.findViewById(id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag2;
      TextView tvTag2 = rootView.findViewById(id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tv_tag3;
      TextView tvTag3 = rootView.findViewById(id);
      if (tvTag3 == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout.
      return new ItemRoomTypeBinding((LinearLayout) rootView, clImg, ivFlag, ivIcon, llTags,
          tvDisatance, tvDiscribe, tvName, tvPrice, tvTag1, tvTag2, tvTag3);
    }
    // Only the first absent ID in lookup order is named. getResourceName turns the integer into a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
