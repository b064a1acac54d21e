/*
 * Binds the views of the activity_sign_up_online_step2 layout to typed, non-null fields, so
 * callers avoid repeated lookups. Either inflate method inflates the layout and hands the root to
 * bind. bind can also be called directly on a view inflated elsewhere. It finds each required
 * child by id and only then calls the private constructor. If any id is absent, bind throws
 * instead of returning a partly filled object, so every public field is set once an instance
 * exists; the fields are final and the class holds no other state.
 */
package com.renralia.zsgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.renralia.zsgy.R;
import com.renralia.zsgy.widget.FlowLayoutView;
import com.renralia.zsgy.widget.NoScrollExpandableListView;

public final class ActivitySignUpOnlineStep2Binding implements ViewBinding {
  /**
   * Holds the view bind received, already cast to LinearLayout, so the layout's top-level element
   * must be a LinearLayout; getRoot hands back this same instance.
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
  public final NoScrollExpandableListView expendablelistview;

  @NonNull
  public final FlowLayoutView fl;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llContractFee;

  @NonNull
  public final LinearLayout llEndDate;

  @NonNull
  public final LinearLayout llPaymentAgreement;

  @NonNull
  public final LinearLayout llStartDate;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llTopHead;

  @NonNull
  public final NestedScrollView ns;

  @NonNull
  public final RadioButton rbAnnual;

  @NonNull
  public final RadioButton rbHalfAYear;

  @NonNull
  public final RadioGroup rgTimeSelector;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvInfoName;

  @NonNull
  public final TextView tvMonthRent;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvStartDate;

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
   * Private so that instances come only from bind, which has already checked every argument for
   * null; it only stores each argument into the matching field.
   */
  private ActivitySignUpOnlineStep2Binding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull Button btnPre, @NonNull CheckBox cbConsentAgreement,
      @NonNull NoScrollExpandableListView expendablelistview, @NonNull FlowLayoutView fl,
      @NonNull ImageView ivImg, @NonNull LinearLayout llContractFee,
      @NonNull LinearLayout llEndDate, @NonNull LinearLayout llPaymentAgreement,
      @NonNull LinearLayout llStartDate, @NonNull LinearLayout llTop,
      @NonNull LinearLayout llTopHead, @NonNull NestedScrollView ns, @NonNull RadioButton rbAnnual,
      @NonNull RadioButton rbHalfAYear, @NonNull RadioGroup rgTimeSelector,
      @NonNull TextView tvAgreement, @NonNull TextView tvEndDate, @NonNull TextView tvInfoName,
      @NonNull TextView tvMonthRent, @NonNull TextView tvPayTime, @NonNull TextView tvPayType,
      @NonNull TextView tvStartDate, @NonNull TextView tvStep1, @NonNull TextView tvStep2,
      @NonNull TextView tvStep3, @NonNull TextView tvTag1, @NonNull TextView tvTag2,
      @NonNull TextView tvTextStep1, @NonNull TextView tvTextStep2, @NonNull TextView tvTextStep3) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPre = btnPre;
    this.cbConsentAgreement = cbConsentAgreement;
    this.expendablelistview = expendablelistview;
    this.fl = fl;
    this.ivImg = ivImg;
    this.llContractFee = llContractFee;
    this.llEndDate = llEndDate;
    this.llPaymentAgreement = llPaymentAgreement;
    this.llStartDate = llStartDate;
    this.llTop = llTop;
    this.llTopHead = llTopHead;
    this.ns = ns;
    this.rbAnnual = rbAnnual;
    this.rbHalfAYear = rbHalfAYear;
    this.rgTimeSelector = rgTimeSelector;
    this.tvAgreement = tvAgreement;
    this.tvEndDate = tvEndDate;
    this.tvInfoName = tvInfoName;
    this.tvMonthRent = tvMonthRent;
    this.tvPayTime = tvPayTime;
    this.tvPayType = tvPayType;
    this.tvStartDate = tvStartDate;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTextStep1 = tvTextStep1;
    this.tvTextStep2 = tvTextStep2;
    this.tvTextStep3 = tvTextStep3;
  }

  /**
   * Satisfies ViewBinding with a covariant LinearLayout return type, so callers get the root
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the inflater generates no parent-derived
   * layout params for the root and the caller must place getRoot itself.
   */
  @NonNull
  public static ActivitySignUpOnlineStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpOnlineStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, while false keeps
    // the inflater from attaching; with false the inflater returns the layout root rather than
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_sign_up_online_step2, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and a
    // NullPointerException results.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing id still throws even though the view may
    // already be attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpOnlineStep2Binding bind(@NonNull View rootView) {
    // id always holds the id of the most recent lookup, so when a lookup fails it identifies
    // exactly which view was missing for the error message after the block.
    int id;
    // Labelled block: each failed lookup breaks out of it, skipping the remaining lookups and the
    // return, and falls through to the throw; the lookups run in a fixed order, so only the first
    // missing id is reported.
    missingId: {
      id = R.id.btn_next;
      // findViewById searches rootView and its descendants; the result is assigned to the declared
      // widget type, so a view with this id but an incompatible class throws ClassCastException
      // here rather than reporting a missing id.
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

      id = R.id.expendablelistview;
      NoScrollExpandableListView expendablelistview = rootView.findViewById(id);
      if (expendablelistview == null) {
        break missingId;
      }

      id = R.id.fl;
      FlowLayoutView fl = rootView.findViewById(id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_contract_fee;
      LinearLayout llContractFee = rootView.findViewById(id);
      if (llContractFee == null) {
        break missingId;
      }

      id = R.id.ll_end_date;
      LinearLayout llEndDate = rootView.findViewById(id);
      if (llEndDate == null) {
        break missingId;
      }

      id = R.id.ll_payment_agreement;
      LinearLayout llPaymentAgreement = rootView.findViewById(id);
      if (llPaymentAgreement == null) {
        break missingId;
      }

      id = R.id.ll_start_date;
      LinearLayout llStartDate = rootView.findViewById(id);
      if (llStartDate == null) {
        break missingId;
      }

      // The field llTop is bound from the id ll_top_, trailing underscore included.
      id = R.id.ll_top_;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_top_head;
      LinearLayout llTopHead = rootView.findViewById(id);
      if (llTopHead == null) {
        break missingId;
      }

      id = R.id.ns;
      NestedScrollView ns = rootView.findViewById(id);
      if (ns == null) {
        break missingId;
      }

      id = R.id.rb_annual;
      RadioButton rbAnnual = rootView.findViewById(id);
      if (rbAnnual == null) {
        break missingId;
      }

      id = R.id.rb_half_a_year;
      RadioButton rbHalfAYear = rootView.findViewById(id);
      if (rbHalfAYear == null) {
        break missingId;
      }

      id = R.id.rg_time_selector;
      RadioGroup rgTimeSelector = rootView.findViewById(id);
      if (rgTimeSelector == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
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

      id = R.id.tv_start_date;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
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

      // Reached only when all 31 lookups succeeded; the cast throws ClassCastException if rootView
      // is not a LinearLayout, because the lookups above never check the root's own type.
      return new ActivitySignUpOnlineStep2Binding((LinearLayout) rootView, btnNext, btnPre,
          cbConsentAgreement, expendablelistview, fl, ivImg, llContractFee, llEndDate,
          llPaymentAgreement, llStartDate, llTop, llTopHead, ns, rbAnnual, rbHalfAYear,
          rgTimeSelector, tvAgreement, tvEndDate, tvInfoName, tvMonthRent, tvPayTime, tvPayType,
          tvStartDate, tvStep1, tvStep2, tvStep3, tvTag1, tvTag2, tvTextStep1, tvTextStep2,
          tvTextStep3);
    }
    // Turns the numeric id into its full resource name. For example, if btn_next is found but
    // btn_pre is missing, id still equals R.id.btn_pre at the break, so the message reads "Missing
    // required view with ID: " followed by a name ending in id/btn_pre.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull promise on bind's return for every
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
