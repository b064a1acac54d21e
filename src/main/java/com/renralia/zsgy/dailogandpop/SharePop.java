/*
 * Shows a bottom share sheet with two share targets and a cancel entry, through one lazily created
 * shared instance that keeps the latest popup in mPop. The Activity window is dimmed to half alpha
 * while the sheet is open and restored when it closes. The two share taps only forward to the
 * caller's callback and leave the sheet open; cancel, an outside touch or back closes it.
 */
package com.renralia.zsgy.dailogandpop;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.renralia.zsgy.R;
import com.renralia.zsgy.common.OnDelayClickListener;

public class SharePop {
    private static SharePop mSharePop;
    private PopupWindow mPop;

    /**
     * The constructor is private, so getInstance is the only way to get an instance.
     */
    private SharePop() {

    }

    public static SharePop getInstance() {
        if (mSharePop == null) {
            synchronized (SharePop.class) {
                if (mSharePop == null) {
                    mSharePop = new SharePop();
                }
            }
        }
        return mSharePop;
    }

    public void showPopWindow(final Activity context, final OnItemClick onItemClick) {

        View view = View.inflate(context, R.layout.layout_share_pop, null);
        LinearLayout llWX = view.findViewById(R.id.ll_wx);
        LinearLayout llFriend = view.findViewById(R.id.ll_friend);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);

        mPop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPop.setOutsideTouchable(true);
        mPop.setFocusable(true);
        // The dim applies to the Activity's own window and is undone only by the dismiss listener
        // below.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = 0.5f;
        context.getWindow().setAttributes(lp);
        mPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = context.getWindow().getAttributes();
                lp.alpha = 1f;
                context.getWindow().setAttributes(lp);
            }
        });

        //到微信
        llWX.setOnClickListener(new OnDelayClickListener() {
            @Override
            protected void onDelayClick(View v) {
                // The sheet stays open after this callback; the caller must call closePopupWindow
                // to close it.
                if (onItemClick != null) {
                    onItemClick.setWxIitemClick();
                }
            }
        });

        //到朋友圈
        llFriend.setOnClickListener(new OnDelayClickListener() {
            @Override
            protected void onDelayClick(View v) {
                if (onItemClick != null) {
                    onItemClick.setFriendIitemClick();
                }
            }
        });

        tvCancel.setOnClickListener(new OnDelayClickListener() {
            @Override
            protected void onDelayClick(View v) {
                closePopupWindow();
            }
        });

        //设置 View 的显示动画
        mPop.setAnimationStyle(R.style.Bottom_in_out_anim);
        // Shown at the bottom of the decor view with no offset, so it spans the screen width along
        // the bottom edge.
        mPop.showAtLocation(context.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    //关闭弹窗
    public void closePopupWindow() {
        // The isShowing guard makes repeated calls do nothing; the shared instance itself is kept.
        if (mPop != null && mPop.isShowing()) {
            mPop.dismiss();
            mPop = null;
        }
    }

    public interface OnItemClick {
        void setWxIitemClick();

        void setFriendIitemClick();
    }
}
