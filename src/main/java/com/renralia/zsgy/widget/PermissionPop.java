/*
 * Shows one tips popup at the top of an activity while a permission is being asked for, through a
 * shared instance. showBottomPopWindow always closes the previous popup, builds a new one, and
 * either shows it at once or posts the show to the decor view until its window is attached.
 * closePopupWindow dismisses the popup or cancels the posted show. mPop, mPendingShow and mAnchor
 * describe that one popup and are cleared together.
 */
package com.renralia.zsgy.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.renralia.zsgy.databinding.DialogPermissionBinding;

/**
 * 申请权限前显示的说明浮窗（屏幕顶部），告诉用户为什么需要这个权限。
 * 权限结果回来后调用 closePopupWindow 关闭。
 */
public class PermissionPop {

    /**
     * Created on the first getInstance and never reset, so the popup fields outlive any one
     * activity until closePopupWindow clears them.
     */
    private static PermissionPop mPermissionPop;

    private PopupWindow mPop;
    /**
     * A show waiting for the activity window to be attached; closePopupWindow cancels it.
     */
    private Runnable mPendingShow;
    /**
     * The decor view the pending show was posted to; removeCallbacks has to run on that same view.
     */
    private View mAnchor;

    private PermissionPop() {
    }

    public static PermissionPop getInstance() {
        if (mPermissionPop == null) {
            synchronized (PermissionPop.class) {
                if (mPermissionPop == null) {
                    mPermissionPop = new PermissionPop();
                }
            }
        }
        return mPermissionPop;
    }

    /**
     * Shows tips across the top of the activity. A popup still open from an earlier call is
     * closed first. Called from onCreate, the show waits until the window is attached.
     */
    public void showBottomPopWindow(final Activity activity, String tips) {
        closePopupWindow();
        // closePopupWindow has already run, so a finishing activity ends with no popup and nothing
        // pending.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        DialogPermissionBinding binding = DialogPermissionBinding.inflate(LayoutInflater.from(activity));
        binding.tvTips.setText(tips);
        final PopupWindow pop = new PopupWindow(binding.getRoot(),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not focusable and not touchable outside, so the system permission dialog and the page
        // below keep working while the tips are shown.
        pop.setFocusable(false);
        pop.setOutsideTouchable(false);
        mPop = pop;

        final View decor = activity.getWindow().getDecorView();
        mAnchor = decor;
        // A null token means the decor view is not attached yet, and showAtLocation needs an
        // attached window.
        if (decor.getWindowToken() != null) {
            pop.showAtLocation(decor, Gravity.TOP, 0, 0);
        } else {
            mPendingShow = new Runnable() {
                @Override
                public void run() {
                    mPendingShow = null;
                    // mPop == pop fails once a later show or a close has replaced or cleared the
                    // popup, so a stale post does nothing.
                    if (mPop == pop && !activity.isFinishing() && decor.getWindowToken() != null) {
                        pop.showAtLocation(decor, Gravity.TOP, 0, 0);
                    }
                }
            };
            decor.post(mPendingShow);
        }
    }

    /**
     * Closes the tips, or cancels them if they are still waiting to be shown. Safe to call more
     * than once.
     */
    public void closePopupWindow() {
        if (mPendingShow != null && mAnchor != null) {
            mAnchor.removeCallbacks(mPendingShow);
        }
        mPendingShow = null;
        // A popup still waiting on its post was never shown, so it is just dropped.
        if (mPop != null && mPop.isShowing()) {
            try {
                mPop.dismiss();
            } catch (IllegalArgumentException e) {
                // The activity window is already gone.
            }
        }
        mPop = null;
        mAnchor = null;
    }
}
