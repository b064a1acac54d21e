/*
 * Shows a tip text in a dialog fragment placed at the top of the screen at 70% width. showTips
 * schedules the show 200 ms later on a Handler, and close cancels that pending show before
 * dismissing. The show uses the manager and tag passed to the three-argument constructor, so a
 * dialog built through the no-arg constructor has neither.
 */
package com.renralia.zsgy.dailogandpop;

import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.renralia.zsgy.R;

/**
 * 权限
 */
public class PermissionDailog extends BaseDialogFragment {

    private float mWidthRatio = 0.7f;
    private FragmentManager manager;
    private String tips;
    private TextView tv_tips;
    protected View mRootView;
    private String tag;
    private LinearLayout mLl;
    /**
     * The Handler is created on the constructing thread's looper, so the delayed show runs on that
     * same thread.
     */
    private Handler handler = new Handler();
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            show(manager, tag);
        }
    };

    /**
     * Fragments are recreated through this no-arg constructor, in which case manager, tips and tag
     * stay null.
     */
    public PermissionDailog() {
    }

    public PermissionDailog(FragmentManager manager, String tips, String tag) {
        this.manager = manager;
        this.tips = tips;
        this.tag = tag;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.dialog_permission, container, false);
        initView(mRootView);
        return mRootView;
    }

    private void initView(View view) {
        tv_tips = view.findViewById(R.id.tv_tips);
        tv_tips.setText(tips);
        mLl = view.findViewById(R.id.ll);
    }

    @Override
    protected void onSetPosition() {
        super.onSetPosition();
        // Passes the 0.7 width ratio, wrap-content height and top gravity to the base class
        // placement.
        setPosition(mWidthRatio, WRAP_CONTENT, Gravity.TOP);
    }

    public void showTips() {
        handler.postDelayed(runnable, 200);
    }

    public void close() {
        // The runnable is removed first, so a close within 200 ms of showTips keeps the dialog
        // from ever appearing.
        handler.removeCallbacks(runnable);
        // getFragmentManager is null until the fragment is added, so dismiss is reached only once
        // the dialog has been shown.
        if (getFragmentManager() != null) {
            dismiss();
        }
    }
}
