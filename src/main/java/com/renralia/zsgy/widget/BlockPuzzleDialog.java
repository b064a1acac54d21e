/*
 * A slider-captcha dialog built in code around the drag_view layout. A header with a title, a
 * refresh button and a close button is added above the inflated binding, and listeners tie the
 * seek bar to the piece's horizontal translation. The caller owns the puzzle cycle: it supplies
 * bitmaps through refreash, receives the release position in onHandup, and answers with refreash
 * or setFail. In between, mChecking and the disabled slider block further releases. Sizes are
 * derived from the bitmaps and the picture area's width and are recomputed whenever that width
 * changes. blockOffset converts slider progress to pixels both for display and for the reported x.
 */
package com.renralia.zsgy.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.renralia.zsgy.databinding.DragViewBinding;

/**
 * 滑块拼图验证弹窗：显示背景图和拼图块，用户拖动下方滑块把拼图块移到缺口处，
 * 松手后把拼图块在310px宽背景图上的横坐标交给 {@link OnResultsListener#onHandup(double)}，
 * 由调用方去校验。点"换一张"回调 onRefreash，调用方取到新图后调用 refreash。
 */
public class BlockPuzzleDialog extends Dialog {

    /**
     * Width of the server's background image; the reported x is in its pixels.
     */
    private static final double BACKGROUND_WIDTH = 310;
    /**
     * Slider resolution: progress runs from 0 to 1000 and maps linearly onto the piece's travel,
     * whatever the screen width.
     */
    private static final int SLIDER_MAX = 1000;

    private final DragViewBinding mBinding;
    private OnResultsListener mOnResultsListener;
    /**
     * Bitmaps of the current puzzle. Until the first refreash they are null, and piece sizes then
     * fall back to the views' own widths.
     */
    private Bitmap mOriginal;
    private Bitmap mJigsaw;
    /**
     * Whether a released slider is waiting for refreash or setFail.
     */
    private boolean mChecking = false;

    /**
     * Builds the view tree, sizes the window, wires the listeners and finally resets the slider.
     * The binding must be inflated before stackPicture and the listeners run, because they all
     * read it.
     */
    public BlockPuzzleDialog(@NonNull Context context) {
        super(context);
        // The title feature must be dropped before setContentView adds the content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Only taps outside the dialog are blocked; the close button and the caller can still
        // dismiss it.
        setCanceledOnTouchOutside(false);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = dp(12);
        root.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(8));
        root.setBackground(background);

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView title = new TextView(context);
        title.setText("请完成安全验证");
        title.setTextColor(Color.parseColor("#333333"));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        header.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView refresh = createHeaderButton(context, "换一张");
        header.addView(refresh);
        TextView close = createHeaderButton(context, "关闭");
        header.addView(close);
        LinearLayout.LayoutParams headerLp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        headerLp.bottomMargin = dp(8);
        root.addView(header, headerLp);

