/*
 * Holds typed references to the four views of the fragment_scan_result layout under its
 * LinearLayout root: an ImageView, a Button and two TextViews. A binding comes from inflate, which
 * inflates the layout and passes the root to bind, or from bind called on an existing tree. bind
 * checks each id in turn and throws at the first missing one, so a binding never exists with a
 * null field.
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
import androidx.viewbinding.ViewBinding;

import com.renralia.zsgy.R;

public final class FragmentScanResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView IconResult;

  @NonNull
  public final Button btnResult;

  @NonNull
  public final TextView detailResult;

  @NonNull
  public final TextView titleResult;

  /**
   * detailResult and titleResult are both TextView, so their order here and in the call from bind
   * has to be kept aligned by hand.
   */
  private FragmentScanResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView IconResult,
      @NonNull Button btnResult, @NonNull TextView detailResult, @NonNull TextView titleResult) {
    this.rootView = rootView;
    this.IconResult = IconResult;
    this.btnResult = btnResult;
    this.detailResult = detailResult;
    this.titleResult = titleResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root must be a LinearLayout, because bind casts it after the lookups.
    View root = inflater.inflate(R.layout.fragment_scan_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.Icon_Result;
      ImageView IconResult = rootView.findViewById(id);
      if (IconResult == null) {
        break missingId;
      }

      id = R.id.btn_result;
      Button btnResult = rootView.findViewById(id);
      if (btnResult == null) {
        break missingId;
      }

      id = R.id.detail_result;
      TextView detailResult = rootView.findViewById(id);
      if (detailResult == null) {
        break missingId;
      }

      id = R.id.title_result;
      TextView titleResult = rootView.findViewById(id);
      if (titleResult == null) {
        break missingId;
      }

      return new FragmentScanResultBinding((LinearLayout) rootView, IconResult, btnResult,
          detailResult, titleResult);
    }
    // Resolves the numeric id into its resource name, so the message identifies which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
