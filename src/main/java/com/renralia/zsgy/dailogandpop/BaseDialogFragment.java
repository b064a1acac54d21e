/*
 * Gives dialog fragments a shared style and a way to size and place their window. Subclasses
 * override onSetPosition, which onCreate calls just after setStyle, and call setPosition there to
 * store pixel sizes and a gravity. onResume then applies those stored values to the dialog window.
 */
package com.renralia.zsgy.dailogandpop;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.renralia.zsgy.R;
import com.renralia.zsgy.utils.ScreenUtils;

public class BaseDialogFragment extends DialogFragment {

    public static final int MATCH_PARENT = ViewGroup.LayoutParams.MATCH_PARENT;
    public static final int WRAP_CONTENT = ViewGroup.LayoutParams.WRAP_CONTENT;
    /**
     * Sentinel meaning no gravity was chosen; while mGravity holds it, onResume leaves the
     * window's gravity alone.
     */
    public static final int DEFAULT_GRAVITY = -100;

    private int mHeight = WRAP_CONTENT;
    private int mGravity = DEFAULT_GRAVITY;
    private int mWidth = WRAP_CONTENT;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(R.style.CommonDialog, R.style.CommonDialog);

        onSetPosition();
    }

    protected void onCreateView() {

    }

    protected void onSetPosition() {

    }

    protected int getScreenWidth() {
        return ScreenUtils.getScreenWidth(getContext());
    }

    protected int getScreenHeight() {
        return ScreenUtils.getScreenHeight(getContext());
    }

    /**
     * -1 占全部比例
     * 0到1之间 代表占比
     * 其他 代表 px值
     *
     * @param width
     * @param height
     * @param gravity
     */
    protected void setPosition(float width, float height, int gravity) {
        if (width == MATCH_PARENT) {
            mWidth = getScreenWidth();
        } else {
            // Values strictly between 0 and 1 are a share of the screen: 0.7 on a 1080 px wide
            // screen gives 756. Anything else, including 0, 1 and WRAP_CONTENT, is cast straight
            // to pixels.
            if (width > 0f && width < 1) {
                //代表比例
                mWidth = (int) (getScreenWidth() * width);
            } else {
                mWidth = (int) width;
            }
        }

        if (height == MATCH_PARENT) {
            mHeight = getScreenHeight();
        } else {
            if (height > 0f && height < 1) {
                //代表比例
                mHeight = (int) (getScreenHeight() * height);
            } else {
                mHeight = (int) height;
            }
        }

        mGravity = gravity;
    }


    @Override
    public void onResume() {
        super.onResume();

        if (mGravity != DEFAULT_GRAVITY) {
            getDialog().getWindow().setGravity(mGravity);
        }


        // WRAP_CONTENT is replaced by the size the window already has and stored, so setLayout
        // keeps that dimension unchanged and later resumes reuse the stored value.
        if (mWidth == WRAP_CONTENT) {
            mWidth = getDialog().getWindow().getAttributes().width;
        }

        if (mHeight == WRAP_CONTENT) {
            mHeight = getDialog().getWindow().getAttributes().height;
        }

        getDialog().getWindow().setLayout(mWidth, mHeight);
    }


    /**
     * commitAllowingStateLoss lets this run after the host has saved its state without throwing,
     * though the add may be lost on a state restore.
     */
    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

}
