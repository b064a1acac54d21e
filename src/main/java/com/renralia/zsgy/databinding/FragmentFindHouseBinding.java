/*
 * Gives typed access to the eight views of the fragment_find_house layout, under a LinearLayout
 * root. They are a CoordinatorLayout, an AppBarLayout, a CollapsingToolbarLayout, three
 * LinearLayouts, and the app's own Banner and SearchView widgets. The inflate overloads build the
 * tree and call bind, which looks each child up by ID in a fixed order and builds the binding only
 * when all eight are present. A missing child ends the lookups at once, and bind throws a
 * NullPointerException naming that child's ID.
 */
package com.renralia.zsgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.renralia.zsgy.R;
import com.renralia.zsgy.widget.SearchView;
import com.renralia.zsgy.widget.banner.Banner;

public final class FragmentFindHouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Starts with an upper-case letter because it mirrors the ID Cl_content; code must refer to it
   * as ClContent.
   */
  @NonNull
  public final CoordinatorLayout ClContent;

  @NonNull
  public final AppBarLayout appbarlayout;

  /**
   * Banner is the app's class from its widget.banner package, so the layout must declare that
   * class, or a subclass, under the banner ID.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout llAppointment;

  @NonNull
  public final LinearLayout llAppointmentLook;

  @NonNull
  public final LinearLayout llSingning;

  @NonNull
  public final SearchView searchView;

  /**
   * Parameters come in the same order as bind's lookups, which is also the order the fields are
   * declared.
   */
  private FragmentFindHouseBinding(@NonNull LinearLayout rootView,
      @NonNull CoordinatorLayout ClContent, @NonNull AppBarLayout appbarlayout,
      @NonNull Banner banner, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull LinearLayout llAppointment, @NonNull LinearLayout llAppointmentLook,
      @NonNull LinearLayout llSingning, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.ClContent = ClContent;
    this.appbarlayout = appbarlayout;
    this.banner = banner;
    this.collapsingToolbar = collapsingToolbar;
    this.llAppointment = llAppointment;
    this.llAppointmentLook = llAppointmentLook;
    this.llSingning = llSingning;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true; the parent, if any, is used for the
    // root's layout params, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_find_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindHouseBinding bind(@NonNull View rootView) {
    // Set before each findViewById so that, after a break, it identifies the view that was not
    // found.
    int id;
    // Any null result breaks to the code after this block; reaching the return requires all eight
    // lookups to succeed.
    missingId: {
      id = R.id.Cl_content;
      CoordinatorLayout ClContent = rootView.findViewById(id);
      if (ClContent == null) {
        break missingId;
      }

      id = R.id.appbarlayout;
      AppBarLayout appbarlayout = rootView.findViewById(id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.ll_appointment;
      LinearLayout llAppointment = rootView.findViewById(id);
      if (llAppointment == null) {
        break missingId;
      }

      id = R.id.ll_appointment_look;
      LinearLayout llAppointmentLook = rootView.findViewById(id);
      if (llAppointmentLook == null) {
        break missingId;
      }

      id = R.id.ll_singning;
      LinearLayout llSingning = rootView.findViewById(id);
      if (llSingning == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      // The root view must be a LinearLayout or this cast throws ClassCastException.
      return new FragmentFindHouseBinding((LinearLayout) rootView, ClContent, appbarlayout, banner,
          collapsingToolbar, llAppointment, llAppointmentLook, llSingning, searchView);
    }
    // Example: if the first six lookups succeed and ll_singning is absent, id equals
    // R.id.ll_singning and search_view is never looked up. The message is then the fixed prefix
    // followed by ll_singning's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
