/*
 * Binds the fragment_activity_list layout: a LinearLayout root with a LinearLayout, a
 * RecyclerView, a SmartRefreshLayout, a SearchView and a TextView. inflate creates the tree, and
 * bind resolves the five children by ID one after another. The private constructor is called only
 * when every lookup succeeded. When one is missing, bind throws a NullPointerException whose
 * message carries that view's resource name.
 */
package com.renralia.zsgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.renralia.zsgy.R;
import com.renralia.zsgy.widget.SearchView;

public final class FragmentActivityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rcvActivityList;

  /**
   * Its declared type is SmartRefreshLayout from the refresh library, so the layout must use that
   * class or a subclass under the refreshLayout ID.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * SearchView here is the app's own widget class, not the framework or AndroidX one, as the
   * import shows.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView tvNodata;

  private FragmentActivityListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull RecyclerView rcvActivityList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull SearchView searchView,
      @NonNull TextView tvNodata) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.rcvActivityList = rcvActivityList;
    this.refreshLayout = refreshLayout;
    this.searchView = searchView;
    this.tvNodata = tvNodata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params can be built against it, while attaching is
    // left to the check below.
    View root = inflater.inflate(R.layout.fragment_activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivityListBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that a break leaves it on the failing ID.
    int id;
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rcv_activity_list;
      RecyclerView rcvActivityList = rootView.findViewById(id);
      if (rcvActivityList == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      TextView tvNodata = rootView.findViewById(id);
      if (tvNodata == null) {
        break missingId;
      }

      // Casting requires the layout's root element to be a LinearLayout; otherwise
      // ClassCastException is thrown.
      return new FragmentActivityListBinding((LinearLayout) rootView, llContent, rcvActivityList,
          refreshLayout, searchView, tvNodata);
    }
    // Example: if ll_content and rcv_activity_list exist but refreshLayout does not, id is
    // R.id.refreshLayout and the message is the prefix plus that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
