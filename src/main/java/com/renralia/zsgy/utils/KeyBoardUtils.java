/*
 * Opens and closes the soft keyboard. The two EditText methods return silently on null input and
 * hand the work to KeyBordUtils, with showInput first making the field able to take focus.
 * hide(Activity) calls the InputMethodManager directly, using whichever view holds focus.
 */
package com.renralia.zsgy.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Soft keyboard show/hide. Showing and hiding for an EditText use {@link KeyBordUtils}.
 */
public class KeyBoardUtils {

    /** Focuses editText and opens the keyboard for it. */
    public static void showInput(Context context, EditText editText) {
        if (context == null || editText == null) {
            return;
        }
        // A field that is not focusable cannot take focus, and the keyboard opens for the focused
        // view, so focus is enabled and requested before the open call.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        KeyBordUtils.openKeybord(editText, context);
    }

    /** Closes the keyboard opened for editText. */
    public static void hideByView(Context context, EditText editText) {
        if (context == null || editText == null) {
            return;
        }
        KeyBordUtils.closeKeybord(editText, context);
    }

    /** Closes the keyboard of whatever view has focus in activity. */
    public static void hide(Activity activity) {
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        // With nothing focused, the decor view's window token is used instead; peekDecorView gives
        // null before the window has a decor, and then nothing is done.
        View view = focus != null ? focus : activity.getWindow().peekDecorView();
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
