/*
 * Binds the views of the activity_sign_up_online_step3 layout, a LinearLayout root holding
 * buttons, EditText fields and labels, to final typed fields. The inflate methods inflate the
 * layout and pass its root to bind. bind looks up 19 required ids in a fixed order and calls the
 * private constructor only after all are found. Any missing id ends in a NullPointerException
 * naming that id, so an instance never holds a null field.
 */
package com.renralia.zsgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renralia.zsgy.R;

public final class ActivitySignUpOnlineStep3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPre;

  /**
   * Typed as TextView, unlike the CheckBox bound under the same id name in the step 2 binding;
   * since CheckBox is a TextView subclass, a CheckBox at this id is accepted here too.
   */
  @NonNull
  public final TextView cbConsentAgreement;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etEmergencyContactName;

  @NonNull
  public final EditText etEmergencyContactPhone;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDocumentType;

  @NonNull
  public final TextView tvAddTips;

  @NonNull
  public final TextView tvDocumentType;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final TextView tvTextStep1;

  @NonNull
  public final TextView tvTextStep2;

  @NonNull
  public final TextView tvTextStep3;

  /**
   * Only bind calls this, after checking each argument for null; it just stores them.
   */
  private ActivitySignUpOnlineStep3Binding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull Button btnPre, @NonNull TextView cbConsentAgreement, @NonNull EditText etAddress,
      @NonNull EditText etEmail, @NonNull EditText etEmergencyContactName,
      @NonNull EditText etEmergencyContactPhone, @NonNull EditText etPhone,
      @NonNull LinearLayout llAdd, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llDocumentType, @NonNull TextView tvAddTips,
      @NonNull TextView tvDocumentType, @NonNull TextView tvStep1, @NonNull TextView tvStep2,
      @NonNull TextView tvStep3, @NonNull TextView tvTextStep1, @NonNull TextView tvTextStep2,
      @NonNull TextView tvTextStep3) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPre = btnPre;
    this.cbConsentAgreement = cbConsentAgreement;
    this.etAddress = etAddress;
    this.etEmail = etEmail;
    this.etEmergencyContactName = etEmergencyContactName;
    this.etEmergencyContactPhone = etEmergencyContactPhone;
    this.etPhone = etPhone;
    this.llAdd = llAdd;
    this.llContent = llContent;
    this.llDocumentType = llDocumentType;
    this.tvAddTips = tvAddTips;
    this.tvDocumentType = tvDocumentType;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.tvTextStep1 = tvTextStep1;
    this.tvTextStep2 = tvTextStep2;
    this.tvTextStep3 = tvTextStep3;
  }

  /**
   * Returns the same LinearLayout that was bound, so changes made through it show in the displayed
   * layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpOnlineStep3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from one and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpOnlineStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater so the returned view is the layout root, which bind
    // needs; attaching, if requested, is done separately with addView, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_sign_up_online_step3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpOnlineStep3Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup below breaks out of this block on null, leaving id set to the failed id; when
    // all 19 are found, the return inside the block is reached and the throw after it is skipped.
    missingId: {
      // id is reassigned before each lookup so it always names the view currently being searched
      // for.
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

      // Assigned to TextView, so the id must name a TextView or subclass; a different view class
      // there throws ClassCastException instead of the missing-id error.
      id = R.id.cb_consent_agreement;
      TextView cbConsentAgreement = rootView.findViewById(id);
      if (cbConsentAgreement == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_emergency_contact_name;
      EditText etEmergencyContactName = rootView.findViewById(id);
      if (etEmergencyContactName == null) {
        break missingId;
      }

      id = R.id.et_emergency_contact_phone;
      EditText etEmergencyContactPhone = rootView.findViewById(id);
      if (etEmergencyContactPhone == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_document_type;
      LinearLayout llDocumentType = rootView.findViewById(id);
      if (llDocumentType == null) {
        break missingId;
      }

      id = R.id.tv_add_tips;
      TextView tvAddTips = rootView.findViewById(id);
      if (tvAddTips == null) {
        break missingId;
      }

      id = R.id.tv_document_type;
      TextView tvDocumentType = rootView.findViewById(id);
      if (tvDocumentType == null) {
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

      // The cast requires the root passed to bind to be a LinearLayout; bind on another view type
      // throws ClassCastException here, after all lookups have succeeded.
      return new ActivitySignUpOnlineStep3Binding((LinearLayout) rootView, btnNext, btnPre,
          cbConsentAgreement, etAddress, etEmail, etEmergencyContactName, etEmergencyContactPhone,
          etPhone, llAdd, llContent, llDocumentType, tvAddTips, tvDocumentType, tvStep1, tvStep2,
          tvStep3, tvTextStep1, tvTextStep2, tvTextStep3);
    }
    // For example, if et_email is absent, id equals R.id.et_email at the break, and the message
    // ends with the resource name for id/et_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
