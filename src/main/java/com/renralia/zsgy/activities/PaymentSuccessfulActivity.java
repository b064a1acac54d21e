/*
 * After a payment, shows a confirmation whose text and button depend on the payType extra. "1"
 * points to reservations. Any other value, including a missing one, points to bills. The button
 * opens the matching web page under NetConfig.HOST and closes this screen, and the back action
 * also just closes it.
 */
package com.renralia.zsgy.activities;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.renralia.zsgy.R;
import com.renralia.zsgy.base.BaseTitleActivity;
import com.renralia.zsgy.webview.WebViewActivity;
import com.renralia.zsgy.net.NetConfig;

public class PaymentSuccessfulActivity extends BaseTitleActivity {

    @BindView(R.id.btn_view_my_reservations)
    Button mBtnNext;
    @BindView(R.id.tv_pay_success)
    TextView tvPaySuccess;

    private String payType;

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // payType must be read before setPaytypeStr, which runs last so that the views are already
        // bound.
        payType = getIntent().getStringExtra("payType");
        initEvents();
        initData();
        setPaytypeStr();
    }

    private void setPaytypeStr() {
        // TextUtils.equals accepts null, so a missing extra selects the bill texts instead of
        // throwing.
        if (TextUtils.equals("1",payType)) {
            LogUtils.e("PaymentSuccessfulActivity :" + payType);
            tvPaySuccess.setText(R.string.access_to_my_reservation_for_reservation_information);
            mBtnNext.setText(R.string.view_my_reservations);
        } else {
            LogUtils.e("PaymentSuccessfulActivity :" + payType);
            tvPaySuccess.setText(R.string.access_to_my_bill_for_reservation_information);
            mBtnNext.setText(R.string.check_my_bill);
        }
    }

    private void initEvents() {
        mBtnNext.setOnClickListener(this);
    }


    @Override
    public String setTitle() {
        return getResources().getString(R.string.payment_successful);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_view_my_reservations:
                // This is the same test as in setPaytypeStr, and payType is not changed in
                // between, so the button opens the list its label names.
                if (TextUtils.equals("1",payType)) {
                    // The web page starts before finish, so back from it does not return to this
                    // screen.
                    WebViewActivity.startWebViewActivity(this, NetConfig.HOST + "h5/#/preordain/list");
                    finish();
                } else {
                    WebViewActivity.startWebViewActivity(this, NetConfig.HOST + "h5/#/bills/list");
                    finish();
                }
                return;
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
        return R.layout.activity_payment_successful;
    }
}
