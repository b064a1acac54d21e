/*
 * A vertical ScrollView holds one TextView row for each entry of a list that is padded with
 * mOffset blank strings at each end, so scrolling to p * mItemHeight puts real item p in the
 * middle row. Every scroll change recolours the row nearest the middle. When a touch ends, a
 * delayed check reads getScrollY every 50 ms until two readings match, then snaps to the nearest
 * row and reports a changed selection to the listener. onMeasure fixes the height to the visible
 * rows, and setSeletion finishes its scroll in onLayout when the rows are not laid out yet.
 */
package com.renralia.zsgy.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器：竖直滚动的文字列表，中间一行为选中项，松手后自动对齐到最近的一行。
 * 上下各留 offset 行，可见行数为 offset * 2 + 1。
 */
public class WheelView extends ScrollView {

    /**
     * Fixed row height in dp. init converts it to pixels once, and every row, the measured height
     * and the snap arithmetic use that value.
     */
    private static final int ITEM_HEIGHT_DP = 40;
    /**
     * How often a released wheel is checked for having stopped.
     */
    private static final int SCROLL_CHECK_DELAY = 50;

    private LinearLayout mContainer;
    /**
     * The items with offset blank rows added before and after.
     */
    private final List<String> mItems = new ArrayList<>();
    /**
     * Blank rows at each end of mItems; the default 1 gives three visible rows. getItemCount and
     * all index arithmetic subtract it, so it must match the padding that setItems built.
     */
    private int mOffset = 1;
    /**
     * Row height in pixels, set in init. refreshItemColors and snapToNearest divide by it, so they
     * return early while it is 0.
     */
    private int mItemHeight;
    /**
     * Index into mItems, so the first real item is at mOffset.
     */
    private int mSelectedIndex = 1;
    /**
     * Colours of the other rows and of the middle row. setTextColors replaces both and recolours
     * at once.
     */
    private int mNormalColor = Color.parseColor("#BBBBBB");
    private int mSelectedColor = Color.parseColor("#333333");
    private float mTextSizeSp = 16;
    private int mLineColor = Color.parseColor("#E5E5E5");
    private OnWheelViewListener mOnWheelViewListener;

    /**
     * Scroll position read at the previous check. mScrollCheck compares the current position with
     * it to tell whether a fling is still moving.
     */
    private int mLastScrollY;
    /**
     * A selection scroll still to be applied once the rows are laid out, or -1.
     */
    private int mPendingScrollY = -1;
    /**
     * Re-posts itself while the position keeps changing. For example, release at 300 and then
     * readings of 340 and 340 take two checks, and the second one snaps.
     */
    private final Runnable mScrollCheck = new Runnable() {
        @Override
        public void run() {
            int scrollY = getScrollY();
            if (scrollY != mLastScrollY) {
                mLastScrollY = scrollY;
                postDelayed(this, SCROLL_CHECK_DELAY);
                return;
            }
            snapToNearest();
        }
    };

