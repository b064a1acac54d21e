/*
 * Binds the single reservations button of ReservationSuccessfulActivity by id and clears it again
 * in unbind().
 */
package com.renralia.zsgy.activities;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renralia.zsgy.R;

public class ReservationSuccessfulActivity_ViewBinding implements Unbinder {
    private ReservationSuccessfulActivity target;

    public ReservationSuccessfulActivity_ViewBinding(ReservationSuccessfulActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ReservationSuccessfulActivity_ViewBinding(ReservationSuccessfulActivity target, View source) {
        this.target = target;

        // Throws IllegalStateException if btn_view_my_reservations is missing or is not a Button.
        target.mBtnNext = Utils.findRequiredViewAsType(source, R.id.btn_view_my_reservations, "field 'mBtnNext'", Button.class);
    }

    @Override
    public void unbind() {
        ReservationSuccessfulActivity target = this.target;
        // A repeated unbind() call throws here, because the first call nulled the stored activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBtnNext = null;
    }
}
