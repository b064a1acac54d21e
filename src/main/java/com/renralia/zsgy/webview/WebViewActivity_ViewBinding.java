/*
 * Binds WebViewActivity's web view and root layout by view id, and clears them again on unbind.
 * The single-argument constructor looks the views up from the activity's decor view, so
 * setContentView must already have run. A missing id makes findRequiredViewAsType throw.
 */
package com.renralia.zsgy.webview;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renralia.zsgy.R;

import wendu.dsbridge.DWebView;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  public WebViewActivity_ViewBinding(WebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    target.mDWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mDWebView'", DWebView.class);
    target.mLlRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'mLlRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    // A second unbind throws, because the first one dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDWebView = null;
    target.mLlRoot = null;
  }
}
