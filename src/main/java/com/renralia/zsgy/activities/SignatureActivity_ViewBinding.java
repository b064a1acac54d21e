/*
 * Connects SignatureActivity's clear button, next button and signature pad fields to their views
 * by id, and sets those fields back to null on unbind.
 */
package com.renralia.zsgy.activities;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renralia.zsgy.R;
import com.renralia.zsgy.widget.SignatureView;

public class SignatureActivity_ViewBinding implements Unbinder {
    private SignatureActivity target;

    public SignatureActivity_ViewBinding(SignatureActivity target) {
        // Searches from the window's decor view, so any view in the activity's layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public SignatureActivity_ViewBinding(SignatureActivity target, View source) {
        this.target = target;

        target.mBtnClear = Utils.findRequiredViewAsType(source, R.id.btn_clear, "field 'mBtnClear'", Button.class);
        target.mBtnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'mBtnNext'", Button.class);
        target.mSignatureView =  Utils.findRequiredViewAsType(source, R.id.signature, "field 'mSignatureView'", SignatureView.class);
    }

    @Override
    public void unbind() {
        SignatureActivity target = this.target;
        // A second unbind throws instead of passing silently, because the first call already
        // cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBtnClear = null;
        target.mBtnNext = null;
        target.mSignatureView = null;
    }
}
