/*
 * Binds twenty-one child views of the activity_book_online layout to typed public final fields, so
 * callers reach them without repeated lookups. Both inflate overloads load that layout and pass
 * its root to bind, which finds every required view by id and hands them, with the root, to the
 * private constructor. bind can also be called on a view that already holds the layout. The first
 * absent id stops binding with a NullPointerException naming it, and the root must be a
 * LinearLayout.
 */
package com.renralia.zsgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renralia.zsgy.R;

public final class ActivityBookOnlineBinding implements ViewBinding {
  /**
   * Top view of the layout, exposed only through getRoot; its LinearLayout type matches the cast
   * bind applies to the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allSelected;

  @NonNull
  public final FrameLayout bookOnlineConent;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPre;

  @NonNull
  public final ImageView etClear;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final RadioButton rbApartmentLayout;

  @NonNull
  public final RadioButton rbProject;

  @NonNull
  public final RadioButton rbRoom;

  @NonNull
  public final RadioButton rbStoriedBuilding;

  @NonNull
  public final RadioGroup rgLeftTab;

  @NonNull
  public final EditText search;

  @NonNull
  public final TextView searchHint;

  @NonNull
  public final LinearLayout searchShow;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final TextView tvTextStep1;

  @NonNull
  public final TextView tvTextStep2;

  @NonNull
  public final TextView tvTextStep3;

  /**
   * Private, so bind is the only way to build an instance and each argument has already passed its
   * null check; this parameter order must match the argument order in bind's constructor call.
   */
  private ActivityBookOnlineBinding(@NonNull LinearLayout rootView, @NonNull TextView allSelected,
      @NonNull FrameLayout bookOnlineConent, @NonNull Button btnNext, @NonNull Button btnPre,
      @NonNull ImageView etClear, @NonNull LinearLayout llLocation,
      @NonNull RadioButton rbApartmentLayout, @NonNull RadioButton rbProject,
      @NonNull RadioButton rbRoom, @NonNull RadioButton rbStoriedBuilding,
      @NonNull RadioGroup rgLeftTab, @NonNull EditText search, @NonNull TextView searchHint,
      @NonNull LinearLayout searchShow, @NonNull TextView tvCity, @NonNull TextView tvStep1,
      @NonNull TextView tvStep2, @NonNull TextView tvStep3, @NonNull TextView tvTextStep1,
      @NonNull TextView tvTextStep2, @NonNull TextView tvTextStep3) {
    this.rootView = rootView;
    this.allSelected = allSelected;
    this.bookOnlineConent = bookOnlineConent;
    this.btnNext = btnNext;
    this.btnPre = btnPre;
    this.etClear = etClear;
    this.llLocation = llLocation;
    this.rbApartmentLayout = rbApartmentLayout;
    this.rbProject = rbProject;
    this.rbRoom = rbRoom;
    this.rbStoriedBuilding = rbStoriedBuilding;
    this.rgLeftTab = rgLeftTab;
    this.search = search;
    this.searchHint = searchHint;
    this.searchShow = searchShow;
    this.tvCity = tvCity;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.tvTextStep1 = tvTextStep1;
    this.tvTextStep2 = tvTextStep2;
    this.tvTextStep3 = tvTextStep3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate with no parent and no attaching; with a null parent, LayoutInflater does
   * not turn the root's layout_ attributes from the XML into layout params.
   */
  @NonNull
  public static ActivityBookOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes become params that fit that
    // parent; attachToRoot stays false so this call returns the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_book_online, parent, false);
    // Attaching is done by hand so that bind always receives the layout root; attachToParent true
    // needs a non-null parent, which gets the root as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so when a view is missing the root has already been added to
    // the parent before the exception is thrown.
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in a fixed order and returns a binding over all of
   * them, or throws a NullPointerException naming the first id that found nothing.
   */
  @NonNull
  public static ActivityBookOnlineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step writes its id into id before searching, so a break leaves the failing id behind,
    // and only the path where every lookup succeeds returns from inside the block. If all_selected
    // and book_online_conent are found but btn_next is not, the third check breaks with id equal
    // to R.id.btn_next, and the message names btn_next.
    missingId: {
      id = R.id.all_selected;
      // findViewById checks rootView itself and then its descendants, so the order of lookups only
      // decides which missing id gets reported.
      TextView allSelected = rootView.findViewById(id);
      if (allSelected == null) {
        break missingId;
      }

      id = R.id.book_online_conent;
      FrameLayout bookOnlineConent = rootView.findViewById(id);
      if (bookOnlineConent == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_pre;
      Button btnPre = rootView.findViewById(id);
      if (btnPre == null) {
        break missingId;
      }

      id = R.id.et_clear;
      ImageView etClear = rootView.findViewById(id);
      if (etClear == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = rootView.findViewById(id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.rb_apartment_layout;
      RadioButton rbApartmentLayout = rootView.findViewById(id);
      if (rbApartmentLayout == null) {
        break missingId;
      }

      id = R.id.rb_project;
      RadioButton rbProject = rootView.findViewById(id);
      if (rbProject == null) {
        break missingId;
      }

      id = R.id.rb_room;
      RadioButton rbRoom = rootView.findViewById(id);
      if (rbRoom == null) {
        break missingId;
      }

      id = R.id.rb_storied_building;
      RadioButton rbStoriedBuilding = rootView.findViewById(id);
      if (rbStoriedBuilding == null) {
        break missingId;
      }

      id = R.id.rg_left_tab;
      RadioGroup rgLeftTab = rootView.findViewById(id);
      if (rgLeftTab == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_hint;
      TextView searchHint = rootView.findViewById(id);
      if (searchHint == null) {
        break missingId;
      }

      id = R.id.search_show;
      LinearLayout searchShow = rootView.findViewById(id);
      if (searchShow == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_step_1;
      TextView tvStep1 = rootView.findViewById(id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tv_step_2;
      TextView tvStep2 = rootView.findViewById(id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tv_step_3;
      TextView tvStep3 = rootView.findViewById(id);
      if (tvStep3 == null) {
        break missingId;
      }

      id = R.id.tv_text_step_1;
      TextView tvTextStep1 = rootView.findViewById(id);
      if (tvTextStep1 == null) {
        break missingId;
      }

      id = R.id.tv_text_step_2;
      TextView tvTextStep2 = rootView.findViewById(id);
      if (tvTextStep2 == null) {
        break missingId;
      }

      id = R.id.tv_text_step_3;
      TextView tvTextStep3 = rootView.findViewById(id);
      if (tvTextStep3 == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a root of another class passes all checks above and
      // then fails here with a ClassCastException instead of the missing-view error.
      return new ActivityBookOnlineBinding((LinearLayout) rootView, allSelected, bookOnlineConent,
          btnNext, btnPre, etClear, llLocation, rbApartmentLayout, rbProject, rbRoom,
          rbStoriedBuilding, rgLeftTab, search, searchHint, searchShow, tvCity, tvStep1, tvStep2,
          tvStep3, tvTextStep1, tvTextStep2, tvTextStep3);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
