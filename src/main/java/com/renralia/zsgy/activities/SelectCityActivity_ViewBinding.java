/*
 * Finds the grid, current-city row and search box of a SelectCityActivity under a root view and
 * assigns them to the activity's fields; unbind nulls them and the stored target, so calling it
 * twice throws.
 */
package com.renralia.zsgy.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renralia.zsgy.R;

public class SelectCityActivity_ViewBinding implements Unbinder {
  private SelectCityActivity target;

  public SelectCityActivity_ViewBinding(SelectCityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * When no root is given, the decor view is used, so the activity's content must already be
   * inflated; any of the three ids missing stops construction with an exception.
   */
  public SelectCityActivity_ViewBinding(SelectCityActivity target, View source) {
    this.target = target;

    target.mGvList = Utils.findRequiredViewAsType(source, R.id.gv_list, "field 'mGvList'", GridView.class);
    target.mLlCurrentCity = Utils.findRequiredViewAsType(source, R.id.ll_current_city, "field 'mLlCurrentCity'", LinearLayout.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.search, "field 'mEtSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    SelectCityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGvList = null;
    target.mLlCurrentCity = null;
    target.mEtSearch = null;
  }
}
