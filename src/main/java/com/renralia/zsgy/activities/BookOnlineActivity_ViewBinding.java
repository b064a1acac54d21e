/*
 * Looks up the views of BookOnlineActivity's layout by id and stores them in its fields, then
 * nulls those fields again on unbind. The one-argument constructor searches from the activity
 * window's decor view, and the two-argument one searches from any view passed in. Every lookup in
 * the constructor is required: a missing id or a view of another class fails the whole bind.
 * unbind may run only once per binding object.
 */
package com.renralia.zsgy.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renralia.zsgy.R;

public class BookOnlineActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and its null state is what marks the bindings as
   * cleared.
   */
  private BookOnlineActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public BookOnlineActivity_ViewBinding(BookOnlineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Utils.findRequiredViewAsType throws IllegalStateException, naming the quoted field, when an id
   * is absent or the view is not the stated class, so the layout under source must hold all
   * sixteen ids.
   */
  public BookOnlineActivity_ViewBinding(BookOnlineActivity target, View source) {
    this.target = target;

    target.mLlLocation = Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'mLlLocation'", LinearLayout.class);
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
    target.mLlSearchShow = Utils.findRequiredViewAsType(source, R.id.search_show, "field 'mLlSearchShow'", LinearLayout.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.search, "field 'mEtSearch'", EditText.class);
    target.mEtSearchHint = Utils.findRequiredViewAsType(source, R.id.search_hint, "field 'mEtSearchHint'", TextView.class);
    target.mIvClear = Utils.findRequiredViewAsType(source, R.id.et_clear, "field 'mIvClear'", ImageView.class);
    target.mRgLeftTab = Utils.findRequiredViewAsType(source, R.id.rg_left_tab, "field 'mRgLeftTab'", RadioGroup.class);
    target.mRbProject = Utils.findRequiredViewAsType(source, R.id.rb_project, "field 'mRbProject'", RadioButton.class);
    target.mRbApartmentLayout = Utils.findRequiredViewAsType(source, R.id.rb_apartment_layout, "field 'mRbApartmentLayout'", RadioButton.class);
    target.mRbStoriedBuilding = Utils.findRequiredViewAsType(source, R.id.rb_storied_building, "field 'mRbStoriedBuilding'", RadioButton.class);
    target.mRbRoom = Utils.findRequiredViewAsType(source, R.id.rb_room, "field 'mRbRoom'", RadioButton.class);
    target.mTvAllSelected = Utils.findRequiredViewAsType(source, R.id.all_selected, "field 'mTvAllSelected'", TextView.class);
    target.mBtnPre = Utils.findRequiredViewAsType(source, R.id.btn_pre, "field 'mBtnPre'", Button.class);
    target.mBtnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'mBtnNext'", Button.class);
    target.mTvStep1 = Utils.findRequiredViewAsType(source, R.id.tv_text_step_1, "field 'mTvStep1'", TextView.class);
    target.mTvStep3 = Utils.findRequiredViewAsType(source, R.id.tv_text_step_3, "field 'mTvStep3'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the activity reachable for the field resets after this.target is
    // nulled.
    BookOnlineActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each reference stops the activity from holding the views after unbind.
    target.mLlLocation = null;
    target.mTvCity = null;
    target.mLlSearchShow = null;
    target.mEtSearch = null;
    target.mEtSearchHint = null;
    target.mIvClear = null;
    target.mRgLeftTab = null;
    target.mRbProject = null;
    target.mRbApartmentLayout = null;
    target.mRbStoriedBuilding = null;
    target.mRbRoom = null;
    target.mTvAllSelected = null;
    target.mBtnPre = null;
    target.mBtnNext = null;
    target.mTvStep1 = null;
    target.mTvStep3 = null;
  }
}
