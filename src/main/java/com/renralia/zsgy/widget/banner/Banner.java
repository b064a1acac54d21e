/*
 * An image carousel built on a ViewPager. Its adapter puts a copy of the last image in front and a
 * copy of the first at the end, so swiping past either end lands on a duplicate page that
 * onPageScrollStateChanged swaps, without animation, for the matching real page. setImages only
 * stores the list; start() builds the adapter and the dots and begins auto play, so it must follow
 * the setters. Auto play is a Runnable that re-posts itself, advancing one page every 3 s. It
 * pauses whenever the banner is touched, detached or hidden, or has fewer than two images.
 */
package com.renralia.zsgy.widget.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.renralia.zsgy.widget.banner.listener.OnBannerClickListener;
import com.renralia.zsgy.widget.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图：ViewPager首尾各多放一页实现循环滑动，底部圆点指示当前页，可自动播放。
 * <p>
 * 用法：setImageLoader、setOnBannerClickListener 等设置完后，setImages(list) 再 start()。
 * 页码：setOnPageChangeListener 收到的是 ViewPager 的页码，图片下标为页码 - 1；
 * getCurrentItem、setCurrentItem 和点击回调用的是图片下标（从0开始）。
 */
public class Banner extends FrameLayout implements ViewPager.OnPageChangeListener {

    /** Indicator gravity values for setIndicatorGravity. */
    public static final int LEFT = 5;
    public static final int CENTER = 6;
    public static final int RIGHT = 7;

    /**
     * Pause between automatic page turns, in milliseconds.
     */
    private static final int DELAY_TIME = 3000;

    private final BannerViewPager mViewPager;
    private final LinearLayout mIndicator;
    /**
     * Images kept by setImages. start() copies them into the adapter, so a later setImages shows
     * only after the next start().
     */
    private final List<Object> mImageUrls = new ArrayList<>();
    private ImageLoader mImageLoader = new ImageLoader();
    private OnBannerClickListener mOnBannerClickListener;
    private ViewPager.OnPageChangeListener mOnPageChangeListener;
    /**
     * Turned off by isAutoPlay(false). Together with mPlaying it gates every auto-play post.
     */
    private boolean mIsAutoPlay = true;
    /**
     * Set by start(), and by startAutoPlay() after stopAutoPlay(); auto play only runs while this
     * is set and the banner is on a visible window.
     */
    private boolean mPlaying = false;
    /**
     * Number of real images at the last start() or clearAllBannner; the pager then has mCount + 2
     * pages.
     */
    private int mCount = 0;
    private int mIndicatorGravity = CENTER;

    /**
     * Checks the conditions again on every run because a queued run can outlive a change of state.
     * For example, on page 3 of 3 images it moves to page 4 (the copy of image 0), and the idle
     * callback then jumps to page 1.
     */
    private final Runnable mAutoPlayTask = new Runnable() {
        @Override
        public void run() {
            if (!canAutoPlay()) {
                return;
            }
            // Smooth scroll, so the jump to the real page happens only once the pager settles and
            // reports SCROLL_STATE_IDLE.
            mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
            postDelayed(this, DELAY_TIME);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The banner listens to its own pager to drive the dots and the end-page jumps, and passes
        // each callback on to mOnPageChangeListener.
        mViewPager = new BannerViewPager(context);
        mViewPager.addOnPageChangeListener(this);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mIndicator = new LinearLayout(context);
        mIndicator.setOrientation(LinearLayout.HORIZONTAL);
        mIndicator.setGravity(Gravity.CENTER_VERTICAL);
        // The dot row spans the width at the bottom with a 10 dp margin all round; its gravity
        // decides where the dots sit inside it.
        int margin = dp(10);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM);
        lp.setMargins(margin, margin, margin, margin);
        addView(mIndicator, lp);
        applyIndicatorGravity();
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        // A null loader falls back to the plain ImageLoader, so the adapter never has to check for
        // null.
        mImageLoader = imageLoader == null ? new ImageLoader() : imageLoader;
        return this;
    }

    public Banner setOnBannerClickListener(OnBannerClickListener listener) {
        mOnBannerClickListener = listener;
        return this;
    }

