/*
 * Builds a modal progress dialog with no title, a transparent window background and no dimming, so
 * only the inflated spinner layout shows over the page.
 */
package com.renralia.zsgy.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.annotation.NonNull;

import com.renralia.zsgy.databinding.ProgressDialogBinding;

/**
 * 网络请求时显示的加载框：透明背景上的一个转圈进度条。
 */
public class LoadingDialog extends Dialog {

    /**
     * @param cancelable whether back and touches outside close the dialog
     */
    public LoadingDialog(@NonNull Context context, boolean cancelable) {
        super(context);
        // Must run before setContentView, because a window feature cannot be requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ProgressDialogBinding binding = ProgressDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setCancelable(cancelable);
        // The same flag governs the back key and outside touches, so both close the dialog or
        // neither does.
        setCanceledOnTouchOutside(cancelable);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0f);
        }
    }
}
