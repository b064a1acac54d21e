/*
 * Holds typed references to the twenty-one views of the activity_booking_information layout, among
 * them a checkbox, two text inputs and a FlowLayoutView, so an activity can fill and read them
 * directly. inflate loads the layout and forwards its root to bind. bind resolves each id in turn
 * and only then calls the private constructor, so a returned binding never has a null field. A
 * missing id ends with a NullPointerException that names it, and a root that is not a LinearLayout
 * fails on the final cast.
 */
package com.renralia.zsgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renralia.zsgy.R;
import com.renralia.zsgy.widget.FlowLayoutView;

public final class ActivityBookingInformationBinding implements ViewBinding {
  /**
   * Layout root handed out by getRoot; every public field points to a view found by id under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPre;

  @NonNull
  public final CheckBox cbConsentAgreement;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhoneNumber;

  /**
   * Typed as the app's FlowLayoutView, so the view carrying flow_layout in the layout must be that
   * class or a subclass.
   */
  @NonNull
  public final FlowLayoutView flowLayout;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvBookingPeriod;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvInfoName;

  @NonNull
  public final TextView tvMonthRent;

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

  @NonNull
  public final TextView tvTips;

  /**
   * Only bind calls this, after every lookup has succeeded; adding a view means adding a field, a
   * parameter here, an assignment and a lookup in bind, all in matching positions.
   */
  private ActivityBookingInformationBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull Button btnPre, @NonNull CheckBox cbConsentAgreement, @NonNull EditText etName,
      @NonNull EditText etPhoneNumber, @NonNull FlowLayoutView flowLayout,
      @NonNull ImageView ivImg, @NonNull TextView tvAgreement, @NonNull TextView tvBookingPeriod,
      @NonNull TextView tvDeposit, @NonNull TextView tvInfoName, @NonNull TextView tvMonthRent,
      @NonNull TextView tvStep1, @NonNull TextView tvStep2, @NonNull TextView tvStep3,
      @NonNull TextView tvTag1, @NonNull TextView tvTag2, @NonNull TextView tvTextStep1,
      @NonNull TextView tvTextStep2, @NonNull TextView tvTextStep3, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPre = btnPre;
    this.cbConsentAgreement = cbConsentAgreement;
    this.etName = etName;
    this.etPhoneNumber = etPhoneNumber;
    this.flowLayout = flowLayout;
    this.ivImg = ivImg;
    this.tvAgreement = tvAgreement;
    this.tvBookingPeriod = tvBookingPeriod;
    this.tvDeposit = tvDeposit;
    this.tvInfoName = tvInfoName;
    this.tvMonthRent = tvMonthRent;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTextStep1 = tvTextStep1;
    this.tvTextStep2 = tvTextStep2;
    this.tvTextStep3 = tvTextStep3;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is created without a parent and stays
   * detached.
   */
  @NonNull
  public static ActivityBookingInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so inflate hands back the layout root itself, which bind
    // needs; the optional parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_booking_information, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already contains this layout, whether it came from inflate or from
   * elsewhere; it either returns a binding with every field set or throws.
   */
  @NonNull
  public static ActivityBookingInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always holds the last id tried, so after a break it is the one that was not found. With
    // btn_next, btn_pre and cb_consent_agreement present but et_name absent, the fourth check
    // breaks and the message names et_name.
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

      id = R.id.cb_consent_agreement;
      CheckBox cbConsentAgreement = rootView.findViewById(id);
      if (cbConsentAgreement == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      EditText etPhoneNumber = rootView.findViewById(id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.flow_layout;
      // findViewById is generic, so the result is cast to FlowLayoutView at this assignment; a
      // view of another class under flow_layout throws ClassCastException here rather than taking
      // the missing-id path.
      FlowLayoutView flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_booking_period;
      TextView tvBookingPeriod = rootView.findViewById(id);
      if (tvBookingPeriod == null) {
        break missingId;
      }

      id = R.id.tv_deposit;
      TextView tvDeposit = rootView.findViewById(id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tv_info_name;
      TextView tvInfoName = rootView.findViewById(id);
      if (tvInfoName == null) {
        break missingId;
      }

      id = R.id.tv_month_rent;
      TextView tvMonthRent = rootView.findViewById(id);
      if (tvMonthRent == null) {
        break missingId;
      }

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

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // Returned from inside the labeled block, so the lines after the block run only after a
      // break.
      return new ActivityBookingInformationBinding((LinearLayout) rootView, btnNext, btnPre,
          cbConsentAgreement, etName, etPhoneNumber, flowLayout, ivImg, tvAgreement, tvBookingPeriod,
          tvDeposit, tvInfoName, tvMonthRent, tvStep1, tvStep2, tvStep3, tvTag1, tvTag2,
          tvTextStep1, tvTextStep2, tvTextStep3, tvTips);
    }
    // Converts the int id saved before the break into its resource name, giving a message of
    // "Missing required view with ID: " followed by the package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
