/*
 * Binds the activity_set layout, whose root is a NestedScrollView, to seventeen typed child
 * references: one ImageView, eleven LinearLayouts and five TextViews. Both inflate overloads
 * inflate the layout without attaching it and hand the root to bind. bind resolves each id and
 * builds the instance through the private constructor only when all of them are present. A missing
 * view ends binding with an exception naming it, so a partly filled binding never exists.
 */
package com.renralia.zsgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.renralia.zsgy.R;

public final class ActivitySetBinding implements ViewBinding {
  /**
   * Private root, typed NestedScrollView because bind casts the root to that type. getRoot returns
   * it with the same type, so callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llAboutUs;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llClearCache;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llNickName;

  @NonNull
  public final LinearLayout llPrivace;

  @NonNull
  public final LinearLayout llRealNameAuthentication;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final LinearLayout llVersion;

  @NonNull
  public final TextView setVersion;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvNickName;

  private ActivitySetBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivHead,
      @NonNull LinearLayout llAboutUs, @NonNull LinearLayout llAccount,
      @NonNull LinearLayout llClearCache, @NonNull LinearLayout llEmail,
      @NonNull LinearLayout llHead, @NonNull LinearLayout llNickName,
      @NonNull LinearLayout llPrivace, @NonNull LinearLayout llRealNameAuthentication,
      @NonNull LinearLayout llScore, @NonNull LinearLayout llService, @NonNull LinearLayout llVersion,
      @NonNull TextView setVersion, @NonNull TextView tvAccount, @NonNull TextView tvEmail,
      @NonNull TextView tvLogout, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llAboutUs = llAboutUs;
    this.llAccount = llAccount;
    this.llClearCache = llClearCache;
    this.llEmail = llEmail;
    this.llHead = llHead;
    this.llNickName = llNickName;
    this.llPrivace = llPrivace;
    this.llRealNameAuthentication = llRealNameAuthentication;
    this.llScore = llScore;
    this.llService = llService;
    this.llVersion = llVersion;
    this.setVersion = setVersion;
    this.tvAccount = tvAccount;
    this.tvEmail = tvEmail;
    this.tvLogout = tvLogout;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that passes no parent and no attaching to the three-argument form.
   */
  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's NestedScrollView root rather than
    // parent, so the cast in bind sees the right view. A non-null parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_set, parent, false);
    // When attaching, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // Lookups go from iv_head through tv_nick_name in field order, and the first absent one stops
    // the search. For example, with ll_score and tv_logout both absent, only ll_score is reported
    // and the later ids are never looked up.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_about_us;
      LinearLayout llAboutUs = rootView.findViewById(id);
      if (llAboutUs == null) {
        break missingId;
      }

      id = R.id.ll_account;
      LinearLayout llAccount = rootView.findViewById(id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.ll_clear_cache;
      LinearLayout llClearCache = rootView.findViewById(id);
      if (llClearCache == null) {
        break missingId;
      }

      id = R.id.ll_email;
      LinearLayout llEmail = rootView.findViewById(id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }

      id = R.id.ll_nick_name;
      LinearLayout llNickName = rootView.findViewById(id);
      if (llNickName == null) {
        break missingId;
      }

      id = R.id.ll_privace;
      LinearLayout llPrivace = rootView.findViewById(id);
      if (llPrivace == null) {
        break missingId;
      }

      id = R.id.ll_real_name_authentication;
      LinearLayout llRealNameAuthentication = rootView.findViewById(id);
      if (llRealNameAuthentication == null) {
        break missingId;
      }

      id = R.id.ll_score;
      LinearLayout llScore = rootView.findViewById(id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.ll_service;
      LinearLayout llService = rootView.findViewById(id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.ll_version;
      LinearLayout llVersion = rootView.findViewById(id);
      if (llVersion == null) {
        break missingId;
      }

      // set_version is looked up as a TextView. If the layout puts a different view type under
      // that id, the assignment throws ClassCastException rather than reaching the missing-id
      // path.
      id = R.id.set_version;
      TextView setVersion = rootView.findViewById(id);
      if (setVersion == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      // The cast assumes the root is a NestedScrollView. Any other root type throws
      // ClassCastException here, even though all ids were found.
      return new ActivitySetBinding((NestedScrollView) rootView, ivHead, llAboutUs, llAccount,
          llClearCache, llEmail, llHead, llNickName, llPrivace, llRealNameAuthentication, llScore,
          llService, llVersion, setVersion, tvAccount, tvEmail, tvLogout, tvNickName);
    }
    // Reached only through a break, with id still set to the failing lookup. getResourceName gives
    // its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
