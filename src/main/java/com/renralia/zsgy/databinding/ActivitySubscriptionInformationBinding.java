/*
 * Binds the activity_subscription_information layout to eighteen typed fields under a LinearLayout
 * root. The fields are buttons, editable text fields, read-only text views, an image, a container
 * and a NoScrollExpandableListView from the app's widget package. The inflate overloads produce
 * the view tree and give its root to bind. bind checks the children in a fixed order and returns a
 * binding only when every one is present, so callers never see a null field. Nothing here reads or
 * writes view contents, and every field is final and set once.
 */
package com.renralia.zsgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renralia.zsgy.R;
import com.renralia.zsgy.widget.NoScrollExpandableListView;

public final class ActivitySubscriptionInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPre;

  /**
   * Named after the id data_time, which lacks the tv_ prefix of the other text views.
   */
  @NonNull
  public final TextView dataTime;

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

  /**
   * Named after the id expendablelistview exactly as spelled; the view must be a
   * NoScrollExpandableListView or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NoScrollExpandableListView expendablelistview;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llDocumentType;

  @NonNull
  public final TextView tvDocumentType;

  @NonNull
  public final TextView tvInfoName;

  @NonNull
  public final TextView tvMonthRent;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  /**
   * Private so that only bind, after its null checks, can build an instance; the parameter order
   * must match the argument order at the end of bind.
   */
  private ActivitySubscriptionInformationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNext, @NonNull Button btnPre, @NonNull TextView dataTime,
      @NonNull EditText etAddress, @NonNull EditText etEmail,
      @NonNull EditText etEmergencyContactName, @NonNull EditText etEmergencyContactPhone,
      @NonNull EditText etPhone, @NonNull NoScrollExpandableListView expendablelistview,
      @NonNull ImageView ivImg, @NonNull LinearLayout llDocumentType,
      @NonNull TextView tvDocumentType, @NonNull TextView tvInfoName,
      @NonNull TextView tvMonthRent, @NonNull TextView tvPayTime, @NonNull TextView tvPayType,
      @NonNull TextView tvTag1, @NonNull TextView tvTag2) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPre = btnPre;
    this.dataTime = dataTime;
    this.etAddress = etAddress;
    this.etEmail = etEmail;
    this.etEmergencyContactName = etEmergencyContactName;
    this.etEmergencyContactPhone = etEmergencyContactPhone;
    this.etPhone = etPhone;
    this.expendablelistview = expendablelistview;
    this.ivImg = ivImg;
    this.llDocumentType = llDocumentType;
    this.tvDocumentType = tvDocumentType;
    this.tvInfoName = tvInfoName;
    this.tvMonthRent = tvMonthRent;
    this.tvPayTime = tvPayTime;
    this.tvPayType = tvPayType;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is left unattached and without container layout
    // params for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; keeping attachToRoot false makes the inflater return
    // the layout's root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_subscription_information, parent, false);
    if (attachToParent) {
      // A null parent together with a true attachToParent throws NullPointerException at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree rooted at this layout's LinearLayout, because findViewById searches the root
   * and every descendant.
   */
  @NonNull
  public static ActivitySubscriptionInformationBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow field order and stop at the first null. If et_email and tv_tag2 are both
      // absent, id still holds R.id.et_email when the block exits, so only et_email is named.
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

      id = R.id.data_time;
      TextView dataTime = rootView.findViewById(id);
      if (dataTime == null) {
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

      id = R.id.expendablelistview;
      // Same lookup as for platform widgets; a view with this id of another class causes a
      // ClassCastException at the assignment.
      NoScrollExpandableListView expendablelistview = rootView.findViewById(id);
      if (expendablelistview == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_document_type;
      LinearLayout llDocumentType = rootView.findViewById(id);
      if (llDocumentType == null) {
        break missingId;
      }

      id = R.id.tv_document_type;
      TextView tvDocumentType = rootView.findViewById(id);
      if (tvDocumentType == null) {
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

      // Reached only after all eighteen lookups succeed; the root cast here throws
      // ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivitySubscriptionInformationBinding((LinearLayout) rootView, btnNext, btnPre,
          dataTime, etAddress, etEmail, etEmergencyContactName, etEmergencyContactPhone, etPhone,
          expendablelistview, ivImg, llDocumentType, tvDocumentType, tvInfoName, tvMonthRent,
          tvPayTime, tvPayType, tvTag1, tvTag2);
    }
    // getResourceName yields a package:type/entry name such as com.renralia.zsgy:id/et_email for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
