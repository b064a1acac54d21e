/*
 * Binds the fragment_scan_face layout, a LinearLayout root with four required children: a
 * DrawableCheckBox, two TextViews and a Button. inflate inflates the layout, attaches the root to
 * parent only when asked, and hands it to bind. bind finds the children in the order
 * agreement_check, deal, identify_face, owner_sure. It either returns a binding with all four
 * fields set or throws a NullPointerException naming the first absent id.
 */
package com.renralia.zsgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renralia.zsgy.R;
import com.renralia.zsgy.jetpack.widget.DrawableCheckBox;

public final class FragmentScanFaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DrawableCheckBox agreementCheck;

  @NonNull
  public final TextView deal;

  @NonNull
  public final Button identifyFace;

  @NonNull
  public final TextView ownerSure;

  /**
   * The argument order must match the call in bind. deal and ownerSure are both TextView, so
   * swapping them would still compile.
   */
  private FragmentScanFaceBinding(@NonNull LinearLayout rootView,
      @NonNull DrawableCheckBox agreementCheck, @NonNull TextView deal, @NonNull Button identifyFace,
      @NonNull TextView ownerSure) {
    this.rootView = rootView;
    this.agreementCheck = agreementCheck;
    this.deal = deal;
    this.identifyFace = identifyFace;
    this.ownerSure = ownerSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_scan_face, parent, false);
    // Adding the root after inflation keeps this method binding the inflated root. A true flag
    // with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanFaceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.agreement_check;
      DrawableCheckBox agreementCheck = rootView.findViewById(id);
      if (agreementCheck == null) {
        break missingId;
      }

      id = R.id.deal;
      TextView deal = rootView.findViewById(id);
      if (deal == null) {
        break missingId;
      }

      id = R.id.identify_face;
      Button identifyFace = rootView.findViewById(id);
      if (identifyFace == null) {
        break missingId;
      }

      id = R.id.owner_sure;
      TextView ownerSure = rootView.findViewById(id);
      if (ownerSure == null) {
        break missingId;
      }

      return new FragmentScanFaceBinding((LinearLayout) rootView, agreementCheck, deal,
          identifyFace, ownerSure);
    }
    // For example, a layout lacking both identify_face and owner_sure reports only identify_face,
    // the first one missing in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
