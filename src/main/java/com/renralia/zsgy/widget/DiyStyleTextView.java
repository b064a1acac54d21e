/*
 * Colors every regex match in the text with one color. setColorRegex stores a compiled pattern and
 * a color, then sets the current text again. The overridden setText wraps each incoming text in a
 * SpannableString and adds a ForegroundColorSpan over every non-empty match, so text set later is
 * styled the same way until the regex is cleared.
 */
package com.renralia.zsgy.widget;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 自定义样式的TextView：文字中符合正则的部分用另一种颜色显示，
 * 例如"验证成功，耗时0.8s"中的"0.8s"。
 */
public class DiyStyleTextView extends AppCompatTextView {

    /**
     * Compiled from the regex given to setColorRegex; while it is null, setText passes text
     * through untouched.
     */
    private Pattern mColorPattern;
    private int mColor;

    public DiyStyleTextView(Context context) {
        super(context);
    }

    public DiyStyleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DiyStyleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Text set from now on gets every match of regex drawn in color. A null regex turns it off.
     * The current text is styled again at once.
     */
    public DiyStyleTextView setColorRegex(String regex, int color) {
        mColorPattern = regex == null ? null : Pattern.compile(regex);
        mColor = color;
        CharSequence text = getText();
        // toString drops any spans already on the text, so ranges colored by an earlier pattern
        // are not kept; the plain string then goes through the overridden setText and gets the new
        // spans.
        setText(text == null ? null : text.toString());
        return this;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // The super constructor calls setText before the fields exist, so mColorPattern can be
        // null here.
        if (mColorPattern == null || text == null) {
            super.setText(text, type);
            return;
        }
        SpannableString spannable = new SpannableString(text);
        Matcher matcher = mColorPattern.matcher(text);
        while (matcher.find()) {
            // Skips zero-length matches; for example, \d* finds an empty match at every non-digit
            // position, and a span over it would color nothing.
            if (matcher.end() > matcher.start()) {
                // For "验证成功，耗时0.8s" with the pattern [0-9.]+s, the one match covers indexes 7 to
                // 11, so only "0.8s" is colored.
                spannable.setSpan(new ForegroundColorSpan(mColor), matcher.start(), matcher.end(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        super.setText(spannable, BufferType.SPANNABLE);
    }
}
