/*
 * A small text badge that styles itself once in init and is then driven through showBadge. Every
 * constructor ends in the three-argument one, so init always runs. Its visibility follows whether
 * the text is empty: it is hidden at creation when the layout gives no text, and toggled by
 * showBadge after that.
 */
package com.renralia.zsgy.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 数字角标：红底白字的圆角小标签。没有数字时隐藏。
 */
public class BadgeView extends AppCompatTextView {

    public BadgeView(Context context) {
        this(context, null);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public BadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setGravity(Gravity.CENTER);
        setSingleLine(true);
        setIncludeFontPadding(false);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        // A 16dp minimum in both directions keeps a one-digit badge round, while longer text
        // widens it into a pill with 4dp side padding.
        int size = dp(16);
        setMinWidth(size);
        setMinHeight(size);
        // setMinimumWidth/Height are the View-level limits, separate from TextView's
        // setMinWidth/Height, so both pairs are set.
        setMinimumWidth(size);
        setMinimumHeight(size);
        setPadding(dp(4), 0, dp(4), 0);
        // A background from the layout wins; otherwise a red pill is drawn.
        if (getBackground() == null) {
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.parseColor("#F5483B"));
            // A radius of half the minimum height gives the badge fully rounded ends.
            background.setCornerRadius(size / 2f);
            setBackground(background);
        }
        // The check runs after styling, so text from the layout's attributes decides whether the
        // badge starts visible.
        if (TextUtils.isEmpty(getText())) {
            setVisibility(GONE);
        }
    }

    /**
     * Shows the given count text, or hides the badge when it is empty. For example "7" or "99+"
     * are shown as they are, and "" hides the badge.
     */
    public void showBadge(String num) {
        if (TextUtils.isEmpty(num)) {
            setText("");
            setVisibility(GONE);
        } else {
            setText(num);
            setVisibility(VISIBLE);
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
