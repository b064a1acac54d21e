/*
 * Inflates a title bar with a back area, a title, and right-side text and icon, configures it once
 * from the TitleBar styled attributes, and forwards taps on the back and right areas to its own
 * OnClickListener. With no attributes, as when built in code, both right items are hidden and back
 * is shown.
 */
package com.renralia.zsgy.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.renralia.zsgy.R;
import com.renralia.zsgy.databinding.WidgeTitleBarLayoutBinding;

/**
 * 标题栏：左侧返回、中间标题、右侧文字或图标。
 * 布局属性：tb_title、tb_right_text、tb_right_icon、tb_show_back。
 */
public class TitleBar extends LinearLayout {

    private final WidgeTitleBarLayoutBinding mBinding;
    private OnClickListener mOnClickListener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        mBinding = WidgeTitleBarLayoutBinding.inflate(LayoutInflater.from(context), this, true);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        String title = a.getString(R.styleable.TitleBar_tb_title);
        String rightText = a.getString(R.styleable.TitleBar_tb_right_text);
        Drawable rightIcon = a.getDrawable(R.styleable.TitleBar_tb_right_icon);
        boolean showBack = a.getBoolean(R.styleable.TitleBar_tb_show_back, true);
        // Values are read out before recycling; the TypedArray must not be used after this.
        a.recycle();

        mBinding.tvTitle.setText(title);
        // INVISIBLE rather than GONE keeps the back area's space in the layout when it is hidden.
        mBinding.rlBack.setVisibility(showBack ? VISIBLE : INVISIBLE);
        // Text and icon are set independently, so both can show at once.
        if (!TextUtils.isEmpty(rightText)) {
            mBinding.tvRight.setText(rightText);
            mBinding.tvRight.setVisibility(VISIBLE);
        } else {
            mBinding.tvRight.setVisibility(GONE);
        }
        if (rightIcon != null) {
            mBinding.ivRight.setImageDrawable(rightIcon);
            mBinding.ivRight.setVisibility(VISIBLE);
        } else {
            mBinding.ivRight.setVisibility(GONE);
        }

        mBinding.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) {
                    mOnClickListener.onLeftClick();
                }
            }
        });
        // rlRight itself is never hidden here, so its clicks are forwarded whatever the right
        // items show.
        mBinding.rlRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) {
                    mOnClickListener.onRightClick();
                }
            }
        });
    }

    /**
     * Receives the back (left) and right button clicks.
     */
    public void setOnClickListener(OnClickListener listener) {
        // The parameter is this class's OnClickListener, which hides View.OnClickListener inside
        // the class, so this overloads View.setOnClickListener instead of replacing it.
        mOnClickListener = listener;
    }

    public interface OnClickListener {
        void onLeftClick();

        void onRightClick();
    }
}
