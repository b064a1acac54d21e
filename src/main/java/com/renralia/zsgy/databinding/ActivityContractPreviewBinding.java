/*
 * Binds the activity_contract_preview layout: a RelativeLayout root holding two buttons, a bottom
 * LinearLayout and a PDFView from the barteksc PDF viewer library. inflate forwards the inflated
 * root to bind, which looks up the four child views by id, reuses the root itself as rlRoot, and
 * throws a NullPointerException naming the first missing id.
 */
package com.renralia.zsgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.renralia.zsgy.R;

public final class ActivityContractPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancle;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final PDFView pdfView;

  /**
   * Same object as rootView, but exposed publicly; bind takes it from the root by a cast instead
   * of a lookup.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  private ActivityContractPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancle, @NonNull Button btnNext, @NonNull LinearLayout llBottom,
      @NonNull PDFView pdfView, @NonNull RelativeLayout rlRoot) {
    this.rootView = rootView;
    this.btnCancle = btnCancle;
    this.btnNext = btnNext;
    this.llBottom = llBottom;
    this.pdfView = pdfView;
    this.rlRoot = rlRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContractPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_contract_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks btn_cancle, btn_next, ll_bottom and pdfView in that order; if ll_bottom is absent, id
   * holds R.id.ll_bottom at the break and the message names it.
   */
  @NonNull
  public static ActivityContractPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_cancle;
      Button btnCancle = rootView.findViewById(id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = rootView.findViewById(id);
      if (pdfView == null) {
        break missingId;
      }

      // No lookup here: the root is cast directly, so a root that is not a RelativeLayout fails
      // with a ClassCastException after the four views were found.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      return new ActivityContractPreviewBinding((RelativeLayout) rootView, btnCancle, btnNext,
          llBottom, pdfView, rlRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
