package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout, not served),
 * written from the app's callers. The served v2 kernel (io.github.scwang90:refresh-layout-kernel)
 * is a support-library build (android.support.v4 / design / v7 classes) that neither compiles nor
 * loads against AndroidX without Jetifier, so this is a small self-contained layout instead.
 * <p>
 * It wraps one content view (its first child from XML). Pulling down while the content is at its
 * top starts a refresh, pulling up while it is at its bottom starts loading more, once the drag
 * passes a threshold and the matching listener is set (and refresh is enabled). The content stays
 * shifted and a progress indicator shows until finishRefresh(), finishLoadMore() or
 * closeHeaderOrFooter() is called.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int STATE_NONE = 0;
    private static final int STATE_REFRESHING = 1;
    private static final int STATE_LOADING = 2;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableRefresh = true;
    private int mState = STATE_NONE;

    private final int mTouchSlop;
    /** How far (px) the content must be dragged, after damping, to start a refresh or a load. */
    private final int mTrigger;
    /**
     * The header and footer are plain ProgressBars that appear only once a refresh or load has
     * started. The library uses its own header and footer views, which move in with the drag.
     */
    private final ProgressBar mHeader;
    private final ProgressBar mFooter;
    private float mDownY;
    private boolean mDragging;
    private boolean mDraggingDown;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTrigger = (int) (60 * getResources().getDisplayMetrics().density);
        mHeader = indicator(context, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        mFooter = indicator(context, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    private ProgressBar indicator(Context context, int gravity) {
        ProgressBar bar = new ProgressBar(context);
        int size = (int) (32 * getResources().getDisplayMetrics().density);
        LayoutParams params = new LayoutParams(size, size, gravity);
        int margin = (mTrigger - size) / 2;
        params.topMargin = margin;
        params.bottomMargin = margin;
        bar.setLayoutParams(params);
        bar.setVisibility(GONE);
        return bar;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addView(mHeader);
        addView(mFooter);
    }

    /** The content is the first child that is not one of the indicators. */
    private View content() {
        // Only the first child that is not an indicator is used as the content. The library
        // instead reads a header and a footer from the first and third of three XML children,
        // which this layout would take as content and stack on top of each other.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeader && child != mFooter) {
                return child;
            }
        }
        return null;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    public RefreshLayout finishRefresh() {
        if (mState == STATE_REFRESHING) {
            reset();
        }
        return this;
    }

    public RefreshLayout finishLoadMore() {
        if (mState == STATE_LOADING) {
            reset();
        }
        return this;
    }

    /** Ends whichever of refresh and load-more is running. */
    public RefreshLayout closeHeaderOrFooter() {
        reset();
        return this;
    }

    private void reset() {
        mState = STATE_NONE;
        mHeader.setVisibility(GONE);
        mFooter.setVisibility(GONE);
        View content = content();
        if (content != null) {
            content.animate().translationY(0).setDuration(200).start();
        }
    }

    private boolean canPullDown(View content) {
        return mEnableRefresh && mRefreshListener != null && !content.canScrollVertically(-1);
    }

    private boolean canPullUp(View content) {
        return mLoadMoreListener != null && !content.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return detectDrag(ev);
    }

    /** Notes the down position and decides, on a move past the touch slop, whether a pull starts. */
    private boolean detectDrag(MotionEvent ev) {
        View content = content();
        if (content == null || mState != STATE_NONE || !isEnabled()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (dy > mTouchSlop && canPullDown(content)) {
                    mDragging = true;
                    mDraggingDown = true;
                } else if (dy < -mTouchSlop && canPullUp(content)) {
                    mDragging = true;
                    mDraggingDown = false;
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        if (!mDragging) {
            // Reached when the content does not take the touch itself (e.g. an empty list).
            detectDrag(ev);
            return content != null && mState == STATE_NONE && (mDragging || ev.getActionMasked() == MotionEvent.ACTION_DOWN);
        }
        float dy = (ev.getY() - mDownY) / 2f;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                content.setTranslationY(mDraggingDown ? Math.max(0, Math.min(dy, mTrigger * 2))
                        : Math.min(0, Math.max(dy, -mTrigger * 2)));
                return true;
            case MotionEvent.ACTION_UP:
                mDragging = false;
                if (mDraggingDown && dy >= mTrigger) {
                    startRefresh(content);
                } else if (!mDraggingDown && -dy >= mTrigger) {
                    startLoadMore(content);
                } else {
                    reset();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                reset();
                return true;
            default:
                return true;
        }
    }

    private void startRefresh(View content) {
        mState = STATE_REFRESHING;
        content.animate().translationY(mTrigger).setDuration(150).start();
        mHeader.setVisibility(VISIBLE);
        mRefreshListener.onRefresh(this);
    }

    private void startLoadMore(View content) {
        mState = STATE_LOADING;
        content.animate().translationY(-mTrigger).setDuration(150).start();
        mFooter.setVisibility(VISIBLE);
        mLoadMoreListener.onLoadMore(this);
    }
}
