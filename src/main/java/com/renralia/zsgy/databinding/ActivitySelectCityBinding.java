/*
 * Binds the activity_select_city layout. The inflate overloads build the view tree and pass it to
 * bind, which looks up four required child views and stores them, together with the root
 * LinearLayout, in a new instance. If any lookup fails, bind throws with that view's resource name
 * and creates no instance.
 */
package com.renralia.zsgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renralia.zsgy.R;

public final class ActivitySelectCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView etClear;

  @NonNull
  public final GridView gvList;

  @NonNull
  public final LinearLayout llCurrentCity;

  @NonNull
  public final EditText search;

  private ActivitySelectCityBinding(@NonNull LinearLayout rootView, @NonNull ImageView etClear,
      @NonNull GridView gvList, @NonNull LinearLayout llCurrentCity, @NonNull EditText search) {
    this.rootView = rootView;
    this.etClear = etClear;
    this.gvList = gvList;
    this.llCurrentCity = llCurrentCity;
    this.search = search;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's own root, which bind casts.
    // When attaching is requested, it is done by addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.activity_select_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCityBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // The order here is et_clear, gv_list, ll_current_city, search. If both gv_list and search are
    // absent, the message names gv_list and search is never looked up.
    missingId: {
      id = R.id.et_clear;
      ImageView etClear = rootView.findViewById(id);
      if (etClear == null) {
        break missingId;
      }

      id = R.id.gv_list;
      GridView gvList = rootView.findViewById(id);
      if (gvList == null) {
        break missingId;
      }

      id = R.id.ll_current_city;
      LinearLayout llCurrentCity = rootView.findViewById(id);
      if (llCurrentCity == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws even though all four views were
      // found.
      return new ActivitySelectCityBinding((LinearLayout) rootView, etClear, gvList, llCurrentCity,
          search);
    }
    // Reached only through a break, with id still holding the failing lookup, which is resolved to
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
