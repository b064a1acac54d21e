/*
 * Shows a success page whose single button opens SubscriptionInformationActivity. onCreate binds
 * the button before wiring its click, and the title comes from the empty_text string resource.
 */
package com.renralia.zsgy.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renralia.zsgy.R;
import com.renralia.zsgy.base.BaseTitleActivity;

public class SignedSuccessfullyActivity extends BaseTitleActivity {
    /**
     * Bound to btn_view_my_reservations, the only view whose click this page handles.
     */
    @BindView(R.id.btn_view_my_reservations)
    Button mBtnNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initEvents();
        initData();
    }

    private void initEvents() {
        mBtnNext.setOnClickListener(this);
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
                // No extras are attached, so the started page reads null contractId and
                // contractType from its intent and requests the contract with those nulls.
                Intent intent = new Intent(this, SubscriptionInformationActivity.class);
                startActivity(intent);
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
