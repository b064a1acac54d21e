/*
 * Connects MainActivity's open_door view: the constructor finds the view in the given root (the
 * window's decor view by default), stores it in openDoor and attaches a debouncing click listener
 * that calls openDoor(). unbind clears the field and the listener, and calling it a second time
 * throws IllegalStateException.
 */
package com.renralia.zsgy.activities;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renralia.zsgy.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View openDoorView;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.open_door, "field 'openDoor' and method 'openDoor'");
    target.openDoor = Utils.castView(view, R.id.open_door, "field 'openDoor'", ImageView.class);
    openDoorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDoor();
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.openDoor = null;

    openDoorView.setOnClickListener(null);
    openDoorView = null;
  }
}
