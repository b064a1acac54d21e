/*
 * Binds the look-house appointment layout, a RelativeLayout root with two EditTexts, one
 * LinearLayout and six TextViews, into final typed fields. inflate inflates the layout and
 * optionally attaches it. bind then resolves all nine children in a fixed order and either returns
 * a complete binding or throws naming the first ID it could not find. No binding object exists
 * with a missing view.
 */
package com.renralia.zsgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renralia.zsgy.R;

public final class ActivityAppointmentLookHouseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llSure;

  @NonNull
  public final TextView tvAppintmentTime;

  @NonNull
  public final TextView tvHouseType;

  @NonNull
  public final TextView tvRentalBudget;

  @NonNull
  public final TextView tvSelectHouse;

  @NonNull
  public final TextView tvSelectTime;

  @NonNull
  public final TextView tvSure;

  /**
   * Only bind calls this, after every view has been found, so no field is ever null.
   */
  private ActivityAppointmentLookHouseBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull LinearLayout llSure,
      @NonNull TextView tvAppintmentTime, @NonNull TextView tvHouseType,
      @NonNull TextView tvRentalBudget, @NonNull TextView tvSelectHouse,
      @NonNull TextView tvSelectTime, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etName = etName;
    this.etPhone = etPhone;
    this.llSure = llSure;
    this.tvAppintmentTime = tvAppintmentTime;
    this.tvHouseType = tvHouseType;
    this.tvRentalBudget = tvRentalBudget;
    this.tvSelectHouse = tvSelectHouse;
    this.tvSelectTime = tvSelectTime;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppointmentLookHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, for use as an activity content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointmentLookHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned View is this layout's root; the parent, when
    // given, only provides layout params for the root.
    View root = inflater.inflate(R.layout.activity_appointment_look_house, parent, false);
    // The parent is dereferenced only here, so a null parent is accepted as long as attachToParent
    // is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppointmentLookHouseBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before searching, so breaking out carries the first missing one: if
    // et_phone is absent, et_name succeeds, id becomes R.id.et_phone, and that name is reported;
    // later views are not searched.
    missingId: {
      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ll_sure;
      LinearLayout llSure = rootView.findViewById(id);
      if (llSure == null) {
        break missingId;
      }

      id = R.id.tv_appintment_time;
      TextView tvAppintmentTime = rootView.findViewById(id);
      if (tvAppintmentTime == null) {
        break missingId;
      }

      id = R.id.tv_house_type;
      TextView tvHouseType = rootView.findViewById(id);
      if (tvHouseType == null) {
        break missingId;
      }

      id = R.id.tv_rental_budget;
      TextView tvRentalBudget = rootView.findViewById(id);
      if (tvRentalBudget == null) {
        break missingId;
      }

      id = R.id.tv_select_house;
      TextView tvSelectHouse = rootView.findViewById(id);
      if (tvSelectHouse == null) {
        break missingId;
      }

      id = R.id.tv_select_time;
      TextView tvSelectTime = rootView.findViewById(id);
      if (tvSelectTime == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, otherwise ClassCastException
      // is thrown.
      return new ActivityAppointmentLookHouseBinding((RelativeLayout) rootView, etName, etPhone,
          llSure, tvAppintmentTime, tvHouseType, tvRentalBudget, tvSelectHouse, tvSelectTime,
          tvSure);
    }
    // Reached only through a break; getResourceName turns the stored ID into its readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
