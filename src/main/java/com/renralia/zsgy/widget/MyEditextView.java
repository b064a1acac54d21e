/*
 * Wraps an inflated input field and a clear button in a LinearLayout. The button shows only while
 * the field holds text: its state is set once in the constructor and then kept up by a
 * TextWatcher. Tapping the button empties the field, which hides it again through that same
 * watcher.
 */
package com.renralia.zsgy.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.renralia.zsgy.databinding.MyEdittextViewBinding;

/**
 * 带清空按钮的输入框（昵称、邮箱编辑用）。
 */
public class MyEditextView extends LinearLayout {

    private final MyEdittextViewBinding mBinding;

    public MyEditextView(Context context) {
        this(context, null);
    }

    public MyEditextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyEditextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaching to this view makes the inflated layout its children; the binding is kept so
        // the field and button can be reached later.
        mBinding = MyEdittextViewBinding.inflate(LayoutInflater.from(context), this, true);
        // The watcher only runs on changes, so the starting visibility is set here.
        mBinding.rlClose.setVisibility(TextUtils.isEmpty(mBinding.etInput.getText()) ? GONE : VISIBLE);
        mBinding.rlClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the watcher, which hides the button once the field is empty.
                mBinding.etInput.setText("");
            }
        });
        mBinding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mBinding.rlClose.setVisibility(TextUtils.isEmpty(s) ? GONE : VISIBLE);
            }
        });
    }

    /**
     * Replaces the text and puts the cursor at its end.
     */
    public void setText(String text) {
        mBinding.etInput.setText(text);
        // Runs after setText so the index is the new text's length, e.g. 5 for "hello", which puts
        // the cursor after the last character.
        mBinding.etInput.setSelection(mBinding.etInput.getText().length());
    }

    public void setHint(String hint) {
        mBinding.etInput.setHint(hint);
    }

    /**
     * The text as typed, without trimming.
     */
    public String getText() {
        return mBinding.etInput.getText().toString();
    }
}
