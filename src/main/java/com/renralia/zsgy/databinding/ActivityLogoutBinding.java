/*
 * Binds the activity_logout layout, holding references to two ImageViews, a HeaderBar, three
 * AppCompatTextViews, a TextView and a Button under a LinearLayout root. Both inflate overloads
 * hand the inflated root to bind. bind resolves the eight views in order and builds the binding
 * only when all are present; otherwise it throws with the missing view's resource name.
 */
package com.renralia.zsgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.renralia.zsgy.R;
import com.renralia.zsgy.jetpack.widget.HeaderBar;

public final class ActivityLogoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView circle1;

  @NonNull
  public final ImageView circle2;

  /**
   * Typed as HeaderBar, so the view at ID logout_header must be that class or a subclass for bind
   * to succeed.
   */
  @NonNull
  public final HeaderBar logoutHeader;

  @NonNull
  public final AppCompatTextView logoutNotice1;

  @NonNull
  public final AppCompatTextView logoutNotice2;

  /**
   * Typed as plain TextView, while the notices and warning use AppCompatTextView; the layout must
   * provide a view assignable to each declared type.
   */
  @NonNull
  public final TextView logoutPhone;

  @NonNull
  public final Button logoutSure;

  @NonNull
  public final AppCompatTextView logoutWarning;

  /**
   * Private; bind is the only caller, and it passes each view only after its lookup returned
   * non-null.
   */
  private ActivityLogoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView circle1,
      @NonNull ImageView circle2, @NonNull HeaderBar logoutHeader,
      @NonNull AppCompatTextView logoutNotice1, @NonNull AppCompatTextView logoutNotice2,
      @NonNull TextView logoutPhone, @NonNull Button logoutSure,
      @NonNull AppCompatTextView logoutWarning) {
    this.rootView = rootView;
    this.circle1 = circle1;
    this.circle2 = circle2;
    this.logoutHeader = logoutHeader;
    this.logoutNotice1 = logoutNotice1;
    this.logoutNotice2 = logoutNotice2;
    this.logoutPhone = logoutPhone;
    this.logoutSure = logoutSure;
    this.logoutWarning = logoutWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root so bind can cast it; parent,
    // if given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_logout, parent, false);
    // A true attachToParent requires a non-null parent, since the root is added with addView here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoutBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out here with id naming that view; later lookups are skipped,
    // so only one missing ID is reported per call.
    missingId: {
      id = R.id.circle1;
      ImageView circle1 = rootView.findViewById(id);
      if (circle1 == null) {
        break missingId;
      }

      id = R.id.circle2;
      ImageView circle2 = rootView.findViewById(id);
      if (circle2 == null) {
        break missingId;
      }

      id = R.id.logout_header;
      HeaderBar logoutHeader = rootView.findViewById(id);
      if (logoutHeader == null) {
        break missingId;
      }

      id = R.id.logout_notice_1;
      AppCompatTextView logoutNotice1 = rootView.findViewById(id);
      if (logoutNotice1 == null) {
        break missingId;
      }

      id = R.id.logout_notice_2;
      AppCompatTextView logoutNotice2 = rootView.findViewById(id);
      if (logoutNotice2 == null) {
        break missingId;
      }

      id = R.id.logout_phone;
      TextView logoutPhone = rootView.findViewById(id);
      if (logoutPhone == null) {
        break missingId;
      }

      id = R.id.logout_sure;
      Button logoutSure = rootView.findViewById(id);
      if (logoutSure == null) {
        break missingId;
      }

      id = R.id.logout_warning;
      AppCompatTextView logoutWarning = rootView.findViewById(id);
      if (logoutWarning == null) {
        break missingId;
      }

      return new ActivityLogoutBinding((LinearLayout) rootView, circle1, circle2, logoutHeader,
          logoutNotice1, logoutNotice2, logoutPhone, logoutSure, logoutWarning);
    }
    // getResourceName converts the failing ID to its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
