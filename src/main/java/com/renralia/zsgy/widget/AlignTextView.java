/*
 * Justifies text by drawing it itself. onDraw reads the TextView's own Layout for line breaks and
 * baselines, and canJustify first decides whether the whole text qualifies; if it does not, normal
 * TextView drawing runs. Each qualifying line is drawn code point by code point with an equal
 * extra gap. The last line of each paragraph and one-character lines are drawn plainly from the
 * left padding. Only the text colour and drawable state are applied to the paint, and spans are
 * lost because the text is turned into a plain String.
 */
package com.renralia.zsgy.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 两端对齐的TextView：除段落最后一行外，每行把剩余宽度平均分到字符之间。
 * 有省略号的文字按普通TextView绘制。
 */
public class AlignTextView extends AppCompatTextView {

    public AlignTextView(Context context) {
        super(context);
    }

    public AlignTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlignTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        if (layout == null || !canJustify(layout)) {
            super.onDraw(canvas);
            return;
        }
        TextPaint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();

        String text = getText().toString();
        float left = getCompoundPaddingLeft();
        float top = getExtendedPaddingTop();
        float width = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        int lineCount = layout.getLineCount();
        for (int i = 0; i < lineCount; i++) {
            int start = layout.getLineStart(i);
            int end = layout.getLineEnd(i);
            String line = text.substring(start, end);
            // A line that ends in a newline closes a paragraph and is drawn unstretched. The
            // newline itself is cut off so it is not drawn as a glyph.
            boolean paragraphEnd = i == lineCount - 1 || line.endsWith("\n");
            if (line.endsWith("\n")) {
                line = line.substring(0, line.length() - 1);
            }
            float y = top + layout.getLineBaseline(i);
            // Counting code points keeps a surrogate pair, such as an emoji, as one character, so
            // it is neither split nor given a gap inside it.
            int count = line.codePointCount(0, line.length());
            if (paragraphEnd || count < 2) {
                canvas.drawText(line, left, y, paint);
                continue;
            }
            // Example: a 300px line holding 280px of text over 11 characters gets 2px after each
            // of the first 10.
            float gap = (width - paint.measureText(line)) / (count - 1);
            float x = left;
            int index = 0;
            while (index < line.length()) {
                // Stepping by code point rather than by char keeps both halves of a surrogate pair
                // in one drawText call.
                int next = line.offsetByCodePoints(index, 1);
                String ch = line.substring(index, next);
                canvas.drawText(ch, x, y, paint);
                x += paint.measureText(ch) + gap;
                index = next;
            }
        }
    }

    /**
     * Only plain, non-ellipsized left-to-right text is spread out.
     */
    private boolean canJustify(Layout layout) {
        // A view that has not been measured yet has no width to spread the text into.
        if (getWidth() <= 0) {
            return false;
        }
        for (int i = 0; i < layout.getLineCount(); i++) {
            // A single ellipsized or right-to-left line turns justification off for the whole
            // text.
            if (layout.getEllipsisCount(i) > 0 || layout.getParagraphDirection(i) != Layout.DIR_LEFT_TO_RIGHT) {
                return false;
            }
        }
        return true;
    }
}
