/*
 * Assigns the button with id btn_view_my_reservations to SignedSuccessfullyActivity.mBtnNext, and
 * sets that field back to null on unbind.
 */
package com.renralia.zsgy.activities;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renralia.zsgy.R;

public class SignedSuccessfullyActivity_ViewBinding implements Unbinder {
    private SignedSuccessfullyActivity target;

    public SignedSuccessfullyActivity_ViewBinding(SignedSuccessfullyActivity target) {
        // Uses the decor view as the search root, so the whole window is searched.
        this(target, target.getWindow().getDecorView());
    }

    public SignedSuccessfullyActivity_ViewBinding(SignedSuccessfullyActivity target, View source) {
        this.target = target;

        target.mBtnNext = Utils.findRequiredViewAsType(source, R.id.btn_view_my_reservations, "field 'mBtnNext'", Button.class);
    }

    @Override
    public void unbind() {
        SignedSuccessfullyActivity target = this.target;
        // Calling unbind twice throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBtnNext = null;
    }
}
