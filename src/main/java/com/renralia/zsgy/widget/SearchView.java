/*
 * Wraps an inflated search bar: a city selector with its label, a single-line field and a delete
 * button, and routes taps and the search action to one onClickListener. The field starts
 * unfocusable, so a tap on it is an ordinary click reported through searchClick; it can be typed
 * in only after the caller calls focusable(true). The delete button follows the text through a
 * TextWatcher, while searches arrive through the editor action.
 */
package com.renralia.zsgy.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renralia.zsgy.databinding.SearchEditorViewBinding;

/**
 * 首页/找房的搜索栏：左侧城市选择，右侧搜索输入框和清空按钮。
 * 输入框默认不可获取焦点，点一下先回调 searchClick，由调用方决定是否 focusable(true)。
 */
public class SearchView extends LinearLayout {

    private final SearchEditorViewBinding mBinding;
    private onClickListener mListener;

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = SearchEditorViewBinding.inflate(LayoutInflater.from(context), this, true);
        final EditText input = mBinding.etInput;
        input.setSingleLine(true);
        input.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Runs before the listeners are attached, and also clears any focus the inflated field
        // had.
        focusable(false);
        mBinding.ivDelete.setVisibility(TextUtils.isEmpty(input.getText()) ? GONE : VISIBLE);

        mBinding.llSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // Passes the label view, the same one setFlagText writes, so the caller can
                    // change the city shown.
                    mListener.selectClick(mBinding.tvFlag);
                }
            }
        });
        input.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.searchClick(input);
                }
            }
        });
        input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // event can be null, as for a soft keyboard action. A hardware Enter counts only
                // on key down, so its key up does not search a second time.
                boolean enterDown = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN;
                // Anything else returns false and is left to the field's default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || enterDown) {
                    if (mListener != null) {
                        mListener.dosearchAction(input);
                    }
                    return true;
                }
                return false;
            }
        });
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the button's visibility follows the text; typing makes no listener call.
                mBinding.ivDelete.setVisibility(TextUtils.isEmpty(s) ? GONE : VISIBLE);
            }
        });
        mBinding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets the field after it has been emptied.
                input.setText("");
                if (mListener != null) {
                    mListener.doDelteAll(input);
                }
            }
        });
    }

    /**
     * Takes this class's onClickListener, so it overloads View.setOnClickListener, and taps on the
     * bar itself are not routed through it.
     */
    public void setOnClickListener(onClickListener listener) {
        mListener = listener;
    }

    /**
     * Lets the field take focus and the keyboard (true), or makes it a plain tap target and drops
     * its focus (false).
     */
    public void focusable(boolean focusable) {
        EditText input = mBinding.etInput;
        input.setFocusable(focusable);
        // Touch mode needs its own flag; setFocusable alone would not let a tap focus the field.
        input.setFocusableInTouchMode(focusable);
        if (focusable) {
            input.requestFocus();
            // The cursor goes to the end of any text already there, e.g. index 3 for "abc".
            input.setSelection(input.getText().length());
        } else {
            // While unfocusable, a tap only fires onClick, which is how searchClick gets the first
            // tap.
            input.clearFocus();
        }
    }

    /**
     * Shows the city name in the selector, e.g. "深圳".
     */
    public void setFlagText(String text) {
        mBinding.tvFlag.setText(text);
    }

    public interface onClickListener {
        /** The city selector was tapped. */
        void selectClick(TextView textView);

        /** The search field was tapped. */
        void searchClick(EditText editText);

        /** The keyboard's search action was pressed. */
        void dosearchAction(EditText editText);

        /** The clear button emptied the field. */
        void doDelteAll(EditText editText);
    }
}
