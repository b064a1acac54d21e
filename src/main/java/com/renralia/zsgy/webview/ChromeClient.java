/*
 * Bridges the page's file inputs to the system picker. Both chooser callbacks store the page's
 * ValueCallback on WebViewActivity, start an ACTION_GET_CONTENT chooser, and leave delivery of the
 * picked result to the activity. When no picker can be started, the stored callback is cleared and
 * answered with null at once, so the page's input is not left waiting for a result that never
 * comes.
 */
package com.renralia.zsgy.webview;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * Chrome client of the H5 container: an &lt;input type="file"&gt; opens a picker whose result
 * WebViewActivity hands back to the page (request code 0 in its onActivityResult).
 */
public class ChromeClient extends WebChromeClient {

    /** The request code WebViewActivity.onActivityResult answers file choosers on. */
    private static final int FILE_CHOOSER = 0;

    /**
     * The activity holds the pending callback and starts the chooser, and it is kept for the
     * client's whole lifetime.
     */
    private final WebViewActivity mActivity;

    public ChromeClient(WebViewActivity activity) {
        this.mActivity = activity;
    }

    /** Older X5 / WebView cores: one file. */
    @Override
    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
        // The callback is stored before the picker starts, so the result has somewhere to go when
        // it arrives.
        mActivity.setUploadFile(uploadFile);
        if (!startChooser(acceptType)) {
            mActivity.setUploadFile(null);
            uploadFile.onReceiveValue(null);
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> uploadFiles,
                                     FileChooserParams fileChooserParams) {
        String[] acceptTypes = fileChooserParams != null ? fileChooserParams.getAcceptTypes() : null;
        // Only the first accept entry is used. A missing params object or an empty array falls
        // back to all files.
        String acceptType = acceptTypes != null && acceptTypes.length > 0 ? acceptTypes[0] : null;
        mActivity.setUploadFiles(uploadFiles);
        if (!startChooser(acceptType)) {
            mActivity.setUploadFiles(null);
            uploadFiles.onReceiveValue(null);
        }
        // Returning true claims the request even when the picker failed, because the callback has
        // already been answered with null.
        return true;
    }

    private boolean startChooser(String acceptType) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // The accept attribute holds MIME types ("image/*") or extensions (".pdf"); anything that
        // is not a MIME type opens the picker for all files.
        intent.setType(!TextUtils.isEmpty(acceptType) && acceptType.contains("/") ? acceptType.split(",")[0].trim() : "*/*");
        try {
            mActivity.startActivityForResult(Intent.createChooser(intent, "选择文件"), FILE_CHOOSER);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
