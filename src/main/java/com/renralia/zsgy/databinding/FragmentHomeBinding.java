/*
 * Wraps the views of the fragment_home layout in typed, final fields, so callers reach each one
 * without their own findViewById calls. Either inflate overload builds the view tree from
 * R.layout.fragment_home and hands its root to bind. bind looks up all twenty-nine child views by
 * id, stops at the first one that is absent, and otherwise passes them all with the root to the
 * private constructor. The root must be a LinearLayout, and a binding is only built with every
 * field non-null, so after a successful call no field needs a null check.
 */
package com.renralia.zsgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renralia.zsgy.R;
import com.renralia.zsgy.widget.BadgeView;
import com.renralia.zsgy.widget.SearchView;
import com.renralia.zsgy.widget.banner.Banner;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot, so callers get it
   * typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds the view bind found under the matching R.id entry, for example
   * badeviewNotices from R.id.badeview_notices; all are final and set once in the constructor.
   */
  @NonNull
  public final BadgeView badeviewNotices;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final ImageView ivRecommendedAreaBottomLeft;

  @NonNull
  public final ImageView ivRecommendedAreaBottomMid;

  @NonNull
  public final ImageView ivRecommendedAreaBottomRight;

  @NonNull
  public final ImageView ivRecommendedAreaOne;

  @NonNull
  public final ImageView ivRecommendedAreaThree;

  @NonNull
  public final ImageView ivRecommendedAreaTwo;

  @NonNull
  public final TextView leftTitle;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView midTitle;

  @NonNull
  public final TextView oneSubTitle;

  @NonNull
  public final TextView oneTitle;

  @NonNull
  public final RecyclerView rcvHot;

  @NonNull
  public final RecyclerView rcvNearbyApartments;

  @NonNull
  public final RecyclerView rcvSimpleCircle;

  /**
   * Found under R.id.refreshLayout, the one id in this layout written in camel case rather than
   * with underscores.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final RelativeLayout rlNotices;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView threeSubTitle;

  @NonNull
  public final TextView threeTitle;

  @NonNull
  public final TextView tvEventMore;

  @NonNull
  public final TextView tvHotType;

  @NonNull
  public final TextView tvNearbyApartments;

  @NonNull
  public final TextView tvSimpleCircle;

  @NonNull
  public final TextView twoSubTitle;

  @NonNull
  public final TextView twoTitle;

  /**
   * Private, so bind is the only way in; it stores the references without checking them and relies
   * on bind to have rejected any null. Arguments are positional and many share a type, so swapping
   * two ImageView or TextView arguments would still compile and bind the wrong view to a field.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull BadgeView badeviewNotices,
      @NonNull Banner banner, @NonNull ImageView ivNotice,
      @NonNull ImageView ivRecommendedAreaBottomLeft,
      @NonNull ImageView ivRecommendedAreaBottomMid,
      @NonNull ImageView ivRecommendedAreaBottomRight, @NonNull ImageView ivRecommendedAreaOne,
      @NonNull ImageView ivRecommendedAreaThree, @NonNull ImageView ivRecommendedAreaTwo,
      @NonNull TextView leftTitle, @NonNull LinearLayout llContent, @NonNull TextView midTitle,
      @NonNull TextView oneSubTitle, @NonNull TextView oneTitle, @NonNull RecyclerView rcvHot,
      @NonNull RecyclerView rcvNearbyApartments, @NonNull RecyclerView rcvSimpleCircle,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView rightTitle,
      @NonNull RelativeLayout rlNotices, @NonNull SearchView searchView,
      @NonNull TextView threeSubTitle, @NonNull TextView threeTitle, @NonNull TextView tvEventMore,
      @NonNull TextView tvHotType, @NonNull TextView tvNearbyApartments,
      @NonNull TextView tvSimpleCircle, @NonNull TextView twoSubTitle, @NonNull TextView twoTitle) {
    this.rootView = rootView;
    this.badeviewNotices = badeviewNotices;
    this.banner = banner;
    this.ivNotice = ivNotice;
    this.ivRecommendedAreaBottomLeft = ivRecommendedAreaBottomLeft;
    this.ivRecommendedAreaBottomMid = ivRecommendedAreaBottomMid;
    this.ivRecommendedAreaBottomRight = ivRecommendedAreaBottomRight;
    this.ivRecommendedAreaOne = ivRecommendedAreaOne;
    this.ivRecommendedAreaThree = ivRecommendedAreaThree;
    this.ivRecommendedAreaTwo = ivRecommendedAreaTwo;
    this.leftTitle = leftTitle;
    this.llContent = llContent;
    this.midTitle = midTitle;
    this.oneSubTitle = oneSubTitle;
    this.oneTitle = oneTitle;
    this.rcvHot = rcvHot;
    this.rcvNearbyApartments = rcvNearbyApartments;
    this.rcvSimpleCircle = rcvSimpleCircle;
    this.refreshLayout = refreshLayout;
    this.rightTitle = rightTitle;
    this.rlNotices = rlNotices;
    this.searchView = searchView;
    this.threeSubTitle = threeSubTitle;
    this.threeTitle = threeTitle;
    this.tvEventMore = tvEventMore;
    this.tvHotType = tvHotType;
    this.tvNearbyApartments = tvNearbyApartments;
    this.tvSimpleCircle = tvSimpleCircle;
    this.twoSubTitle = twoSubTitle;
    this.twoTitle = twoTitle;
  }

  /**
   * Returns the same view that was passed to bind, which for the inflate overloads is the root of
   * R.layout.fragment_home.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the result is unattached and its root gets no layout params
   * from a container; the caller adds it somewhere later, if at all.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater produce layout params for the root, and attachToParent
   * then decides whether the root is also added to it. Passing true with a null parent makes
   * parent.addView throw NullPointerException.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root by hand, because inflate with attach
    // true returns the parent rather than the layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that holds these ids, not only one from inflate, since findViewById
   * searches rootView and all its descendants. The root itself must be a LinearLayout, or the cast
   * in the return throws ClassCastException.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in a fixed order, the same as the fields, so only the first missing view is
    // reported: if banner and rcv_hot are both absent, the exception names banner alone.
    missingId: {
      id = R.id.badeview_notices;
      // findViewById returns its generic type unchecked, so if the view under this id were not a
      // BadgeView, this assignment would throw ClassCastException rather than break out of the
      // block.
      BadgeView badeviewNotices = rootView.findViewById(id);
      if (badeviewNotices == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_notice;
      ImageView ivNotice = rootView.findViewById(id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.iv_recommended_area_bottom_left;
      ImageView ivRecommendedAreaBottomLeft = rootView.findViewById(id);
      if (ivRecommendedAreaBottomLeft == null) {
        break missingId;
      }

      id = R.id.iv_recommended_area_bottom_mid;
      ImageView ivRecommendedAreaBottomMid = rootView.findViewById(id);
      if (ivRecommendedAreaBottomMid == null) {
        break missingId;
      }

      id = R.id.iv_recommended_area_bottom_right;
      ImageView ivRecommendedAreaBottomRight = rootView.findViewById(id);
      if (ivRecommendedAreaBottomRight == null) {
        break missingId;
      }

      id = R.id.iv_recommended_area_one;
      ImageView ivRecommendedAreaOne = rootView.findViewById(id);
      if (ivRecommendedAreaOne == null) {
        break missingId;
      }

      id = R.id.iv_recommended_area_three;
      ImageView ivRecommendedAreaThree = rootView.findViewById(id);
      if (ivRecommendedAreaThree == null) {
        break missingId;
      }

      id = R.id.iv_recommended_area_two;
      ImageView ivRecommendedAreaTwo = rootView.findViewById(id);
      if (ivRecommendedAreaTwo == null) {
        break missingId;
      }

      id = R.id.left_title;
      TextView leftTitle = rootView.findViewById(id);
      if (leftTitle == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.mid_title;
      TextView midTitle = rootView.findViewById(id);
      if (midTitle == null) {
        break missingId;
      }

      id = R.id.one_sub_title;
      TextView oneSubTitle = rootView.findViewById(id);
      if (oneSubTitle == null) {
        break missingId;
      }

      id = R.id.one_title;
      TextView oneTitle = rootView.findViewById(id);
      if (oneTitle == null) {
        break missingId;
      }

      id = R.id.rcv_hot;
      RecyclerView rcvHot = rootView.findViewById(id);
      if (rcvHot == null) {
        break missingId;
      }

      id = R.id.rcv_nearby_apartments;
      RecyclerView rcvNearbyApartments = rootView.findViewById(id);
      if (rcvNearbyApartments == null) {
        break missingId;
      }

      id = R.id.rcv_simple_circle;
      RecyclerView rcvSimpleCircle = rootView.findViewById(id);
      if (rcvSimpleCircle == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // Typed as SmartRefreshLayout, the refresh container from that library; a view of another
      // class under this id fails the assignment with ClassCastException.
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.right_title;
      TextView rightTitle = rootView.findViewById(id);
      if (rightTitle == null) {
        break missingId;
      }

      id = R.id.rl_notices;
      RelativeLayout rlNotices = rootView.findViewById(id);
      if (rlNotices == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.three_sub_title;
      TextView threeSubTitle = rootView.findViewById(id);
      if (threeSubTitle == null) {
        break missingId;
      }

      id = R.id.three_title;
      TextView threeTitle = rootView.findViewById(id);
      if (threeTitle == null) {
        break missingId;
      }

      id = R.id.tv_event_more;
      TextView tvEventMore = rootView.findViewById(id);
      if (tvEventMore == null) {
        break missingId;
      }

      id = R.id.tv_hot_type;
      TextView tvHotType = rootView.findViewById(id);
      if (tvHotType == null) {
        break missingId;
      }

      id = R.id.tv_nearby_apartments;
      TextView tvNearbyApartments = rootView.findViewById(id);
      if (tvNearbyApartments == null) {
        break missingId;
      }

      id = R.id.tv_simple_circle;
      TextView tvSimpleCircle = rootView.findViewById(id);
      if (tvSimpleCircle == null) {
        break missingId;
      }

      id = R.id.two_sub_title;
      TextView twoSubTitle = rootView.findViewById(id);
      if (twoSubTitle == null) {
        break missingId;
      }

      id = R.id.two_title;
      TextView twoTitle = rootView.findViewById(id);
      if (twoTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups succeeded; the argument order here must match
      // the constructor's parameter order.
      return new FragmentHomeBinding((LinearLayout) rootView, badeviewNotices, banner, ivNotice,
          ivRecommendedAreaBottomLeft, ivRecommendedAreaBottomMid, ivRecommendedAreaBottomRight,
          ivRecommendedAreaOne, ivRecommendedAreaThree, ivRecommendedAreaTwo, leftTitle, llContent,
          midTitle, oneSubTitle, oneTitle, rcvHot, rcvNearbyApartments, rcvSimpleCircle,
          refreshLayout, rightTitle, rlNotices, searchView, threeSubTitle, threeTitle, tvEventMore,
          tvHotType, tvNearbyApartments, tvSimpleCircle, twoSubTitle, twoTitle);
    }
    // Reached only through a break, so id holds the first lookup that returned null. The name has
    // the form "package:type/entry", for example "com.renralia.zsgy:id/banner".
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers need no try block, and a layout that lost one
    // of these ids fails on its first bind instead of leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
