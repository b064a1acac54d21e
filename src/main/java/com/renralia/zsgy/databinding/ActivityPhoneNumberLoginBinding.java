/*
 * Binds the activity_phone_number_login layout to typed fields: a CheckBox, two EditTexts, an
 * ImageView, two LinearLayouts and six TextViews. inflate builds the tree and hands its root to
 * bind. bind resolves the views by ID one after another and stops at the first miss with a
 * NullPointerException naming that ID. llLoginResertpw is not looked up; it is the root itself.
 * The resulting holder is immutable, and all views are reached through its public final fields.
 */
package com.renralia.zsgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renralia.zsgy.R;

public final class ActivityPhoneNumberLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llLoginResertpw;

  @NonNull
  public final LinearLayout llLoginWx;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLoginTitle;

  @NonNull
  public final TextView tvPrivateAgreement;

  @NonNull
  public final TextView tvServiceAgreement;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitleDescript;

  /**
   * The constructor takes twelve views besides the root. When built by bind, rootView and
   * llLoginResertpw are the same object.
   */
  private ActivityPhoneNumberLoginBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkbox, @NonNull EditText etPhone, @NonNull EditText etVerificationCode,
      @NonNull ImageView iv, @NonNull LinearLayout llLoginResertpw,
      @NonNull LinearLayout llLoginWx, @NonNull TextView tvGetCode, @NonNull TextView tvLoginTitle,
      @NonNull TextView tvPrivateAgreement, @NonNull TextView tvServiceAgreement,
      @NonNull TextView tvSubmit, @NonNull TextView tvTitleDescript) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.etPhone = etPhone;
    this.etVerificationCode = etVerificationCode;
    this.iv = iv;
    this.llLoginResertpw = llLoginResertpw;
    this.llLoginWx = llLoginWx;
    this.tvGetCode = tvGetCode;
    this.tvLoginTitle = tvLoginTitle;
    this.tvPrivateAgreement = tvPrivateAgreement;
    this.tvServiceAgreement = tvServiceAgreement;
    this.tvSubmit = tvSubmit;
    this.tvTitleDescript = tvTitleDescript;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneNumberLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneNumberLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so the parent only provides layout parameters. attachToParent true
    // with a null parent makes addView fail.
    View root = inflater.inflate(R.layout.activity_phone_number_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneNumberLoginBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path. Because id is
    // reassigned before each lookup, it always names the view that was missing.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      EditText etVerificationCode = rootView.findViewById(id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      // There is no lookup here: llLoginResertpw is the root cast to LinearLayout, so this step
      // can never break out. id still holds R.id.iv from the step before, but a break can no
      // longer happen with that value.
      LinearLayout llLoginResertpw = (LinearLayout) rootView;

      id = R.id.ll_login_wx;
      LinearLayout llLoginWx = rootView.findViewById(id);
      if (llLoginWx == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_login_title;
      TextView tvLoginTitle = rootView.findViewById(id);
      if (tvLoginTitle == null) {
        break missingId;
      }

      id = R.id.tv_private_agreement;
      TextView tvPrivateAgreement = rootView.findViewById(id);
      if (tvPrivateAgreement == null) {
        break missingId;
      }

      id = R.id.tv_service_agreement;
      TextView tvServiceAgreement = rootView.findViewById(id);
      if (tvServiceAgreement == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title_descript;
      TextView tvTitleDescript = rootView.findViewById(id);
      if (tvTitleDescript == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Six of them are TextViews, so
      // swapping two would still compile but would bind the wrong views.
      return new ActivityPhoneNumberLoginBinding((LinearLayout) rootView, checkbox, etPhone,
          etVerificationCode, iv, llLoginResertpw, llLoginWx, tvGetCode, tvLoginTitle,
          tvPrivateAgreement, tvServiceAgreement, tvSubmit, tvTitleDescript);
    }
    // getResourceName maps the last ID tried, the first one not found, to its resource name for
    // the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
