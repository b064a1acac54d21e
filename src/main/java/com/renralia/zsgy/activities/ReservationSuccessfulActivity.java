/*
 * Shows the reservation-success screen, whose one button opens the contract list page in the
 * in-app web view. The back action does more than close this screen: it finishes activities
 * tracked by ActivityManager. The user lands on the project detail screen if one is still open,
 * and on the main screen otherwise.
 */
package com.renralia.zsgy.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renralia.zsgy.R;
import com.renralia.zsgy.base.BaseTitleActivity;
import com.renralia.zsgy.common.ActivityManager;
import com.renralia.zsgy.webview.WebViewActivity;
import com.renralia.zsgy.net.NetConfig;

/**
 * 预约成功
 */
public class ReservationSuccessfulActivity extends BaseTitleActivity {
    @BindView(R.id.btn_view_my_reservations)
    Button mBtnNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind looks the views up in the window, so it runs after super.onCreate and before
        // initEvents, which uses mBtnNext.
        ButterKnife.bind(this);
        initEvents();
        initData();
        setLeftClick(false);
    }

    private void initEvents() {
        mBtnNext.setOnClickListener(this);
    }

    @Override
    public void onBackClick() {
        // With main, project detail, other screens and this one open, the first branch keeps only
        // main and project detail, so the user returns to the detail page. With no detail screen
        // open, only main survives.
        if (ActivityManager.getInstance().findActivity(ProjectDetailActivity.class) != null) {
            ActivityManager.getInstance().finishAllExcept(MainActivity.class, ProjectDetailActivity.class);
        } else {
            ActivityManager.getInstance().finishAllExcept(MainActivity.class);

        }
    }


    @Override
    public String setTitle() {
        return getResources().getString(R.string.empty_text);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_view_my_reservations:
                // The URL is the apartments host followed by the H5 route for the contract list.
                WebViewActivity.startWebViewActivity(this, NetConfig.APARTMENTS_HOST + "h5/#/contract/list");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initData() {

    }

    @Override
    public Activity setActivity() {
        return this;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_reservation_successful;
    }
}
