/*
 * Binds the activity_login layout, exposing a CheckBox, an ImageView, three LinearLayouts, a
 * RelativeLayout and four TextViews under a LinearLayout root. Inflation and binding both end in
 * bind, which looks up the ten views in declaration order and constructs the binding only when all
 * exist. Otherwise it throws a NullPointerException naming the first missing ID, so no partial
 * binding is ever returned.
 */
package com.renralia.zsgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renralia.zsgy.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llLoginPhone;

  @NonNull
  public final LinearLayout llLoginWx;

  @NonNull
  public final RelativeLayout rlLoginSelect;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrivateAgreement;

  @NonNull
  public final TextView tvServiceAgreement;

  @NonNull
  public final TextView tvSure;

  /**
   * Private, so instances come only from bind; the ten view arguments are stored in final fields.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull ImageView ivHead, @NonNull LinearLayout llAgreement,
      @NonNull LinearLayout llLoginPhone, @NonNull LinearLayout llLoginWx,
      @NonNull RelativeLayout rlLoginSelect, @NonNull TextView tvPhone,
      @NonNull TextView tvPrivateAgreement, @NonNull TextView tvServiceAgreement,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.ivHead = ivHead;
    this.llAgreement = llAgreement;
    this.llLoginPhone = llLoginPhone;
    this.llLoginWx = llLoginWx;
    this.rlLoginSelect = rlLoginSelect;
    this.tvPhone = tvPhone;
    this.tvPrivateAgreement = tvPrivateAgreement;
    this.tvServiceAgreement = tvServiceAgreement;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the returned root has no layout params from a container until the
    // caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, which is what bind needs;
    // parent only contributes layout params.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null or this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so breaking out of this block leaves id on the view that failed
    // and skips all later lookups.
    missingId: {
      id = R.id.checkbox;
      // The declared type is checked on assignment, so a view at ID checkbox that is not a
      // CheckBox throws ClassCastException instead of reaching the missing-view message.
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      LinearLayout llAgreement = rootView.findViewById(id);
      if (llAgreement == null) {
        break missingId;
      }

      id = R.id.ll_login_phone;
      LinearLayout llLoginPhone = rootView.findViewById(id);
      if (llLoginPhone == null) {
        break missingId;
      }

      id = R.id.ll_login_wx;
      LinearLayout llLoginWx = rootView.findViewById(id);
      if (llLoginWx == null) {
        break missingId;
      }

      id = R.id.rl_login_select;
      RelativeLayout rlLoginSelect = rootView.findViewById(id);
      if (rlLoginSelect == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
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

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout, even though every child
      // was found.
      return new ActivityLoginBinding((LinearLayout) rootView, checkbox, ivHead, llAgreement,
          llLoginPhone, llLoginWx, rlLoginSelect, tvPhone, tvPrivateAgreement, tvServiceAgreement,
          tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
