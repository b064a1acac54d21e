/*
 * Shows a popup at the bottom of the screen with a title and a scrollable wheel of strings, and
 * reports the selected index when the confirm view is clicked. A caller constructs it with an
 * Activity or gets the shared instance from getInstance. It then calls addContent and optionally
 * setOnItemSelect, and only after that calls init, which builds and shows the popup. While the
 * popup is open the host window is dimmed to half opacity. Dismissal by any route restores full
 * opacity and clears both the popup and the shared static instance, so the next getInstance call
 * creates a new object bound to the Activity it receives.
 */
package com.renralia.zsgy.dailogandpop;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.renralia.zsgy.R;
import com.renralia.zsgy.common.OnDelayClickListener;
import com.renralia.zsgy.widget.WheelView;

import java.util.List;

public class WheelViewPop {

    private PopupWindow mPop;
    private Activity mContext;
    private List<String> mList;
    private String mTitle;
    private OnItemSelect mOnItemSelect;
    /**
     * Shared instance, set back to null on dismiss, so it lives for one popup only.
     */
    private static WheelViewPop mWheelViewPop;

    public WheelViewPop(Activity context) {
        mContext = context;
    }

    public WheelViewPop() {
    }

    /**
     * The activity argument is used only when no instance exists; while one is alive, a different
     * activity passed here is ignored and the popup stays tied to the first.
     */
    public static WheelViewPop getInstance(Activity activity) {
        if (mWheelViewPop == null) {
            synchronized (WheelViewPop.class) {
                if (mWheelViewPop == null) {
                    mWheelViewPop = new WheelViewPop(activity);
                }
            }
        }
        return mWheelViewPop;
    }

    /**
     * Reads mTitle and mList while building, so addContent must run first; mContext must be set,
     * which the no-argument constructor does not do.
     */
    public void init() {
        //设置contentView
        View contentView = View.inflate(mContext, R.layout.layout_wheel_pop, null);
        TextView cancel = contentView.findViewById(R.id.tv_cancel);
        TextView sure = contentView.findViewById(R.id.tv_sure);
        TextView title = contentView.findViewById(R.id.tv_title);
        final WheelView wv = contentView.findViewById(R.id.wv);

        title.setText(mTitle);
        wv.setOffset(2);
        wv.setItems(mList);
        wv.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
            }
        });
        // Full screen width, with height fitted to the inflated content.
        mPop = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The background drawable, outside-touchable and focusable settings let a touch outside
        // the popup or the back key dismiss it.
        mPop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPop.setOutsideTouchable(true);
        mPop.setFocusable(true);
        //设置背景半透明
        final WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = 0.5f;
        mContext.getWindow().setAttributes(lp);
        // Runs on every dismissal, including outside touches and the back key, so restoring alpha
        // and clearing state is done here rather than only in the button handlers.
        mPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                final WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
                lp.alpha = 1f;
                mContext.getWindow().setAttributes(lp);
                mPop = null;
                mWheelViewPop = null;
            }
        });
        cancel.setOnClickListener(new OnDelayClickListener() {
            @Override
            protected void onDelayClick(View v) {
                closePopupWindow();
            }
        });
        sure.setOnClickListener(new OnDelayClickListener() {
            @Override
            protected void onDelayClick(View v) {
                // mOnItemSelect is read at click time, so a listener set after init still gets the
                // index, and it is reported before the popup closes.
                if (mOnItemSelect != null)
                    mOnItemSelect.setOnItemSelect(wv.getSeletedIndex());
                closePopupWindow();
            }
        });
        mPop.setAnimationStyle(R.style.Bottom_in_out_anim);
        mPop.showAtLocation(mContext.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    //关闭弹窗
    public void closePopupWindow() {
        // The isShowing guard makes repeat calls do nothing once closed; dismiss also fires the
        // listener above, which clears the same fields.
        if (mPop != null && mPop.isShowing()) {
            mPop.dismiss();
            mPop = null;
            mWheelViewPop=null;
        }
    }

    public WheelViewPop setOnItemSelect(OnItemSelect onItemSelect) {
        mOnItemSelect = onItemSelect;
        return this;
    }

    public WheelViewPop addContent(String title, List<String> list) {
        mList = list;
        mTitle = title;
        return this;
    }

    /**
     * Receives the wheel's selected index when the confirm view is clicked.
     */
    public interface OnItemSelect {
        void setOnItemSelect(int index);
    }
}
