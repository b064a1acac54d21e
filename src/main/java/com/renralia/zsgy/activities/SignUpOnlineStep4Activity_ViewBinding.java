/*
 * Binds this screen's views into the activity's fields by id and clears them again. The
 * one-argument constructor uses the window's decor view as the root; the two-argument one looks up
 * each id under that root and checks the type wherever a specific widget class is expected. unbind
 * nulls every bound field and can only succeed once.
 */
package com.renralia.zsgy.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renralia.zsgy.R;

public class SignUpOnlineStep4Activity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the binding as cleared.
     */
    private SignUpOnlineStep4Activity target;

    public SignUpOnlineStep4Activity_ViewBinding(SignUpOnlineStep4Activity target) {
        // Searches the whole window, so the content view must already be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    public SignUpOnlineStep4Activity_ViewBinding(SignUpOnlineStep4Activity target, View source) {
        this.target = target;

        // Every lookup is required: a missing id or a wrong view type fails with a message naming
        // the field.
        target.mBtnPre = Utils.findRequiredViewAsType(source, R.id.btn_pre, "field 'mBtnPre'", Button.class);
        target.mBtnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'mBtnNext'", Button.class);
        target.mTvUploadType = Utils.findRequiredViewAsType(source, R.id.tv_upload_type, "field 'mTvUploadType'", TextView.class);
        target.mLlName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'mLlName'", LinearLayout.class);
        target.mLlIdentificationNumber = Utils.findRequiredViewAsType(source, R.id.ll_identification_number, "field 'mLlIdentificationNumber'", LinearLayout.class);
        target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
        target.mEtCardNum = Utils.findRequiredViewAsType(source, R.id.et_card_number, "field 'mEtCardNum'", EditText.class);
        target.mTvDocumentType = Utils.findRequiredViewAsType(source, R.id.tv_document_type, "field 'mTvDocumentType'", TextView.class);
        // The divider lines are bound as plain View, so no type check applies.
        target.mViewLine1 = Utils.findRequiredView(source, R.id.view_line1, "field 'mViewLine1'");
        target.mViewLine2 = Utils.findRequiredView(source, R.id.view_line2, "field 'mViewLine2'");
        target.mIvPhoto1 = Utils.findRequiredViewAsType(source, R.id.iv_photo1, "field 'mIvPhoto1'", ImageView.class);
        target.mIvPhoto2 = Utils.findRequiredViewAsType(source, R.id.iv_photo2, "field 'mIvPhoto2'", ImageView.class);
        target.mIvPhoto3 = Utils.findRequiredViewAsType(source, R.id.iv_photo3, "field 'mIvPhoto3'", ImageView.class);
    }

    @Override
    public void unbind() {
        SignUpOnlineStep4Activity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBtnPre = null;
        target.mBtnNext = null;
        target.mTvUploadType = null;
        target.mLlName = null;
        target.mLlIdentificationNumber = null;
        target.mEtName = null;
        target.mEtCardNum = null;
        target.mTvDocumentType = null;
        target.mViewLine1 = null;
        target.mViewLine2 = null;
        target.mIvPhoto1 = null;
        target.mIvPhoto2 = null;
        target.mIvPhoto3 = null;
    }
}
