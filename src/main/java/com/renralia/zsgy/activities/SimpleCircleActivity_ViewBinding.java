/*
 * Looks up the fl_list frame for SimpleCircleActivity.mSimpleCircleList and clears that field on
 * unbind.
 */
package com.renralia.zsgy.activities;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renralia.zsgy.R;

public class SimpleCircleActivity_ViewBinding implements Unbinder {
    private SimpleCircleActivity target;

    public SimpleCircleActivity_ViewBinding(SimpleCircleActivity target) {
        // The one-argument form searches the activity's whole window through its decor view.
        this(target, target.getWindow().getDecorView());
    }

    public SimpleCircleActivity_ViewBinding(SimpleCircleActivity target, View source) {
        this.target = target;

        target.mSimpleCircleList = Utils.findRequiredViewAsType(source, R.id.fl_list, "field 'mSimpleCircleList'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        SimpleCircleActivity target = this.target;
        // Unbinding a second time throws, since target is already null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSimpleCircleList = null;
    }
}
