/*
 * Arranges children in rows, left to right, and starts a new row when the next child with its
 * margins would overflow the width inside the padding. onMeasure and onLayout walk the children
 * with the same break rule, so the rows chosen while measuring are the rows laid out. Measuring
 * sizes the view from the widest row and the summed row heights. After layout, the content height
 * is posted to the onmesuerFininsh listener, but only when it differs from the last height
 * reported.
 */
package com.renralia.zsgy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 流式布局：子View从左到右排列，放不下时换行。子View的外边距参与排版。
 * 排版后内容高度变化时通过 {@link onmesuerFininsh} 通知调用方。
 */
public class FlowLayoutView extends ViewGroup {

    /**
     * Null until setL is called; while it is null, no height is reported.
     */
    private onmesuerFininsh mListener;
    /**
     * The content height last reported, so the callback fires once per change and a caller that
     * sets this height on the layout params does not loop.
     */
    private int mReportedHeight = -1;

    public FlowLayoutView(Context context) {
        super(context);
    }

    public FlowLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sets the measure callback; it replaces the previous one and is told the next measured
     * height even if it equals the last one reported.
     */
    public void setL(onmesuerFininsh l) {
        mListener = l;
        // -1 never equals a real height, so the next layout always reports, and requestLayout
        // makes that layout happen even if nothing else changed.
        mReportedHeight = -1;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // An UNSPECIFIED width never wraps, so every visible child falls on one row.
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();

        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int contentHeight = 0;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Children are measured against the whole width spec with no width used, so a child
            // may be as wide as the parent; the MarginLayoutParams casts rely on the params
            // generated at the end of the class.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The lineWidth > 0 check puts a child wider than the row on a row of its own instead
            // of leaving an empty row. Example: with 300 px inside the padding and children 120,
            // 120 and 100 px wide including margins, the first two fill 240 and the third would
            // reach 340, so it starts row two; rows 50 and 40 px tall give a content height of 90.
            if (lineWidth > 0 && lineWidth + childWidth > maxLineWidth) {
                usedWidth = Math.max(usedWidth, lineWidth);
                contentHeight += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
        usedWidth = Math.max(usedWidth, lineWidth);
        contentHeight += lineHeight;

        int totalHeight = contentHeight + getPaddingTop() + getPaddingBottom();
        int totalWidth = usedWidth + getPaddingLeft() + getPaddingRight();
        // resolveSize caps the size at an AT_MOST spec and takes the spec's size for EXACTLY, so
        // the content can be taller than the measured view.
        setMeasuredDimension(
                resolveSize(Math.max(totalWidth, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(totalHeight, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Same limit as maxLineWidth in onMeasure, counted from the left edge: x starts at the
        // left padding, so x + childWidth > maxRight matches lineWidth + childWidth >
        // maxLineWidth.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // x > getPaddingLeft() plays the part of lineWidth > 0 in onMeasure, so a too-wide
            // child still gets its own row.
            if (x > getPaddingLeft() && x + childWidth > maxRight) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            int left = x + lp.leftMargin;
            int top = y + lp.topMargin;
            // The child's own box sits inside its margins, using the size from onMeasure; nothing
            // is measured again here.
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
        // Bottom of the last row plus the bottom padding; y already includes the top padding.
        reportHeight(y + lineHeight + getPaddingBottom());
    }

    /**
     * Reported from the layout pass, which runs once with the final width, rather than from
     * measuring, which a parent may run several times with different widths.
     */
    private void reportHeight(int height) {
        if (mListener == null || height == mReportedHeight) {
            return;
        }
        mReportedHeight = height;
        // Captured so that a listener replaced before the post runs still gets this height; setL
        // makes sure the new listener is told on its own layout.
        final onmesuerFininsh listener = mListener;
        // Posted so that a listener changing the layout params does not request a layout from
        // inside this one.
        post(new Runnable() {
            @Override
            public void run() {
                listener.onMesureFinish(height);
            }
        });
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        // Copying from MarginLayoutParams keeps the margins; other params get zero margins.
        if (p instanceof MarginLayoutParams) {
            return new MarginLayoutParams((MarginLayoutParams) p);
        }
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Returning false for other params makes ViewGroup convert them through
        // generateLayoutParams(LayoutParams) when a child is added, so the MarginLayoutParams
        // casts in measure and layout hold.
        return p instanceof MarginLayoutParams;
    }

    /**
     * 测量完成的回调，h为内容高度（含上下内边距），单位px。
     */
    public interface onmesuerFininsh {
        void onMesureFinish(int h);
    }
}
