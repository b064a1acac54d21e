/*
 * Wraps the views of the fragment_house_list layout in typed, final fields. The inflate overloads
 * build the tree from R.layout.fragment_house_list and pass its root to bind. bind looks up
 * fifteen child views in field order, stops at the first missing one, and otherwise hands them
 * with the root, cast to LinearLayout, to the private constructor. A binding therefore exists only
 * with every field non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renralia.zsgy.R;

public final class FragmentHouseListBinding implements ViewBinding {
  /**
   * Top-level view of the layout, reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the view bind found under the matching R.id entry, such as
   * ivBrandsArrow from R.id.iv_brands_arrow.
   */
  @NonNull
  public final ImageView ivBrandsArrow;

  @NonNull
  public final ImageView ivChooseArrow;

  @NonNull
  public final ImageView ivDistanceArrow;

  @NonNull
  public final ImageView ivRentArrow;

  @NonNull
  public final LinearLayout llBrands;

  @NonNull
  public final LinearLayout llChoose;

  @NonNull
  public final LinearLayout llDistance;

  @NonNull
  public final LinearLayout llRent;

  @NonNull
  public final RecyclerView rcvHouseList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvBrands;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvNoMore;

  @NonNull
  public final TextView tvRent;

  /**
   * Only bind calls this, and it stores the references unchecked; since many arguments share a
   * type, any change to their order must be made in bind's call too.
   */
  private FragmentHouseListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBrandsArrow,
      @NonNull ImageView ivChooseArrow, @NonNull ImageView ivDistanceArrow,
      @NonNull ImageView ivRentArrow, @NonNull LinearLayout llBrands,
      @NonNull LinearLayout llChoose, @NonNull LinearLayout llDistance,
      @NonNull LinearLayout llRent, @NonNull RecyclerView rcvHouseList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvBrands,
      @NonNull TextView tvChoose, @NonNull TextView tvDistance, @NonNull TextView tvNoMore,
      @NonNull TextView tvRent) {
    this.rootView = rootView;
    this.ivBrandsArrow = ivBrandsArrow;
    this.ivChooseArrow = ivChooseArrow;
    this.ivDistanceArrow = ivDistanceArrow;
    this.ivRentArrow = ivRentArrow;
    this.llBrands = llBrands;
    this.llChoose = llChoose;
    this.llDistance = llDistance;
    this.llRent = llRent;
    this.rcvHouseList = rcvHouseList;
    this.refreshLayout = refreshLayout;
    this.tvBrands = tvBrands;
    this.tvChoose = tvChoose;
    this.tvDistance = tvDistance;
    this.tvNoMore = tvNoMore;
    this.tvRent = tvRent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Null parent and false, so the root is returned unattached and with no layout params taken from
   * a container.
   */
  @NonNull
  public static FragmentHouseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentHouseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the returned view is the layout's root, not the parent; adding it
    // afterwards gives the same attached result.
    View root = inflater.inflate(R.layout.fragment_house_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView may come from anywhere as long as it is a LinearLayout holding all fifteen ids, since
   * findViewById searches it and its descendants.
   */
  @NonNull
  public static FragmentHouseListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Checks run in field order, so with tv_no_more and tv_rent both absent the exception names
    // tv_no_more only.
    missingId: {
      id = R.id.iv_brands_arrow;
      ImageView ivBrandsArrow = rootView.findViewById(id);
      if (ivBrandsArrow == null) {
        break missingId;
      }

      id = R.id.iv_choose_arrow;
      ImageView ivChooseArrow = rootView.findViewById(id);
      if (ivChooseArrow == null) {
        break missingId;
      }

      id = R.id.iv_distance_arrow;
      ImageView ivDistanceArrow = rootView.findViewById(id);
      if (ivDistanceArrow == null) {
        break missingId;
      }

      id = R.id.iv_rent_arrow;
      ImageView ivRentArrow = rootView.findViewById(id);
      if (ivRentArrow == null) {
        break missingId;
      }

      id = R.id.ll_brands;
      LinearLayout llBrands = rootView.findViewById(id);
      if (llBrands == null) {
        break missingId;
      }

      id = R.id.ll_choose;
      LinearLayout llChoose = rootView.findViewById(id);
      if (llChoose == null) {
        break missingId;
      }

      id = R.id.ll_distance;
      LinearLayout llDistance = rootView.findViewById(id);
      if (llDistance == null) {
        break missingId;
      }

      id = R.id.ll_rent;
      LinearLayout llRent = rootView.findViewById(id);
      if (llRent == null) {
        break missingId;
      }

      id = R.id.rcv_house_list;
      RecyclerView rcvHouseList = rootView.findViewById(id);
      if (rcvHouseList == null) {
        break missingId;
      }

      // Same R.id.refreshLayout constant as the home layout's refresh view uses, so both layouts
      // share that one id.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_brands;
      TextView tvBrands = rootView.findViewById(id);
      if (tvBrands == null) {
        break missingId;
      }

      id = R.id.tv_choose;
      TextView tvChoose = rootView.findViewById(id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_no_more;
      TextView tvNoMore = rootView.findViewById(id);
      if (tvNoMore == null) {
        break missingId;
      }

      id = R.id.tv_rent;
      TextView tvRent = rootView.findViewById(id);
      if (tvRent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is any other view type, even after every
      // lookup has succeeded.
      return new FragmentHouseListBinding((LinearLayout) rootView, ivBrandsArrow, ivChooseArrow,
          ivDistanceArrow, ivRentArrow, llBrands, llChoose, llDistance, llRent, rcvHouseList,
          refreshLayout, tvBrands, tvChoose, tvDistance, tvNoMore, tvRent);
    }
    // Only a break reaches this point; id names the first view not found, for example
    // "com.renralia.zsgy:id/tv_rent".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a layout that lost one of these ids fails on its first bind instead of leaving
    // a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
