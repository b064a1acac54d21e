/*
 * Binds the account-settings layout's root LinearLayout and its six child views by ID into final
 * typed fields, so callers avoid repeated lookups. Both inflate overloads end in bind, which looks
 * each child up in a fixed order and throws as soon as one is absent, naming that ID. getRoot
 * returns the root for use as the content view.
 */
package com.renralia.zsgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renralia.zsgy.R;

public final class ActivityAccountSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final TextView tvPhoneAccount;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvWxAccount;

  /**
   * Private, so instances come only from bind after every lookup has succeeded, which is what lets
   * every field be non-null.
   */
  private ActivityAccountSetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAccount,
      @NonNull LinearLayout llLogout, @NonNull LinearLayout llWx,
      @NonNull TextView tvPhoneAccount, @NonNull TextView tvSure, @NonNull TextView tvWxAccount) {
    this.rootView = rootView;
    this.llAccount = llAccount;
    this.llLogout = llLogout;
    this.llWx = llWx;
    this.tvPhoneAccount = tvPhoneAccount;
    this.tvSure = tvSure;
    this.tvWxAccount = tvWxAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned View is the layout's own root and not the parent;
    // the parent still supplies layout params, and attaching is done by hand below. Passing
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSetBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that a break leaves it holding the failing ID: if
    // ll_logout is absent, the block exits after the second lookup with id equal to
    // R.id.ll_logout.
    missingId: {
      id = R.id.ll_account;
      LinearLayout llAccount = rootView.findViewById(id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.ll_logout;
      LinearLayout llLogout = rootView.findViewById(id);
      if (llLogout == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout llWx = rootView.findViewById(id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.tv_phone_account;
      TextView tvPhoneAccount = rootView.findViewById(id);
      if (tvPhoneAccount == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_wx_account;
      TextView tvWxAccount = rootView.findViewById(id);
      if (tvWxAccount == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAccountSetBinding((LinearLayout) rootView, llAccount, llLogout, llWx,
          tvPhoneAccount, tvSure, tvWxAccount);
    }
    // Converts the numeric ID to its package-qualified resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
