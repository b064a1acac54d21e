/*
 * Binds the activity_webview layout, which holds a DWebView from the wendu.dsbridge library under
 * a LinearLayout root. bind exposes that root twice, as the private rootView returned by getRoot
 * and as the public llRoot field. It looks up the web view by id and throws with the id's resource
 * name if the view is absent.
 */
package com.renralia.zsgy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renralia.zsgy.R;

import wendu.dsbridge.DWebView;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the view getRoot returns, since bind passes one cast view for both; it is never
   * looked up by id.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final DWebView webview;

  private ActivityWebviewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull DWebView webview) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when webview is also missing.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.webview;
      // findViewById casts to DWebView, so a view with this id of another class throws
      // ClassCastException instead of being reported as missing.
      DWebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityWebviewBinding((LinearLayout) rootView, llRoot, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
