/*
 * Wraps InputMethodManager for the soft keyboard: a visibility check built from window and focus
 * state, plus show and hide calls tied to an EditText.
 */
package com.renralia.zsgy.utils;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyBordUtils {
    /**
     * 判断软键盘是否显示
     */
    public static boolean isSoftInputShow(Activity context) {
        // Counts the keyboard as shown only when the window has a decor view, the input method is
        // active, and some view holds focus; this reflects input state, not what is drawn on
        // screen.
        return context.getWindow().peekDecorView() != null &&
                ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).isActive() &&
                context.getWindow().getCurrentFocus() != null;
    }

    public static void openKeybord(EditText mEditText, Context mContext){
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEditText, InputMethodManager.RESULT_SHOWN);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    public static void closeKeybord(EditText mEditText, Context mContext){
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the EditText's window token, so the view has to be attached to a window.
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }
}
