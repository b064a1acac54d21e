/*
 * Holds typed references to the 24 child views of the activity_lease_information layout: two
 * Buttons, a NoScrollExpandableListView, a FlowLayoutView, an ImageView, two LinearLayouts and
 * seventeen TextViews under a LinearLayout root. Both inflate overloads call bind, which looks the
 * views up one by one in declaration order and stops at the first one missing, throwing a
 * NullPointerException with its resource name. Only when all are found does bind call the private
 * constructor, so every final public field is non-null for the binding's lifetime.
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
import androidx.viewbinding.ViewBinding;

import com.renralia.zsgy.R;
import com.renralia.zsgy.widget.FlowLayoutView;
import com.renralia.zsgy.widget.NoScrollExpandableListView;

public final class ActivityLeaseInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPre;

  /**
   * Declared as NoScrollExpandableListView, so the view at ID expendablelistview must be that
   * class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final NoScrollExpandableListView expendablelistview;

  /**
   * The same type rule applies to the FlowLayoutView at ID flow_layout.
   */
  @NonNull
  public final FlowLayoutView flowLayout;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llFeeItemList;

  /**
   * Bound from the ID ll_top__, whose name differs from this field's, so search the layout by that
   * ID when tracing this view.
   */
  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvBaoxin;

  @NonNull
  public final TextView tvChargeForWater;

  @NonNull
  public final TextView tvElectricityFees;

  @NonNull
  public final TextView tvInfoName;

  @NonNull
  public final TextView tvManagementFee;

  @NonNull
  public final TextView tvMonthRent;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvRent;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTextStep1;

  @NonNull
  public final TextView tvTextStep2;

  @NonNull
  public final TextView tvTextStep3;

  /**
   * Private and called only by bind, once every argument has been looked up and found non-null.
   * Argument order must match the field list exactly, since many neighbours share the TextView
   * type and a swap would still compile.
   */
  private ActivityLeaseInformationBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull Button btnPre, @NonNull NoScrollExpandableListView expendablelistview,
      @NonNull FlowLayoutView flowLayout, @NonNull ImageView ivImg,
      @NonNull LinearLayout llFeeItemList, @NonNull LinearLayout llTop, @NonNull TextView tvBaoxin,
      @NonNull TextView tvChargeForWater, @NonNull TextView tvElectricityFees,
      @NonNull TextView tvInfoName, @NonNull TextView tvManagementFee,
      @NonNull TextView tvMonthRent, @NonNull TextView tvPayTime, @NonNull TextView tvPayType,
      @NonNull TextView tvRent, @NonNull TextView tvStep1, @NonNull TextView tvStep2,
      @NonNull TextView tvStep3, @NonNull TextView tvTag1, @NonNull TextView tvTag2,
      @NonNull TextView tvTextStep1, @NonNull TextView tvTextStep2, @NonNull TextView tvTextStep3) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPre = btnPre;
    this.expendablelistview = expendablelistview;
    this.flowLayout = flowLayout;
    this.ivImg = ivImg;
    this.llFeeItemList = llFeeItemList;
    this.llTop = llTop;
    this.tvBaoxin = tvBaoxin;
    this.tvChargeForWater = tvChargeForWater;
    this.tvElectricityFees = tvElectricityFees;
    this.tvInfoName = tvInfoName;
    this.tvManagementFee = tvManagementFee;
    this.tvMonthRent = tvMonthRent;
    this.tvPayTime = tvPayTime;
    this.tvPayType = tvPayType;
    this.tvRent = tvRent;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTextStep1 = tvTextStep1;
    this.tvTextStep2 = tvTextStep2;
    this.tvTextStep3 = tvTextStep3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaseInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place getRoot in the view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaseInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than parent; that root is
    // what bind casts and scans.
    View root = inflater.inflate(R.layout.activity_lease_information, parent, false);
    // Attaching here instead of in inflate keeps the return value the root; a true flag with a
    // null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaseInformationBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before the lookup, so a break leaves id naming exactly the
    // view that was missing. Lookups stop at the first failure, and later views are not checked.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_pre;
      Button btnPre = rootView.findViewById(id);
      if (btnPre == null) {
        break missingId;
      }

      id = R.id.expendablelistview;
      // findViewById is generic, so the cast to this declared type happens on assignment, and a
      // type mismatch surfaces as ClassCastException rather than as the missing-view message.
      NoScrollExpandableListView expendablelistview = rootView.findViewById(id);
      if (expendablelistview == null) {
        break missingId;
      }

      id = R.id.flow_layout;
      FlowLayoutView flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_fee_item_list;
      LinearLayout llFeeItemList = rootView.findViewById(id);
      if (llFeeItemList == null) {
        break missingId;
      }

      id = R.id.ll_top__;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_baoxin;
      TextView tvBaoxin = rootView.findViewById(id);
      if (tvBaoxin == null) {
        break missingId;
      }

      id = R.id.tv_charge_for_water;
      TextView tvChargeForWater = rootView.findViewById(id);
      if (tvChargeForWater == null) {
        break missingId;
      }

      id = R.id.tv_electricity_fees;
      TextView tvElectricityFees = rootView.findViewById(id);
      if (tvElectricityFees == null) {
        break missingId;
      }

      id = R.id.tv_info_name;
      TextView tvInfoName = rootView.findViewById(id);
      if (tvInfoName == null) {
        break missingId;
      }

      id = R.id.tv_management_fee;
      TextView tvManagementFee = rootView.findViewById(id);
      if (tvManagementFee == null) {
        break missingId;
      }

      id = R.id.tv_month_rent;
      TextView tvMonthRent = rootView.findViewById(id);
      if (tvMonthRent == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = rootView.findViewById(id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_rent;
      TextView tvRent = rootView.findViewById(id);
      if (tvRent == null) {
        break missingId;
      }

      // The tv_step_, tv_tag and tv_text_step_ lookups run in numeric order, so a layout missing
      // several of them reports whichever comes first in this sequence.
      id = R.id.tv_step_1;
      TextView tvStep1 = rootView.findViewById(id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tv_step_2;
      TextView tvStep2 = rootView.findViewById(id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tv_step_3;
      TextView tvStep3 = rootView.findViewById(id);
      if (tvStep3 == null) {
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

      id = R.id.tv_text_step_1;
      TextView tvTextStep1 = rootView.findViewById(id);
      if (tvTextStep1 == null) {
        break missingId;
      }

      id = R.id.tv_text_step_2;
      TextView tvTextStep2 = rootView.findViewById(id);
      if (tvTextStep2 == null) {
        break missingId;
      }

      id = R.id.tv_text_step_3;
      TextView tvTextStep3 = rootView.findViewById(id);
      if (tvTextStep3 == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; a root of another type throws
      // ClassCastException here even after all lookups pass.
      return new ActivityLeaseInformationBinding((LinearLayout) rootView, btnNext, btnPre,
          expendablelistview, flowLayout, ivImg, llFeeItemList, llTop, tvBaoxin, tvChargeForWater,
          tvElectricityFees, tvInfoName, tvManagementFee, tvMonthRent, tvPayTime, tvPayType, tvRent,
          tvStep1, tvStep2, tvStep3, tvTag1, tvTag2, tvTextStep1, tvTextStep2, tvTextStep3);
    }
    // getResourceName yields a package:type/entry string, so the message names the layout ID
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