    /**
     * Receives the pager's raw page numbers: with images A, B, C the pages are C A B C A, so
     * image i is page i + 1.
     */
    public Banner setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mOnPageChangeListener = listener;
        return this;
    }

    public Banner isAutoPlay(boolean isAutoPlay) {
        mIsAutoPlay = isAutoPlay;
        if (!isAutoPlay) {
            // Cancels the queued turn at once. Turning it back on takes effect at the next
            // startAutoPlay, start or touch release.
            removeCallbacks(mAutoPlayTask);
        }
        return this;
    }

    /**
     * LEFT (5), CENTER (6) or RIGHT (7).
     */
    public Banner setIndicatorGravity(int gravity) {
        mIndicatorGravity = gravity;
        applyIndicatorGravity();
        return this;
    }

    /**
     * Keeps the images for the next start(). Strings are URLs; resource ids, Uris and Files are
     * loaded by the image loader as well.
     */
    public Banner setImages(List<?> imageUrls) {
        // Copies the entries; null just clears the list.
        mImageUrls.clear();
        if (imageUrls != null) {
            mImageUrls.addAll(imageUrls);
        }
        return this;
    }

    /**
     * Shows the images from setImages from the first one, and starts auto play when it is on.
     */
    public Banner start() {
        // Cancels a turn queued by an earlier start so that two loops never run.
        removeCallbacks(mAutoPlayTask);
        mCount = mImageUrls.size();
        // The adapter gets its own copy, so a later setImages cannot change the pages under the
        // pager.
        mViewPager.setAdapter(new BannerPagerAdapter(new ArrayList<>(mImageUrls)));
        // A single image still gets three pages but cannot be swiped, and canAutoPlay needs more
        // than one image.
        mViewPager.setScrollable(mCount > 1);
        if (mCount > 0) {
            // Page 1 is the first real image; page 0 would show the copy of the last one.
            mViewPager.setCurrentItem(1, false);
        }
        createIndicator();
        updateIndicator(0);
        // Records that the caller wants auto play; canAutoPlay still checks every other condition.
        mPlaying = true;
        startAutoPlay();
        return this;
    }

    /**
     * Removes every image and stops auto play.
     */
    public void clearAllBannner() {
        // mPlaying stays set, but with mCount at 0 canAutoPlay stays false until images are
        // started again.
        removeCallbacks(mAutoPlayTask);
        mImageUrls.clear();
        mCount = 0;
        // An empty adapter has zero pages rather than the three that a single image gets.
        mViewPager.setAdapter(new BannerPagerAdapter(new ArrayList<>()));
        mIndicator.removeAllViews();
    }

    public void startAutoPlay() {
        // Set even when auto play cannot run yet, so the attach and visibility callbacks can start
        // it later.
        mPlaying = true;
        removeCallbacks(mAutoPlayTask);
        if (canAutoPlay()) {
            postDelayed(mAutoPlayTask, DELAY_TIME);
        }
    }

    public void stopAutoPlay() {
        mPlaying = false;
        removeCallbacks(mAutoPlayTask);
    }

    /**
     * Index of the image shown, from 0.
     */
    public int getCurrentItem() {
        // Converts the raw page number to an image index.
        return toRealPosition(mViewPager.getCurrentItem());
    }

    /**
     * Shows image index (from 0).
     */
    public void setCurrentItem(int index) {
        if (mCount == 0) {
            return;
        }
        // Clamps: index 7 with 3 images becomes 2, which is shown on page 3.
        int real = Math.max(0, Math.min(index, mCount - 1));
        mViewPager.setCurrentItem(real + 1);
    }

    private boolean canAutoPlay() {
        // The attach and window-visibility checks stop page turns while the banner is off screen.
        return mIsAutoPlay && mPlaying && mCount > 1 && isAttachedToWindow()
                && getWindowVisibility() == VISIBLE;
    }

    /**
     * Page 0 shows the last image and page count + 1 the first, so for 3 images pages 0..4 map
     * to images 2, 0, 1, 2, 0.
     */
    private int toRealPosition(int page) {
        if (mCount == 0) {
            return 0;
        }
        // Java's % keeps the sign, so page 0 gives -1 % 3 = -1, which is corrected to 2.
        int real = (page - 1) % mCount;
        return real < 0 ? real + mCount : real;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Auto play pauses while a finger is on the banner.
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(mAutoPlayTask);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Resumes on release only if auto play was running, so a banner stopped with
            // stopAutoPlay stays stopped.
            if (mPlaying) {
                startAutoPlay();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A startAutoPlay made before attach posted nothing because canAutoPlay was false, so it
        // is posted here.
        if (mPlaying) {
            startAutoPlay();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clears the queue so no turn stays pending while the banner is detached.
        removeCallbacks(mAutoPlayTask);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Tracks the window, not the view: leaving the screen stops auto play, and coming back
        // resumes it when mPlaying is set.
        if (visibility == VISIBLE) {
            if (mPlaying) {
                startAutoPlay();
            }
        } else {
            removeCallbacks(mAutoPlayTask);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mOnPageChangeListener != null) {
            mOnPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // The dots use the image index, while the listener receives the raw page number.
        updateIndicator(toRealPosition(position));
        if (mOnPageChangeListener != null) {
            mOnPageChangeListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Once a swipe settles on an extra end page, jump without animation to the page that
        // shows the same image.
        if (state == ViewPager.SCROLL_STATE_IDLE && mCount > 1) {
            // With 3 images, settling on page 0 jumps to page 3 and settling on page 4 jumps to
            // page 1; the jump fires onPageSelected again with the same image.
            int current = mViewPager.getCurrentItem();
            if (current == 0) {
                mViewPager.setCurrentItem(mCount, false);
            } else if (current == mCount + 1) {
                mViewPager.setCurrentItem(1, false);
            }
        }
        if (mOnPageChangeListener != null) {
            mOnPageChangeListener.onPageScrollStateChanged(state);
        }
    }

    private void createIndicator() {
        // Rebuilds the dots on every start; one image or none gets no dots.
        mIndicator.removeAllViews();
        if (mCount <= 1) {
            return;
        }
        int size = dp(6);
        for (int i = 0; i < mCount; i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.leftMargin = dp(3);
            lp.rightMargin = dp(3);
            mIndicator.addView(dot, lp);
        }
    }

    private void updateIndicator(int selected) {
        for (int i = 0; i < mIndicator.getChildCount(); i++) {
            // Every call gives each dot a new oval drawable: white for the selected dot,
            // translucent white for the rest.
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == selected ? Color.WHITE : Color.parseColor("#80FFFFFF"));
            mIndicator.getChildAt(i).setBackground(dot);
        }
    }

    private void applyIndicatorGravity() {
        // Unknown values fall back to centred, the same as CENTER.
        switch (mIndicatorGravity) {
            case LEFT:
                mIndicator.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                break;
            case RIGHT:
                mIndicator.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                break;
            default:
                mIndicator.setGravity(Gravity.CENTER);
                break;
        }
    }

    private int dp(float value) {
        // Truncates the result, so 6 dp is 9 px at density 1.5 and 10 px at density 1.75.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /**
     * Pages: the images with the last one added before and the first one after. A single image
     * gets the same three pages but cannot be swiped.
     */
    private class BannerPagerAdapter extends PagerAdapter {
        /**
         * The copy made in start(); it is not changed afterwards.
         */
        private final List<Object> mImages;

        BannerPagerAdapter(List<Object> images) {
            mImages = images;
        }

        @Override
        public int getCount() {
            // Two extra pages wrap the ends; an empty list has no pages at all.
            return mImages.isEmpty() ? 0 : mImages.size() + 2;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            int size = mImages.size();
            // Wraps any page onto an image: with 3 images, page 0 gives ((-1 % 3) + 3) % 3 = 2 and
            // page 4 gives 0.
            final int real = ((position - 1) % size + size) % size;
            ImageView imageView = mImageLoader.createImageView(getContext());
            // The loader decides both the view and how the image is fetched and styled.
            mImageLoader.displayImage(getContext(), mImages.get(real), imageView);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnBannerClickListener != null) {
                        // Reports the image index, so a click on a duplicate end page gives the
                        // same index as the matching real page.
                        mOnBannerClickListener.OnBannerClick(real);
                    }
                }
            });
            container.addView(imageView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Each page owns one ImageView, which is also its key in isViewFromObject.
            container.removeView((View) object);
        }
    }

    /**
     * A ViewPager whose swiping can be turned off.
     */
    private static class BannerViewPager extends ViewPager {
        /**
         * Set by start(); it is off when there are fewer than two images.
         */
        private boolean mScrollable = true;

        BannerViewPager(Context context) {
            super(context);
        }

        void setScrollable(boolean scrollable) {
            mScrollable = scrollable;
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            // When off, the pager never takes over a gesture, so a single image still gets its
            // clicks while swipes do nothing.
            return mScrollable && super.onInterceptTouchEvent(ev);
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            return mScrollable && super.onTouchEvent(ev);
        }
    }
}
