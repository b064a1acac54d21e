/*
 * Shows the user's real-name verification state. On creation it binds views, wires the two click
 * handlers and requests the user info. The callback then fills the verified panel with card type,
 * name and card number, or switches to the unverified panel. A non-null result is also kept in
 * Constants.userInfoBean.
 */
package com.renralia.zsgy.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renralia.zsgy.R;
import com.renralia.zsgy.base.BaseTitleActivity;
import com.renralia.zsgy.bean.UserInfoBean;
import com.renralia.zsgy.common.Constants;
import com.renralia.zsgy.net.MyObserver;
import com.renralia.zsgy.net.RequestUtils;
import com.renralia.zsgy.utils.LogUtil;

public class AuthenticationActivity extends BaseTitleActivity implements View.OnClickListener {
    @BindView(R.id.tv_go_singning)
    TextView mTvGoSingning;
    @BindView(R.id.ll_no_authentication)
    LinearLayout mLlNoAuthentication;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_id)
    TextView mTvId;
    @BindView(R.id.tv_back)
    TextView mTvBack;
    @BindView(R.id.ll_has_authentication)
    LinearLayout mLlHasAuthentication;

    @Override
    public String setTitle() {
        return getString(R.string.real_name_authentication);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come first because initEvents calls setOnClickListener on the bound fields.
        ButterKnife.bind(this);
        initEvents();
        initData();
    }

    private void initEvents() {

        mTvGoSingning.setOnClickListener(this);
        mTvBack.setOnClickListener(this);
    }

    private void initData() {

        getUserInfo();
    }


    private void getUserInfo() {

        // Success goes to onUserInfo; a failure is only logged and the panels stay as laid out.
        RequestUtils.getUserInfo(this, new MyObserver<UserInfoBean>(this, false) {
            @Override
            public void onSuccess(UserInfoBean result) {

                onUserInfo(result);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

                LogUtil.i("userinfo---err--->>>", errorMsg.toString());
            }
        });
    }

    private void onUserInfo(UserInfoBean result) {

        // A null result changes no view and leaves Constants.userInfoBean as it was.
        if (result == null) {
            return;
        }
        if (result.isIdentity()) {
            String[] names = getResources().getStringArray(R.array.card_type);
            try {
                // Card types count from 1 and the array from 0, so "1" selects names[0]; a
                // non-numeric or out-of-range value is caught and logged, and name and number are
                // still filled.
                int cardType = Integer.parseInt(result.getCardType()) - 1;
                mTvType.setText(names[cardType]);
            } catch (Exception e) {
                LogUtil.e("Auth", e.getMessage());
            }
            mTvName.setText(result.getName());
            mTvId.setText(result.getCardNum());
        } else {
            mLlHasAuthentication.setVisibility(View.GONE);
            mLlNoAuthentication.setVisibility(View.VISIBLE);
        }
        Constants.userInfoBean = result;
    }

    @Override
    public Activity setActivity() {
        return this;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_authentication;
    }

    @Override
    public void onClick(View v) {
        // The superclass handler runs for every click before this screen's ids are matched.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_go_singning:
                Intent intent = new Intent(this, BookOnlineActivity.class);
                // The "type" extra opens BookOnlineActivity in its online sign-up mode.
                intent.putExtra("type", BookOnlineActivity.TYPE_SIGN_UP_ONLINE);
                startActivity(intent);
                break;
        }
    }

}
