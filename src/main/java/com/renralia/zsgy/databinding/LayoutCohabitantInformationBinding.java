/*
 * Binds a form block for one cohabitant entry, with a LinearLayout root holding three EditText
 * inputs, two ImageViews, a LinearLayout and three TextViews, all exposed as typed public fields.
 * Callers reach the fields only through a binding returned by inflate or bind, since the
 * constructor is private. inflate builds the view tree and hands its root to bind, which looks up
 * all nine children in a fixed order and stops at the first missing one. After a successful bind,
 * every field is non-null and points into the same view tree, so reading input and updating labels
 * work on that block alone.
 */
package com.renralia.zsgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renralia.zsgy.R;

public final class LayoutCohabitantInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cohabitantInformation;

  @NonNull
  public final EditText etCardNumber;

  @NonNull
  public final EditText etContactName;

  @NonNull
  public final EditText etContactNumber;

  @NonNull
  public final ImageView ivCardType;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout selectRelationship;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvRelationship;

  private LayoutCohabitantInformationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cohabitantInformation, @NonNull EditText etCardNumber,
      @NonNull EditText etContactName, @NonNull EditText etContactNumber,
      @NonNull ImageView ivCardType, @NonNull ImageView ivDelete,
      @NonNull LinearLayout selectRelationship, @NonNull TextView tvCardType,
      @NonNull TextView tvRelationship) {
    this.rootView = rootView;
    this.cohabitantInformation = cohabitantInformation;
    this.etCardNumber = etCardNumber;
    this.etContactName = etContactName;
    this.etContactNumber = etContactNumber;
    this.ivCardType = ivCardType;
    this.ivDelete = ivDelete;
    this.selectRelationship = selectRelationship;
    this.tvCardType = tvCardType;
    this.tvRelationship = tvRelationship;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCohabitantInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCohabitantInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the form block itself rather than the parent; when
    // attachToParent is true, the block is added to the parent by the addView call afterwards.
    View root = inflater.inflate(R.layout.layout_cohabitant_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCohabitantInformationBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run in the order cohabitant_information, et_card_number, et_contact_name,
    // et_contact_number, iv_card_type, iv_delete, select_relationship, tv_card_type,
    // tv_relationship, and id is set before each one. If both et_contact_name and iv_delete are
    // absent, the loop halts at et_contact_name, so the message names only that ID.
    missingId: {
      id = R.id.cohabitant_information;
      TextView cohabitantInformation = rootView.findViewById(id);
      if (cohabitantInformation == null) {
        break missingId;
      }

      id = R.id.et_card_number;
      EditText etCardNumber = rootView.findViewById(id);
      if (etCardNumber == null) {
        break missingId;
      }

      id = R.id.et_contact_name;
      EditText etContactName = rootView.findViewById(id);
      if (etContactName == null) {
        break missingId;
      }

      id = R.id.et_contact_number;
      EditText etContactNumber = rootView.findViewById(id);
      if (etContactNumber == null) {
        break missingId;
      }

      id = R.id.iv_card_type;
      ImageView ivCardType = rootView.findViewById(id);
      if (ivCardType == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.select_relationship;
      LinearLayout selectRelationship = rootView.findViewById(id);
      if (selectRelationship == null) {
        break missingId;
      }

      id = R.id.tv_card_type;
      TextView tvCardType = rootView.findViewById(id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tv_relationship;
      TextView tvRelationship = rootView.findViewById(id);
      if (tvRelationship == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new LayoutCohabitantInformationBinding((LinearLayout) rootView, cohabitantInformation,
          etCardNumber, etContactName, etContactNumber, ivCardType, ivDelete, selectRelationship,
          tvCardType, tvRelationship);
    }
    // getResourceName returns the full package:id/name form, which is appended to the message of
    // the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
