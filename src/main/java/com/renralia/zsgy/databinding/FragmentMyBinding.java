/*
 * Holds typed references to the views of the fragment_my layout, whose root is a NestedScrollView.
 * A caller gets an instance in one of two ways: inflate builds the view tree from the layout and
 * passes its root to bind, or the caller calls bind directly on a tree that is already inflated.
 * bind looks up twenty-one child views by id and throws at the first one that is absent, so every
 * public field of a returned binding is non-null. All fields are final and set once in the private
 * constructor.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renralia.zsgy.R;
import com.renralia.zsgy.widget.BadgeView;
import com.renralia.zsgy.widget.banner.Banner;

public final class FragmentMyBinding implements ViewBinding {
  /**
   * The root of the bound tree, which is the same object passed to bind, cast to NestedScrollView.
   * It is private and reached only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each field name follows the layout id it is looked up by, including the badeview and badgeview
   * spellings: for example, R.id.badeview_appointment fills badeviewAppointment.
   */
  @NonNull
  public final BadgeView badeviewAppointment;

  @NonNull
  public final BadgeView badeviewCollection;

  @NonNull
  public final BadgeView badeviewNotices;

  @NonNull
  public final BadgeView badgeviewCoupon;

  @NonNull
  public final BadgeView badgeviewReserve;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivEnterpriseCertification;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llEnterpriseCertification;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llLoginSignup;

  @NonNull
  public final LinearLayout llOrdered;

  @NonNull
  public final LinearLayout llPublicAccount;

  @NonNull
  public final LinearLayout llReserve;

  @NonNull
  public final RecyclerView rcvMyService;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * The constructor is private, so a binding can only come from bind, after every lookup has
   * succeeded. It stores the references without checking them again.
   */
  private FragmentMyBinding(@NonNull NestedScrollView rootView,
      @NonNull BadgeView badeviewAppointment, @NonNull BadgeView badeviewCollection,
      @NonNull BadgeView badeviewNotices, @NonNull BadgeView badgeviewCoupon,
      @NonNull BadgeView badgeviewReserve, @NonNull Banner banner,
      @NonNull ImageView ivEnterpriseCertification, @NonNull ImageView ivHead,
      @NonNull ImageView ivNotice, @NonNull ImageView ivSet, @NonNull LinearLayout llCollect,
      @NonNull LinearLayout llCoupon, @NonNull LinearLayout llEnterpriseCertification,
      @NonNull LinearLayout llFeedback, @NonNull LinearLayout llLoginSignup,
      @NonNull LinearLayout llOrdered, @NonNull LinearLayout llPublicAccount,
      @NonNull LinearLayout llReserve, @NonNull RecyclerView rcvMyService, @NonNull TextView tvName,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.badeviewAppointment = badeviewAppointment;
    this.badeviewCollection = badeviewCollection;
    this.badeviewNotices = badeviewNotices;
    this.badgeviewCoupon = badgeviewCoupon;
    this.badgeviewReserve = badgeviewReserve;
    this.banner = banner;
    this.ivEnterpriseCertification = ivEnterpriseCertification;
    this.ivHead = ivHead;
    this.ivNotice = ivNotice;
    this.ivSet = ivSet;
    this.llCollect = llCollect;
    this.llCoupon = llCoupon;
    this.llEnterpriseCertification = llEnterpriseCertification;
    this.llFeedback = llFeedback;
    this.llLoginSignup = llLoginSignup;
    this.llOrdered = llOrdered;
    this.llPublicAccount = llPublicAccount;
    this.llReserve = llReserve;
    this.rcvMyService = rcvMyService;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  /**
   * Returns the root typed as NestedScrollView rather than View, so callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root's layout_ attributes get no parent layout params
   * and the root is not attached anywhere.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and inflate returns
    // the inflated root itself rather than parent. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing child still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * findViewById searches the root and all of its descendants, so the required views may sit at
   * any depth under the NestedScrollView.
   */
  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order. For example, if iv_head is absent, id holds R.id.iv_head, the
    // twelve lookups after it are skipped, and the message names iv_head.
    missingId: {
      id = R.id.badeview_appointment;
      // findViewById is generic, so each result is cast to the declared widget type. A view with
      // the right id but a different class fails here with ClassCastException rather than reaching
      // the missing-view path.
      BadgeView badeviewAppointment = rootView.findViewById(id);
      if (badeviewAppointment == null) {
        break missingId;
      }

      id = R.id.badeview_collection;
      BadgeView badeviewCollection = rootView.findViewById(id);
      if (badeviewCollection == null) {
        break missingId;
      }

      id = R.id.badeview_notices;
      BadgeView badeviewNotices = rootView.findViewById(id);
      if (badeviewNotices == null) {
        break missingId;
      }

      id = R.id.badgeview_coupon;
      BadgeView badgeviewCoupon = rootView.findViewById(id);
      if (badgeviewCoupon == null) {
        break missingId;
      }

      id = R.id.badgeview_reserve;
      BadgeView badgeviewReserve = rootView.findViewById(id);
      if (badgeviewReserve == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_enterprise_certification;
      ImageView ivEnterpriseCertification = rootView.findViewById(id);
      if (ivEnterpriseCertification == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_notice;
      ImageView ivNotice = rootView.findViewById(id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.iv_set;
      ImageView ivSet = rootView.findViewById(id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = rootView.findViewById(id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_coupon;
      LinearLayout llCoupon = rootView.findViewById(id);
      if (llCoupon == null) {
        break missingId;
      }

      id = R.id.ll_enterprise_certification;
      LinearLayout llEnterpriseCertification = rootView.findViewById(id);
      if (llEnterpriseCertification == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayout llFeedback = rootView.findViewById(id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.ll_login_signup;
      LinearLayout llLoginSignup = rootView.findViewById(id);
      if (llLoginSignup == null) {
        break missingId;
      }

      id = R.id.ll_ordered;
      LinearLayout llOrdered = rootView.findViewById(id);
      if (llOrdered == null) {
        break missingId;
      }

      id = R.id.ll_public_account;
      LinearLayout llPublicAccount = rootView.findViewById(id);
      if (llPublicAccount == null) {
        break missingId;
      }

      id = R.id.ll_reserve;
      LinearLayout llReserve = rootView.findViewById(id);
      if (llReserve == null) {
        break missingId;
      }

      id = R.id.rcv_my_service;
      RecyclerView rcvMyService = rootView.findViewById(id);
      if (rcvMyService == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // The root is cast only after all twenty-one lookups succeed, so a root of another type
      // fails with ClassCastException, not with the missing-view exception.
      return new FragmentMyBinding((NestedScrollView) rootView, badeviewAppointment,
          badeviewCollection, badeviewNotices, badgeviewCoupon, badgeviewReserve, banner,
          ivEnterpriseCertification, ivHead, ivNotice, ivSet, llCollect, llCoupon,
          llEnterpriseCertification, llFeedback, llLoginSignup, llOrdered, llPublicAccount,
          llReserve, rcvMyService, tvName, tvPhone);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, which keeps its @NonNull return contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