    public WheelView(Context context) {
        super(context);
        init(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Hides the scroll bar and the overscroll effect, converts the row height, and adds the single
     * vertical container that holds every row.
     */
    private void init(Context context) {
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        mItemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ITEM_HEIGHT_DP,
                getResources().getDisplayMetrics());
        mContainer = new LinearLayout(context);
        mContainer.setOrientation(LinearLayout.VERTICAL);
        addView(mContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setBackground(new SelectionLines());
    }

    /**
     * Number of rows shown above and below the selected one. Call before setItems.
     */
    public void setOffset(int offset) {
        // Negative values become 0, which leaves one visible row and no padding. requestLayout
        // lets onMeasure apply the new height.
        mOffset = Math.max(offset, 0);
        requestLayout();
    }

    /**
     * Replaces the items and selects the first one.
     */
    public void setItems(List<String> list) {
        // Rebuilds both the list and the row views from scratch. With offset 2 and items A, B the
        // list becomes "", "", A, B, "", "".
        mItems.clear();
        for (int i = 0; i < mOffset; i++) {
            mItems.add("");
        }
        if (list != null) {
            mItems.addAll(list);
        }
        for (int i = 0; i < mOffset; i++) {
            mItems.add("");
        }
        mContainer.removeAllViews();
        for (String item : mItems) {
            mContainer.addView(createItemView(item));
        }
        // The first real item sits at index mOffset, and scroll 0 shows it in the middle. A
        // pending scroll from an earlier setSeletion is dropped.
        mSelectedIndex = mOffset;
        mPendingScrollY = -1;
        scrollTo(0, 0);
        // The new rows start in the normal colour, and scrolling to an unchanged 0 does not reach
        // onScrollChanged, so the middle row is coloured here.
        refreshItemColors(0);
        requestLayout();
    }

    public void setOnWheelViewListener(OnWheelViewListener listener) {
        mOnWheelViewListener = listener;
    }

    /**
     * Selects the item at position (0 for the first real item) without telling the listener.
     * Out-of-range positions are clamped.
     */
    public void setSeletion(int position) {
        int count = getItemCount();
        if (count == 0) {
            return;
        }
        // Clamps to the real items: with 5 items, position 9 becomes 4 and scrolls to 4 *
        // mItemHeight.
        final int p = Math.max(0, Math.min(position, count - 1));
        mSelectedIndex = p + mOffset;
        refreshItemColors(p * mItemHeight);
        int target = p * mItemHeight;
        scrollTo(0, target);
        // Before the new rows are laid out the scroll is clamped short, so it is applied again
        // after the next layout.
        mPendingScrollY = getScrollY() == target ? -1 : target;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Runs after ScrollView has laid out the rows, when the full scroll range exists. The
        // value is cleared so later layouts do not pull the wheel back.
        if (mPendingScrollY >= 0) {
            scrollTo(0, mPendingScrollY);
            mPendingScrollY = -1;
        }
    }

    /**
     * Position of the selected item, 0 for the first real item.
     */
    public int getSeletedIndex() {
        return mSelectedIndex - mOffset;
    }

    public void setTextColors(int normalColor, int selectedColor) {
        mNormalColor = normalColor;
        mSelectedColor = selectedColor;
        // Recolours at the current scroll so the change shows without waiting for movement.
        refreshItemColors(getScrollY());
    }

    public void setTextSize(float sp) {
        mTextSizeSp = sp;
        // Only existing rows change here. Rows built later by setItems read mTextSizeSp in
        // createItemView.
        for (int i = 0; i < mContainer.getChildCount(); i++) {
            ((TextView) mContainer.getChildAt(i)).setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        }
    }

    private int getItemCount() {
        // Counts only the real items. It is 0 before any items are set, which makes setSeletion
        // and snapToNearest do nothing.
        return Math.max(mItems.size() - mOffset * 2, 0);
    }

    private TextView createItemView(String item) {
        TextView tv = new TextView(getContext());
        // Every row gets the same fixed height, which the scroll-to-row arithmetic relies on.
        tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mItemHeight));
        tv.setSingleLine(true);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextSizeSp);
        tv.setText(item);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(mNormalColor);
        return tv;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wheel is always exactly as tall as its visible rows.
        int height = mItemHeight * (mOffset * 2 + 1);
        // Ignores the height the parent offers: with offset 1 and 40 dp rows the wheel is always
        // 120 dp tall.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Keeps the middle colour in step with every scroll frame, including fling and
        // smoothScrollTo frames.
        refreshItemColors(t);
    }

    /**
     * Colours the row nearest the middle as selected and all others as normal.
     */
    private void refreshItemColors(int scrollY) {
        if (mItemHeight == 0) {
            return;
        }
        // Rounds to the nearest row: with 40 px rows, scrollY 59 gives round(1.475) = 1, so child
        // 1 + mOffset is coloured.
        int middle = Math.round((float) scrollY / mItemHeight) + mOffset;
        for (int i = 0; i < mContainer.getChildCount(); i++) {
            ((TextView) mContainer.getChildAt(i)).setTextColor(i == middle ? mSelectedColor : mNormalColor);
        }
    }

    @Override
    public void fling(int velocityY) {
        // A third of the speed keeps a flick from running through the whole list.
        super.fling(velocityY / 3);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // A new touch cancels a pending snap and any deferred selection scroll, so neither
            // fights the finger.
            removeCallbacks(mScrollCheck);
            mPendingScrollY = -1;
        }
        boolean handled = super.onTouchEvent(ev);
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Polling starts on release, so a fling that keeps going after the finger lifts is
            // waited out.
            startScrollCheck();
        }
        return handled;
    }

    private void startScrollCheck() {
        // Only one check is queued at a time, and a new release restarts it from the current
        // position.
        removeCallbacks(mScrollCheck);
        mLastScrollY = getScrollY();
        postDelayed(mScrollCheck, SCROLL_CHECK_DELAY);
    }

    /**
     * Once the wheel has stopped, lines the nearest row up with the middle and reports it.
     */
    private void snapToNearest() {
        int count = getItemCount();
        if (count == 0 || mItemHeight == 0) {
            return;
        }
        int scrollY = getScrollY();
        // Uses the same rounding as the colouring, so the row chosen is the row already coloured.
        // The clamp keeps the position within the real items.
        int position = Math.round((float) scrollY / mItemHeight);
        position = Math.max(0, Math.min(position, count - 1));
        int target = position * mItemHeight;
        if (target != scrollY) {
            // The animation is not polled again; the selection below is decided from the rounded
            // position before the animation ends.
            smoothScrollTo(0, target);
        }
        int newIndex = position + mOffset;
        // The listener hears only real changes. mItems.get(newIndex) yields the real item because
        // newIndex already includes the offset.
        if (newIndex != mSelectedIndex) {
            mSelectedIndex = newIndex;
            if (mOnWheelViewListener != null) {
                mOnWheelViewListener.onSelected(position, mItems.get(newIndex));
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops a queued check so it cannot snap a view that has left the window.
        removeCallbacks(mScrollCheck);
        super.onDetachedFromWindow();
    }

    /**
     * Draws the two lines around the middle row. As a background it stays put while the
     * content scrolls.
     */
    private class SelectionLines extends Drawable {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        SelectionLines() {
            // The line colour is read once, when init creates this drawable.
            mPaint.setColor(mLineColor);
            mPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                    getResources().getDisplayMetrics()));
        }

        @Override
        public void draw(Canvas canvas) {
            int width = getBounds().width();
            // The middle row runs from mOffset rows down to one row lower. For example, with
            // offset 1 and 40 px rows it runs from 40 to 80.
            float top = mItemHeight * mOffset;
            float bottom = mItemHeight * (mOffset + 1);
            // Both lines cover only the middle two thirds of the width.
            canvas.drawLine(width / 6f, top, width * 5 / 6f, top, mPaint);
            canvas.drawLine(width / 6f, bottom, width * 5 / 6f, bottom, mPaint);
        }

        /**
         * Alpha and colour filters are ignored; the lines are always drawn with mPaint as set up.
         */
        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }

    public interface OnWheelViewListener {
        /**
         * @param selectedIndex position of the item, 0 for the first real item
         */
        void onSelected(int selectedIndex, String item);
    }
}
