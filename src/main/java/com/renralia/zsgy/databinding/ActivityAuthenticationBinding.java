/*
 * Binds the authentication layout's root LinearLayout plus seven children, two LinearLayouts and
 * five TextViews, into final typed fields. Either inflate overload inflates the layout and passes
 * it to bind. bind checks the children one at a time in a fixed order and either builds the
 * binding with every view present or throws a NullPointerException naming the first missing ID.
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

public final class ActivityAuthenticationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHasAuthentication;

  @NonNull
  public final LinearLayout llNoAuthentication;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvGoSingning;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  /**
   * Reachable only from bind once all seven lookups have returned views.
   */
  private ActivityAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHasAuthentication, @NonNull LinearLayout llNoAuthentication,
      @NonNull TextView tvBack, @NonNull TextView tvGoSingning, @NonNull TextView tvId,
      @NonNull TextView tvName, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.llHasAuthentication = llHasAuthentication;
    this.llNoAuthentication = llNoAuthentication;
    this.tvBack = tvBack;
    this.tvGoSingning = tvGoSingning;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned View is this layout's root, which bind needs;
    // the parent only sizes the root, and attaching happens below when requested.
    View root = inflater.inflate(R.layout.activity_authentication, parent, false);
    // A true flag with a null parent throws here, so that combination needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the searched ID: if tv_go_singning is missing, the fourth step breaks with id equal
    // to R.id.tv_go_singning.
    missingId: {
      id = R.id.ll_has_authentication;
      LinearLayout llHasAuthentication = rootView.findViewById(id);
      if (llHasAuthentication == null) {
        break missingId;
      }

      id = R.id.ll_no_authentication;
      LinearLayout llNoAuthentication = rootView.findViewById(id);
      if (llNoAuthentication == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_go_singning;
      TextView tvGoSingning = rootView.findViewById(id);
      if (tvGoSingning == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's root must be that type.
      return new ActivityAuthenticationBinding((LinearLayout) rootView, llHasAuthentication,
          llNoAuthentication, tvBack, tvGoSingning, tvId, tvName, tvType);
    }
    // Builds the message from the resource name, not the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
