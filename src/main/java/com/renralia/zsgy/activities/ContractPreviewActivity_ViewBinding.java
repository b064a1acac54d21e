/*
 * Fills ContractPreviewActivity's four bound fields, including the PDF view, by id from the window
 * decor view or a given root. It fails with the quoted field name when a view is missing or has
 * the wrong type. unbind works once: it drops the activity, nulls all four fields and throws on
 * any repeated call.
 */
package com.renralia.zsgy.activities;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.renralia.zsgy.R;

public class ContractPreviewActivity_ViewBinding implements Unbinder {

  private ContractPreviewActivity target;

  public ContractPreviewActivity_ViewBinding(ContractPreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContractPreviewActivity_ViewBinding(ContractPreviewActivity target, View source) {
    this.target = target;

    target.mLlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'mLlRoot'", RelativeLayout.class);
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    target.mBtnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'mBtnNext'", Button.class);
    target.btnCancle = Utils.findRequiredViewAsType(source, R.id.btn_cancle, "field 'btnCancle'", Button.class);
  }

  @Override
  public void unbind() {
    ContractPreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a single call leaves this binder unusable for another unbind.
    this.target = null;

    target.mLlRoot = null;
    target.pdfView = null;
    target.mBtnNext = null;
    target.btnCancle = null;
  }
}
