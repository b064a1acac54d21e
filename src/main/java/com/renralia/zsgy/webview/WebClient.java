/*
 * Routes URL loads in the WebView and reports page start and finish to WebViewActivity. Web links
 * load in place, tel: and other schemes go to external apps, and a load error sends the view back
 * one page.
 */
package com.renralia.zsgy.webview;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class WebClient extends WebViewClient {

    private WebViewActivity mActivity;
    private String startUrl;

    public WebClient(WebViewActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // tel: links always return true, so the WebView never loads them, even when no app handles
        // the intent.
        if (url.startsWith("tel:")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            try {
                mActivity.startActivity(intent);
            } catch (ActivityNotFoundException ignored) {
            }
        } else if (url.startsWith("http:") || url.startsWith("https:")) {
            return super.shouldOverrideUrlLoading(webView, url);
        } else {
            // Any other scheme is offered to an external app; when none can handle it, returning
            // false lets the WebView try the URL itself.
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(url));
                mActivity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // Stepping back before super leaves the failing page instead of staying on it.
        view.goBack();
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        mActivity.onPageStarted(url);
        // Overwritten on every page start, so it holds the URL of the latest load.
        startUrl = url;
    }

    @Override
    public void onPageFinished(WebView view, final String url) {
        super.onPageFinished(view, url);
        mActivity.onPageFinished(view, url);
    }
}
