/*
 * Records finger strokes into one Path and draws it with a black 3dp round stroke. Touch down
 * starts a subpath, and each move and the final lift add quadratic segments smoothed through
 * midpoints; mSigned marks that something was drawn, and clear resets both. getBitmap renders the
 * same path on a white bitmap of the view's size.
 */
package com.renralia.zsgy.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * 手写签名板：手指划过的笔迹画成黑色线条，可清空，可导出为白底图片。
 */
public class SignatureView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private final Path mPath = new Path();
    /**
     * The previous touch point, used as the control point of the next curve segment.
     */
    private float mLastX;
    private float mLastY;
    /**
     * True once a stroke has been drawn since the last clear.
     */
    private boolean mSigned = false;

    public SignatureView(Context context) {
        this(context, null);
    }

    public SignatureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignatureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        // 3dp converted to pixels for this screen, e.g. 9 px at a density of 3.
        mPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3,
                getResources().getDisplayMetrics()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(mPath, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps an enclosing scroll view from taking the stroke.
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                mPath.moveTo(x, y);
                mLastX = x;
                mLastY = y;
                // Returning true on down is what makes the later move and up events come to this
                // view.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Historical points batched into this event are added first and in order, so fast
                // strokes are not cut into straight chords.
                for (int i = 0; i < event.getHistorySize(); i++) {
                    lineTo(event.getHistoricalX(i), event.getHistoricalY(i));
                }
                lineTo(x, y);
                mSigned = true;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                // A tap without moving leaves a dot.
                if (x == mLastX && y == mLastY) {
                    // With the round cap, a 0.1 px segment shows as a dot the width of the stroke.
                    mPath.lineTo(x + 0.1f, y + 0.1f);
                } else {
                    lineTo(x, y);
                }
                mSigned = true;
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled stroke keeps what was already drawn and leaves mSigned as it was.
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Smooths the stroke with a quadratic curve through the midpoint of each move.
     */
    private void lineTo(float x, float y) {
        // Example: last point (10, 10) and new point (20, 30) give control (10, 10) and end (15,
        // 20), so the curve ends half a step behind the finger.
        mPath.quadTo(mLastX, mLastY, (x + mLastX) / 2, (y + mLastY) / 2);
        mLastX = x;
        mLastY = y;
    }

    /**
     * Wipes the signature.
     */
    public void clear() {
        mPath.reset();
        mSigned = false;
        invalidate();
    }

    /**
     * Whether anything has been signed since the view was created or last cleared.
     */
    public boolean getSigstatus() {
        return mSigned;
    }

    /**
     * The signature drawn on white at the view's size (1x1 before layout).
     */
    public Bitmap getBitmap() {
        int width = Math.max(getWidth(), 1);
        int height = Math.max(getHeight(), 1);
        // A new bitmap on each call; ARGB_8888 takes 4 bytes a pixel, so 1080 by 600 is about 2.6
        // MB.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // White is filled first, since a new bitmap starts transparent.
        canvas.drawColor(Color.WHITE);
        canvas.drawPath(mPath, mPaint);
        return bitmap;
    }
}
