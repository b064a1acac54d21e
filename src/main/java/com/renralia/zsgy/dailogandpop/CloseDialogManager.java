/*
 * Shows a modal dialog from the dialog_custom layout with a title, a confirm button, an optional
 * tips line and a cancel icon. Texts come from the five-argument constructor. onCreate inflates
 * the layout, wires the two clicks through ClickListenerProxy and then fills the texts, in that
 * order because initData needs the views found by initView. Clicks only forward to the
 * OnClickDialogListener, and nothing here dismisses the dialog.
 */
package com.renralia.zsgy.dailogandpop;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.renralia.zsgy.R;
import com.renralia.zsgy.common.ClickListenerProxy;

public class CloseDialogManager extends Dialog {

    private Context mContext;

    /**
     * Empty defaults mean the layout's own text is kept for title and confirm, and the tips line
     * is hidden.
     */
    private String title = "";
    private String confirm = "";
    private String tips = "";

    private TextView tv_title;
    private TextView tv_confirm;
    private TextView tv_tips;

    private ImageView ivCancle;

    public OnClickDialogListener onClickBottomListener;

    public CloseDialogManager(@NonNull Context context) {
        super(context);
        mContext = context;

    }

    public CloseDialogManager(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }


    public CloseDialogManager(@NonNull Context context, @StyleRes int themeResId,
                              String title, String confirm, String tips) {
        super(context, themeResId);
        this.title = title;
        this.confirm = confirm;
        this.tips = tips;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_custom);
        initView();
        initData();
    }


    @Override
    public void show() {
        super.show();
    }

    private void initView() {
        tv_title = findViewById(R.id.tv_title);
        tv_confirm = findViewById(R.id.tv_confirm);
        tv_tips = findViewById(R.id.tv_tips);
        ivCancle = findViewById(R.id.iv_cancle);
        tv_confirm.setOnClickListener(ClickListenerProxy.getProxy(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so it may be set after the dialog is shown;
                // with none set the click does nothing.
                if (onClickBottomListener != null) {
                    onClickBottomListener.onPositiveClick();
                }
            }
        }));

        ivCancle.setOnClickListener(ClickListenerProxy.getProxy(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onNegtiveClick();
                }
            }
        }));

    }

    public interface OnClickDialogListener {
        public void onPositiveClick();

        public void onNegtiveClick();
    }

    /**
     * Stores the listener and returns this, so it can be chained after construction and before
     * show.
     */
    public CloseDialogManager OnClickDialogListener(OnClickDialogListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }


    private void initData() {
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
        if (!TextUtils.isEmpty(confirm)) {
            tv_confirm.setText(confirm);
        }
        // Tips are hidden with GONE when empty or null, so the layout collapses that space instead
        // of leaving a blank line.
        if (TextUtils.isEmpty(tips)) {
            tv_tips.setVisibility(View.GONE);
        } else {
            tv_tips.setVisibility(View.VISIBLE);
            tv_tips.setText(tips);
        }
    }
}
