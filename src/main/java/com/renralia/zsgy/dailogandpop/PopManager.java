/*
 * Builds three popups anchored to the bottom of an Activity: a string list picker, a periphery
 * list and a pay-type chooser. They share one instance that keeps only the latest popup in mPop.
 * Each show dims the Activity window to half alpha and restores full alpha in the popup's dismiss
 * listener. closePopupWindow dismisses the current popup and also drops the shared instance, so
 * the next getInstance call builds a fresh one.
 */
package com.renralia.zsgy.dailogandpop;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renralia.zsgy.R;
import com.renralia.zsgy.adapter.PeripheryRecycleAdapter;
import com.renralia.zsgy.bean.Periphery;
import com.renralia.zsgy.common.OnDelayClickListener;

import java.util.List;

public class PopManager {
    private static PopManager mPopManager;
    /**
     * Holds only the most recently shown popup; each show method overwrites it, so
     * closePopupWindow reaches only the last one opened.
     */
    private PopupWindow mPop;

    public static PopManager getInstance() {
        // The outer null check skips locking once the instance exists, and the inner check under
        // the class lock stops two threads from both creating one.
        if (mPopManager == null) {
            synchronized (PopManager.class) {
                if (mPopManager == null) {
                    mPopManager = new PopManager();
                }
            }
        }
        return mPopManager;
    }

    public void showBottomPopWindow(final Activity context, List<String> numList,final OnItemClick onItemClick) {

        View view = View.inflate(context, R.layout.layout_bottom_pop, null);
        ListView lv_list = view.findViewById(R.id.lv_list);
        // Each string in numList fills the tv_text view of one row, and the tapped row's index is
        // what onItemClick receives; with three strings, tapping the second passes 1.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.layout_bottom_pop_item, R.id.tv_text, numList);
        lv_list.setAdapter(adapter);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);

        mPop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The background drawable lets the outside-touch and focus settings dismiss the popup on a
        // tap outside it or on the back key.
        mPop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPop.setOutsideTouchable(true);
        mPop.setFocusable(true);

        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        // The dim applies to the whole Activity window, not the popup, and lasts until the dismiss
        // listener sets alpha back to 1.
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

        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The popup is closed before the callback, so it is already gone and the shared
                // instance already reset when the caller reacts.
                closePopupWindow();
                //点击事件回调
                if (onItemClick != null){
                    onItemClick.onItemClick(position);
                }
            }
        });


        tv_cancel.setOnClickListener(new OnDelayClickListener() {
            @Override
            protected void onDelayClick(View v) {
                closePopupWindow();
            }
        });

        //设置 View 的显示动画
        mPop.setAnimationStyle(R.style.Bottom_in_out_anim);
        View rootview = context.getWindow().getDecorView();
        // Anchoring on the decor view with BOTTOM gravity and zero offsets puts the popup flush
        // with the bottom of the screen.
        mPop.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
    }

    public void showPeripheryPopWindow(final Activity context, List<Periphery> list, final OnItemClick onItemClick) {
        // This popup reports no selection: the close icon and the confirm button both only dismiss
        // it, and onItemClick is never called here.
        PeripheryRecycleAdapter mAdapter = new PeripheryRecycleAdapter(R.layout.layout_periphery_pop_item, list);

        View view = View.inflate(context, R.layout.layout_periphery_pop, null);
        RecyclerView mRecyclerView = view.findViewById(R.id.recycle_list);
        ImageView iv_close  = view.findViewById(R.id.iv_close);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setAdapter(mAdapter);
        Button btn_sure = view.findViewById(R.id.bt_sure);
        mPop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPop.setOutsideTouchable(true);
        mPop.setFocusable(true);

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
        mPop.setAnimationStyle(R.style.Bottom_in_out_anim);
        //弹窗位置设置
        View rootview = context.getWindow().getDecorView();
        mPop.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);

        iv_close.setOnClickListener(new OnDelayClickListener() {
            @Override
            protected void onDelayClick(View v) {
                closePopupWindow();

            }
        });

        btn_sure.setOnClickListener(new OnDelayClickListener() {
            @Override
            protected void onDelayClick(View v) {
                closePopupWindow();

            }
        });
    }

    //关闭弹窗
    public void closePopupWindow() {
        // The isShowing guard makes repeated calls do nothing. mPop and the shared instance are
        // cleared only when a popup was actually open.
        if (mPop != null && mPop.isShowing()) {
            mPop.dismiss();
            mPop = null;
            // After this, getInstance hands out a new object, while a caller still holding the old
            // reference keeps working on that one.
            mPopManager = null;
        }
    }

    public void showPayTypePopWindow(final Activity context, final OnItemClick onItemClick,String money) {
        View view = View.inflate(context, R.layout.popwindow_pay_select, null);
        final RadioGroup rgPayType = view.findViewById(R.id.rg_pay_type);
        TextView tv_money = view.findViewById(R.id.money);
        TextView tv_pay = view.findViewById(R.id.btn_pay);
        // money is shown as given, after the yen sign, on both the amount label and the pay
        // button.
        tv_money.setText("¥ "+money);
        tv_pay.setText("确认支付 ¥ "+money);
        mPop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPop.setOutsideTouchable(true);
        mPop.setFocusable(true);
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

        tv_pay.setOnClickListener(new OnDelayClickListener() {
            @Override
            protected void onDelayClick(View v) {
                closePopupWindow();
                // -1 stays as the result when no radio button is checked, so no selection gives
                // onItemClick(-1), WeChat gives 0 and Alipay gives 1.
                int type = -1;
                // The radio group can still be read after dismissal because the local reference
                // keeps hold of its view.
                int rgChildId = rgPayType.getCheckedRadioButtonId();
                if (rgChildId == R.id.pay_type_wechat) {
                    //微信
                    type = 0;
                } else if (rgChildId == R.id.pay_type_alipay) {
                    //支付宝
                    type = 1;
                }
                if (onItemClick != null){
                    onItemClick.onItemClick(type);
                }
            }
        });
        //设置 View 的显示动画
        mPop.setAnimationStyle(R.style.Bottom_in_out_anim);
        mPop.showAtLocation(context.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * One callback serves the list and pay popups: position is the row index for the bottom list
     * and the pay-type code for the pay popup.
     */
    public interface OnItemClick {
        void setCancelIitemClick();

        void onItemClick(int position);

    }

}
