/*
 * Shows a brand multi-select list as a popup dropped below a given view, pre-selecting the passed
 * items and reporting the adapter's selection to the caller. One shared instance is kept, and each
 * getInstance call swaps in the caller's Activity, which is used to inflate the layout and restore
 * window alpha. Confirming dismisses the popup first, so the dismiss callback fires with the
 * selection before the confirm callback does.
 */
package com.renralia.zsgy.dailogandpop;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renralia.zsgy.R;
import com.renralia.zsgy.adapter.SelectBrandsListAdapter;
import com.renralia.zsgy.bean.BrandsKeyListBean;
import com.renralia.zsgy.common.OnDelayClickListener;

import java.util.List;

/**
 * The shared instance keeps the Activity from the latest getInstance call, and inflates and dims
 * through that one.
 */
public class SelectBrandsListPop {
    private static SelectBrandsListPop mPopManager;
    private PopupWindow mPop;
    private Activity mContext;

    /**
     * This public constructor makes instances apart from the shared one, each tied to the Activity
     * it is given.
     */
    public SelectBrandsListPop(Activity context) {
        mContext = context;
    }

    /**
     * The latest caller's context replaces the one stored in the shared instance.
     */
    public static SelectBrandsListPop getInstance(Activity context) {
        if (mPopManager == null) {
            synchronized (SelectBrandsListPop.class) {
                if (mPopManager == null) {
                    mPopManager = new SelectBrandsListPop(context);
                }
            }
        }
        mPopManager.mContext = context;
        return mPopManager;
    }

    public void showSelectPopWindow(List<BrandsKeyListBean> data, final View parent,final OnSureClick onSureClick, List<BrandsKeyListBean> selectData) {

        View view = View.inflate(mContext, R.layout.layout_select_brands_pop, null);
        TextView tvSure = view.findViewById(R.id.tv_sure);
        View bgView = view.findViewById(R.id.root_bg);
        RecyclerView recyclerView = view.findViewById(R.id.rv);
        // Tapping root_bg closes the popup the same way an outside touch does.
        bgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePopupWindow();
            }
        });

        SelectBrandsListAdapter adapter = new SelectBrandsListAdapter(mContext, data);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);

        // selectData is applied after the adapter is attached, marking those items as already
        // selected.
        adapter.setSelectedIndex(selectData);


        mPop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPop.setOutsideTouchable(true);
        mPop.setFocusable(true);
        mPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (onSureClick != null){
                    // Runs on every dismissal, including outside touches and the root_bg tap, so
                    // the caller gets the current selection even without confirming.
                    onSureClick.onDismissListener(adapter.getSelectedIndex());
                }
                // Sets the Activity window back to full alpha each time the popup closes.
                WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
                lp.alpha = 1f;
                mContext.getWindow().setAttributes(lp);
            }
        });

        tvSure.setOnClickListener(new OnDelayClickListener() {
            @Override
            protected void onDelayClick(View v) {
                // Dismissing runs the dismiss listener first, so one confirm tap delivers the
                // selection twice: first to onDismissListener, then to onSureClick.
                closePopupWindow();
                if (onSureClick != null) {
                    onSureClick.onSureClick(adapter.getSelectedIndex());
                }
            }
        });

        mPop.setAnimationStyle(R.style.popwin_anim_style);
        // The popup drops directly below parent with no offset.
        mPop.showAsDropDown(parent,0,0);
    }

    //关闭弹窗
    public void closePopupWindow() {
        // Unlike PopManager, this only forgets the popup and leaves the shared instance in place.
        if (mPop != null && mPop.isShowing()) {
            mPop.dismiss();
            mPop = null;
        }
    }


    public interface OnSureClick {
        void onSureClick(List<BrandsKeyListBean> brandsKeyListBean);
        void onDismissListener(List<BrandsKeyListBean> brandsKeyListBean);
    }
}
