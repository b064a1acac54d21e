/*
 * Puts a caller-built view in a dialog styled by R.style.CommonDialog; one flag sets both back-key
 * and outside-touch cancelling.
 */
package com.renralia.zsgy.dailogandpop;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

import com.renralia.zsgy.R;

/**
 * 自定义内容的对话框: shows the given view in a frameless, dimmed dialog (update tips, download
 * progress).
 */
public class MyAlertDialog extends Dialog {

    /**
     * @param cancelable false keeps the dialog up on back and outside touches, so only the view's
     *                   own buttons close it
     */
    public MyAlertDialog(Context context, View view, boolean cancelable) {
        super(context, R.style.CommonDialog);
        setContentView(view);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
    }

    /**
     * 无动画关闭
     */
    public void dismisswhithNoAnima() {
        Window window = getWindow();
        if (window != null) {
            // Animation resource 0 means no window animation, so the dismiss() below closes at
            // once; the null check is there because getWindow() can return null.
            window.setWindowAnimations(0);
        }
        dismiss();
    }
}
