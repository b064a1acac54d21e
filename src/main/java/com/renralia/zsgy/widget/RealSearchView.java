/*
 * Wraps an inflated single-line search field, a clear button and a cancel label, turning their
 * events into calls on one onClickListener. The keyboard's search action goes to dosearch, a
 * hardware Enter to dosearchAction, each text change to onTextChange and a tap on cancel to
 * cancelClick. The clear button only empties the field and relies on the watcher for the rest.
 * Every call checks for a listener, so events before setOnClickCallBack are dropped.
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

import com.renralia.zsgy.databinding.RealSearchEditorViewBinding;

/**
 * 搜索页的输入栏：输入框、清空按钮和"取消"。
 * 软键盘的搜索键回调 dosearch，实体键盘的回车回调 dosearchAction，文字变化回调 onTextChange。
 */
public class RealSearchView extends LinearLayout {

    private final RealSearchEditorViewBinding mBinding;
    private onClickListener mListener;

    public RealSearchView(Context context) {
        this(context, null);
    }

    public RealSearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RealSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = RealSearchEditorViewBinding.inflate(LayoutInflater.from(context), this, true);
        final EditText input = mBinding.etInput;
        // A single line keeps Enter from inserting a newline, and with IME_ACTION_SEARCH the soft
        // keyboard shows a search key that arrives at the editor action listener.
        input.setSingleLine(true);
        input.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // The watcher only runs on changes, so the starting visibility is set here.
        mBinding.rlClose.setVisibility(TextUtils.isEmpty(input.getText()) ? GONE : VISIBLE);

        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.cancelClick();
                }
            }
        });
        mBinding.rlClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the field reaches the listener through onTextChange.
                input.setText("");
            }
        });
        // A hardware Enter is taken here, so it does not also fire the editor action below.
        input.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode != KeyEvent.KEYCODE_ENTER) {
                    return false;
                }
                // Both the down and the up of Enter return true, but only the release calls the
                // listener, so one press gives one call.
                if (event.getAction() == KeyEvent.ACTION_UP && mListener != null) {
                    mListener.dosearchAction(input);
                }
                return true;
            }
        });
        input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Other actions return false and get the field's default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (mListener != null) {
                        mListener.dosearch(input);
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
                // Visibility is updated before the listener runs, so the listener sees the button
                // already matching the text.
                mBinding.rlClose.setVisibility(TextUtils.isEmpty(s) ? GONE : VISIBLE);
                if (mListener != null) {
                    mListener.onTextChange(input);
                }
            }
        });
    }

    /**
     * Replaces any earlier listener; passing null stops all four callbacks.
     */
    public void setOnClickCallBack(onClickListener listener) {
        mListener = listener;
    }

    public void setHintText(String hint) {
        mBinding.etInput.setHint(hint);
    }

    /**
     * Replaces the text and puts the cursor at its end.
     */
    public void setText(String text) {
        EditText input = mBinding.etInput;
        // setText runs the watcher, so onTextChange also fires for text set from code.
        input.setText(text);
        input.setSelection(input.getText().length());
    }

    public String getText() {
        return mBinding.etInput.getText().toString();
    }

    /**
     * Setting a key listener or an editor action listener on the returned field replaces the one
     * installed in the constructor and stops dosearchAction or dosearch.
     */
    public EditText getmEtInput() {
        return mBinding.etInput;
    }

    public interface onClickListener {
        /** "取消" was tapped. */
        void cancelClick();

        /** The keyboard's search key was pressed. */
        void dosearch(EditText et);

        /** A hardware Enter was pressed. */
        void dosearchAction(EditText et);

        /** The text changed, including being cleared. */
        void onTextChange(EditText et);
    }
}
