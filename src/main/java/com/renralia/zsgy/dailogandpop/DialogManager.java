/*
 * Shows a confirm and cancel dialog as a fragment that BaseDialogFragment sizes to 70% of the
 * screen width and centers. The constructors resolve string resources into plain strings up front.
 * Those four strings are written to the saved state and read back in onCreateView, so a fragment
 * recreated through the empty constructor shows the same texts. Button clicks go to an onSureClick
 * listener, and any dismissal is reported to an optional onDialogFragmentDisMiss listener.
 */
package com.renralia.zsgy.dailogandpop;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.renralia.zsgy.R;
import com.renralia.zsgy.common.ClickListenerProxy;

public class DialogManager extends BaseDialogFragment {
    private TextView tv_title;
    private TextView tv_confirm;
    private TextView tv_cancel;
    private TextView tv_tips;


    private String title = "";
    private String confirm = "";
    private String tips = "";
    private String cancel = "";
    private onSureClick onSureClick;

    private onDialogFragmentDisMiss mOnDialogFragmentDisMiss;

    /**
     * Width share passed to setPosition; it is read during onCreate, so the window width is fixed
     * at that point.
     */
    private float mWidthRatio = 0.7f;

    /**
     * Used by the framework to recreate the dialog; the strings come back from the saved state.
     */
    public DialogManager() {
    }

    /**
     * Takes resource ids for title and tips and uses the shared confirm and cancel strings;
     * getString needs a usable context here, before the fragment is attached.
     */
    public DialogManager(Context context, int title, int tips) {
        this.title = context.getString(title);
        this.confirm = context.getString(R.string.confirm);

        this.tips = context.getString(tips);
        this.cancel = context.getString(R.string.cancel);
    }

    public DialogManager(Context context, int title, int contfirm, int tips, int cancel) {
        this.title = context.getString(title);
        this.confirm = context.getString(contfirm);

        this.tips = context.getString(tips);
        this.cancel = context.getString(cancel);
    }

    public DialogManager(Context context, String title, String tips) {
        this.title = title;
        this.confirm = context.getString(R.string.confirm);
        this.tips = tips;
        this.cancel = context.getString(R.string.cancel);

    }

    public DialogManager(String title, String confirm, String tips, String cancel) {
        this.title = title;
        this.confirm = confirm;
        this.tips = tips;
        this.cancel = cancel;

    }

    protected View mRootView;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A saved bundle overrides the constructor values, and each key falls back to the current
        // field if it is missing.
        if (savedInstanceState != null) {
            title = savedInstanceState.getString("title", title);
            confirm = savedInstanceState.getString("confirm", confirm);
            tips = savedInstanceState.getString("tips", tips);
            cancel = savedInstanceState.getString("cancel", cancel);
        }
        // Inflated against the container without attaching, because the fragment framework adds
        // the returned view itself.
        mRootView = inflater.inflate(R.layout.dailog_manager, container, false);
        initView(mRootView);
        initData();
        return mRootView;
    }

    private void initView(View view) {
        tv_title = view.findViewById(R.id.tv_title);
        tv_confirm = view.findViewById(R.id.tv_confirm);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_tips = view.findViewById(R.id.tv_tips);
        // Confirm only notifies onSureClick and leaves the dialog open. Cancel notifies
        // onCancleClick and then dismisses. Both do nothing while no listener is set.
        tv_confirm.setOnClickListener(ClickListenerProxy.getProxy(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DialogManager.this.onSureClick != null) {
                    DialogManager.this.onSureClick.onSureClick();
                }
            }
        }));

        tv_cancel.setOnClickListener(ClickListenerProxy.getProxy(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DialogManager.this.onSureClick != null) {
                    DialogManager.this.onSureClick.onCancleClick();
                    dismiss();
                }

            }
        }));
    }

    public void setOnSureClick(DialogManager.onSureClick onSureClick) {
        this.onSureClick = onSureClick;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in onCreateView.
        outState.putString("title", title);
        outState.putString("confirm", confirm);
        outState.putString("tips", tips);
        outState.putString("cancel", cancel);
    }


    private void initData() {
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
        if (!TextUtils.isEmpty(confirm)) {
            tv_confirm.setText(confirm);
        }

        // Empty strings keep the layout's default text, and empty tips hide the tips view with
        // GONE.
        if (!TextUtils.isEmpty(cancel)) {
            tv_cancel.setText(cancel);
        }
        if (TextUtils.isEmpty(tips)) {
            tv_tips.setVisibility(View.GONE);
        } else {
            tv_tips.setVisibility(View.VISIBLE);
            tv_tips.setText(tips);
        }
    }


    public interface onSureClick {


        void onSureClick();

        void onCancleClick();
    }

    /**
     * Width 0.7 becomes a pixel width, for example 756 on a 1080 px screen; height stays
     * WRAP_CONTENT, so onResume keeps the window's own height.
     */
    @Override
    protected void onSetPosition() {
        super.onSetPosition();
        //70%
        setPosition(mWidthRatio, WRAP_CONTENT, Gravity.CENTER);
    }


    public void setOnDialogFragmentDisMiss(onDialogFragmentDisMiss mOnDialogFragmentDisMiss) {
        this.mOnDialogFragmentDisMiss = mOnDialogFragmentDisMiss;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs after the framework's own dismiss handling, for any dismissal and not only the
        // cancel button.
        if (mOnDialogFragmentDisMiss != null) {
            mOnDialogFragmentDisMiss.onDialogFragmentDisMiss();
        }
    }

    public interface onDialogFragmentDisMiss {
        void onDialogFragmentDisMiss();
    }
}