        // With attachToParent set to true, the inflated layout is added to root below the header.
        mBinding = DragViewBinding.inflate(LayoutInflater.from(context), root, true);
        stackPicture();
        setContentView(root);

        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            // For example, a 1080px screen at density 3 gives min(972, 1020) = 972px of width.
            int width = Math.min(screenWidth * 9 / 10, dp(340));
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        mBinding.dragSb.setMax(SLIDER_MAX);
        mBinding.dragSb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The piece moves on every progress change, not only on release, so the user sees
                // it follow the slider.
                mBinding.dragIvBlock.setTranslationX(blockOffset(progress));
                // The "drag to fit" hint is hidden once the slider leaves the start.
                mBinding.dragTvTips2.setVisibility(progress == 0 ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Starting a new drag hides any earlier failure or checking text.
                mBinding.dragTvTips.setVisibility(View.GONE);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                onRelease(seekBar.getProgress());
            }
        });
        mBinding.dragFlContent.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Only a width change matters, because applySizes scales everything from the
                // width. Reacting to the height changes that applySizes itself causes would make
                // it run again for nothing.
                if (right - left != oldRight - oldLeft) {
                    applySizes();
                }
            }
        });
        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnResultsListener != null) {
                    mOnResultsListener.onRefreash();
                }
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mBinding.dragTvTips2.setText("向右拖动滑块填充拼图");
        mBinding.dragTvTips.setColorRegex("验证失败", Color.parseColor("#F5483B"));
        mBinding.dragVFlash.setVisibility(View.INVISIBLE);
        // reset puts the slider, piece, tips and flash bar into their start state before the first
        // puzzle is shown.
        reset();
    }

    /**
     * The background, the piece and the flash bar must lie on top of each other in
     * drag_fl_content. If the layout puts them elsewhere they are moved in, in that order.
     */
    private void stackPicture() {
        FrameLayout content = mBinding.dragFlContent;
        View[] layers = {mBinding.dragIvCover, mBinding.dragIvBlock, mBinding.dragVFlash};
        boolean moved = false;
        // Views already in the content frame are left where they are. The others are appended in
        // array order, and later children draw on top.
        for (View layer : layers) {
            if (layer.getParent() == content) {
                continue;
            }
            ViewGroup.LayoutParams old = layer.getLayoutParams();
            if (layer.getParent() instanceof ViewGroup) {
                ((ViewGroup) layer.getParent()).removeView(layer);
            }
            // The old width and height are kept. A view without layout params gets wrap width and
            // match height, pinned to the top-left so translationX counts from the left edge.
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    old == null ? ViewGroup.LayoutParams.WRAP_CONTENT : old.width,
                    old == null ? ViewGroup.LayoutParams.MATCH_PARENT : old.height,
                    Gravity.START | Gravity.TOP);
            content.addView(layer, lp);
            moved = true;
        }
        // Once the frame holds the layers, its height follows them, so any fixed height from the
        // layout is replaced with wrap_content.
        if (moved) {
            ViewGroup.LayoutParams lp = content.getLayoutParams();
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            content.setLayoutParams(lp);
        }
    }

    public void setOnResultsListener(OnResultsListener listener) {
        mOnResultsListener = listener;
    }

    /**
     * Shows a new puzzle: original is the background with the gap, jigsaw the piece (as tall as
     * the background). The slider goes back to the start.
     */
    public void refreash(Bitmap original, Bitmap jigsaw) {
        // The bitmaps are stored before applySizes, which reads them to compute the view sizes.
        mOriginal = original;
        mJigsaw = jigsaw;
        // FIT_XY fills each view exactly, so the drawn images take the sizes applySizes computes
        // and the piece stays at the background's scale.
        mBinding.dragIvCover.setScaleType(ImageView.ScaleType.FIT_XY);
        mBinding.dragIvBlock.setScaleType(ImageView.ScaleType.FIT_XY);
        mBinding.dragIvCover.setImageBitmap(original);
        mBinding.dragIvBlock.setImageBitmap(jigsaw);
        applySizes();
        // reset also re-enables the slider and clears mChecking, which ends any pending check.
        reset();
    }

    /**
     * Marks the last attempt as failed (for example when the check could not be sent) and lets
     * the user slide again.
     */
    public void setFail() {
        // reset runs first because it hides dragTvTips, which is then shown again with the failure
        // text.
        reset();
        mBinding.dragTvTips.setText("验证失败，请重新拖动滑块");
        mBinding.dragTvTips.setVisibility(View.VISIBLE);
    }

    private void reset() {
        mChecking = false;
        mBinding.dragSb.setEnabled(true);
        mBinding.dragSb.setProgress(0);
        mBinding.dragIvBlock.setTranslationX(0);
        mBinding.dragTvTips.setVisibility(View.GONE);
        mBinding.dragTvTips2.setVisibility(View.VISIBLE);
        // Cancelling the running sweep keeps its end action from firing later.
        mBinding.dragVFlash.animate().cancel();
        mBinding.dragVFlash.setVisibility(View.INVISIBLE);
    }

    /**
     * Reports where the piece was let go, as x on the 310px background; for example a piece
     * moved 150px across a 300px-wide picture gives 155.0. Ignored while a check is pending.
     */
    private void onRelease(int progress) {
        // A second release while a check is pending is dropped, so each attempt is reported only
        // once.
        if (mChecking) {
            return;
        }
        int width = mBinding.dragIvCover.getWidth();
        // The offset is converted from on-screen pixels to background pixels. With no width yet, 0
        // is reported.
        double x = width > 0 ? blockOffset(progress) * BACKGROUND_WIDTH / width : 0;
        mChecking = true;
        // The slider stays disabled until the caller answers with refreash or setFail.
        mBinding.dragSb.setEnabled(false);
        mBinding.dragTvTips.setText("正在验证…");
        mBinding.dragTvTips.setVisibility(View.VISIBLE);
        playFlash();
        if (mOnResultsListener != null) {
            mOnResultsListener.onHandup(x);
        }
    }

    /**
     * Sweeps the flash bar once across the picture while the result is checked.
     */
    private void playFlash() {
        final View flash = mBinding.dragVFlash;
        int width = mBinding.dragFlContent.getWidth();
        if (width <= 0) {
            return;
        }
        // The bar starts fully left of the picture and ends past its right edge, a sweep that
        // takes 600ms.
        flash.setTranslationX(-flash.getWidth());
        flash.setVisibility(View.VISIBLE);
        flash.animate().translationX(width).setDuration(600).withEndAction(new Runnable() {
            @Override
            public void run() {
                flash.setVisibility(View.INVISIBLE);
            }
        }).start();
    }

    /**
     * How far the piece moves for a slider position: the slider's full travel takes the piece's
     * right edge to the picture's right edge.
     */
    private float blockOffset(int progress) {
        // For example, a 300px picture with a 60px piece gives 240px of travel, so progress 500
        // puts the piece 120px to the right. A piece wider than the picture gives a travel of 0.
        float travel = mBinding.dragIvCover.getWidth() - blockWidth(mBinding.dragIvCover.getWidth());
        return Math.max(travel, 0) * progress / SLIDER_MAX;
    }

    /**
     * The piece width is computed from the bitmaps rather than read from the view, so it matches
     * the cover width passed in. Without bitmaps, the view's current width is used.
     */
    private int blockWidth(int coverWidth) {
        if (mOriginal == null || mJigsaw == null || mOriginal.getWidth() == 0) {
            return mBinding.dragIvBlock.getWidth();
        }
        // For example, a 300px cover with a 310px background and a 47px piece gives round(300 * 47
        // / 310) = 45px.
        return Math.round((float) coverWidth * mJigsaw.getWidth() / mOriginal.getWidth());
    }

    /**
     * Scales the background to the picture area's width, keeping its ratio, and the piece by the
     * same factor.
     */
    private void applySizes() {
        // Padding is subtracted because the images are laid out inside it.
        int width = mBinding.dragFlContent.getWidth()
                - mBinding.dragFlContent.getPaddingLeft() - mBinding.dragFlContent.getPaddingRight();
        if (width <= 0 || mOriginal == null || mOriginal.getWidth() == 0) {
            return;
        }
        // For example, a 310x155 background in a 620px area gives a scale of 2, so it is drawn at
        // 620x310 and a 47x155 piece at 94x310.
        float scale = (float) width / mOriginal.getWidth();
        setSize(mBinding.dragIvCover, width, Math.round(mOriginal.getHeight() * scale));
        if (mJigsaw != null) {
            setSize(mBinding.dragIvBlock, Math.round(mJigsaw.getWidth() * scale),
                    Math.round(mJigsaw.getHeight() * scale));
        }
        // The piece is repositioned for the current progress, because its travel depends on the
        // sizes just set.
        mBinding.dragIvBlock.setTranslationX(blockOffset(mBinding.dragSb.getProgress()));
    }

    private static void setSize(View view, int width, int height) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Unchanged sizes are skipped, so setLayoutParams does not request a needless relayout.
        if (lp == null || (lp.width == width && lp.height == height)) {
            return;
        }
        lp.width = width;
        lp.height = height;
        // Top-left gravity matches the origin that blockOffset measures from.
        if (lp instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) lp).gravity = Gravity.START | Gravity.TOP;
        }
        view.setLayoutParams(lp);
    }

    private TextView createHeaderButton(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(Color.parseColor("#197054"));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tv.setPadding(dp(8), dp(4), dp(4), dp(4));
        return tv;
    }

    /**
     * Rounds toward zero when converting to int, unlike ScreenUtils.dp2px, which rounds to the
     * nearest pixel.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getContext().getResources().getDisplayMetrics());
    }

    public interface OnResultsListener {
        /**
         * The slider was let go.
         *
         * @param time x of the piece on the 310px-wide background
         */
        void onHandup(double x);

        /**
         * The user asked for a new puzzle.
         */
        void onRefreash();
    }
}
