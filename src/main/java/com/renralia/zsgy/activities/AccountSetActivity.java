/*
 * Shows the account settings screen: the bound phone number, the WeChat binding state, and entries
 * to change the phone, bind or unbind WeChat, and log out. Initial values come from the PHONE and
 * WX intent extras. After that, every onResume fetches user info again and refreshes the WeChat
 * label and Constants.userInfoBean. mWeChat carries the binding state between calls: when it is
 * empty, tapping the WeChat row sends an auth request, and otherwise it asks to unbind. An RxBus
 * string stream can rewrite the phone label, and a LiveEventBus event closes the screen.
 */
package com.renralia.zsgy.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.renralia.zsgy.R;
import com.renralia.zsgy.base.BaseTitleActivity;
import com.renralia.zsgy.bean.UserInfoBean;
import com.renralia.zsgy.common.Constants;
import com.renralia.zsgy.dailogandpop.DialogManager;
import com.renralia.zsgy.jetpack.LogoutActivity;
import com.renralia.zsgy.live.LiveDataEvent;
import com.renralia.zsgy.net.MyObserver;
import com.renralia.zsgy.net.RequestUtils;
import com.renralia.zsgy.utils.LogUtil;
import com.renralia.zsgy.utils.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class AccountSetActivity extends BaseTitleActivity implements View.OnClickListener {

    @BindView(R.id.tv_phone_account)
    TextView mTvPhoneAccount;
    @BindView(R.id.ll_account)
    LinearLayout mLlAccount;
    @BindView(R.id.tv_wx_account)
    TextView mTvWxAccount;
    @BindView(R.id.ll_wx)
    LinearLayout mLlWx;
    @BindView(R.id.tv_sure)
    TextView mTvSure;
    /**
     * Empty or null means unbound. It is set from initData and from a non-empty nickname in
     * getUserInfo, cleared by unBindWx, and read by onClick to choose between bind and unbind.
     */
    private String mWeChat;
    private String mPhone;
    /**
     * Both dialogs share this field; the unbind callbacks dismiss whichever dialog it holds when
     * the request returns.
     */
    private DialogManager mDialogManagerWx;
    private IWXAPI mWxApi;
    private Disposable mRxBusDisposable;

    @Override
    public int setLayout() {
        return R.layout.activity_account_set;
    }

    @Override
    public String setTitle() {
        return getString(R.string.account_set);
    }

    @Override
    public Activity setActivity() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must run before initEvents and initData, because both dereference the bound
        // views.
        ButterKnife.bind(this);
        initEvents();
        initData();
        RxEventThings();
        initLiveData();
    }

    private void initLiveData() {
        //收到事件19时关闭页面
        LiveEventBus.get(LiveDataEvent.class)
                .observe(this, new Observer<LiveDataEvent>() {
                    @Override
                    public void onChanged(LiveDataEvent event) {
                        if (event.getEvent() == 0x13) {
                            finish();
                        }
                    }
                });
    }

    private void RxEventThings() {
        io.reactivex.Observer<String> rxBusObserver = new io.reactivex.Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Kept so onDestroy can dispose it and stop delivery to a destroyed activity.
                mRxBusDisposable = d;
            }

            @Override
            public void onNext(String s) {
                if (TextUtils.equals(ChangePhoneActivity.CHANGEPHONE, s)) {
                    // Keeps the first and last three characters, so "abcdefgh" becomes
                    // "abc*****fgh"; a string shorter than three characters would make substring
                    // throw.
                    mTvPhoneAccount.setText(s.substring(0, 3) + "*****" + s.substring(s.length() - 3, s.length()));
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
        // Delivery moves to the main thread because onNext writes to a TextView.
        RxBus.getInstance().toObservable(String.class).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(rxBusObserver);
    }

    private void initData() {
        Intent intent = getIntent();
        // The early return skips the reads below, and mWxApi is created only past this check.
        if (null == intent) {
            finish();
            return;
        }
        // The third argument, false, turns off app signature checking for this WeChat API
        // instance.
        mWxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        mPhone = intent.getStringExtra("PHONE");
        mWeChat = intent.getStringExtra("WX");
        mTvPhoneAccount.setText(mPhone);
        // TextUtils.isEmpty treats null and "" alike, so a missing WX extra also shows the unbound
        // label.
        if (TextUtils.isEmpty(mWeChat)) {
            mTvWxAccount.setText("未绑定");
        } else {
            mTvWxAccount.setText(mWeChat);
        }
    }

    private void initEvents() {
        mLlAccount.setOnClickListener(this);
        mTvSure.setOnClickListener(this);
        mLlWx.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Each case builds a fresh DialogManager into mDialogManagerWx, replacing any earlier one.
        switch (v.getId()) {
            case R.id.ll_account:
                mDialogManagerWx = new DialogManager("修改手机", getString(R.string.confirm), getString(R.string.tips_change_phone), getString(R.string.cancel));
                mDialogManagerWx.setOnSureClick(new DialogManager.onSureClick() {
                    @Override
                    public void onSureClick() {
                        Intent intent = new Intent(AccountSetActivity.this, ChangePhoneActivity.class);
                        startActivity(intent);
                        // The phone label changes only through the RxBus stream, since getUserInfo
                        // leaves it alone.
                        mDialogManagerWx.dismiss();
                    }

                    @Override
                    public void onCancleClick() {

                    }
                });
                mDialogManagerWx.show(getSupportFragmentManager(), "confirm");
                break;
            case R.id.ll_wx:
                if (TextUtils.isEmpty(mWeChat)) {
                    wxLogin();
                } else {
                    mDialogManagerWx = new DialogManager("解除绑定", getString(R.string.confirm), getString(R.string.wxtips), getString(R.string.cancel));
                    mDialogManagerWx.setOnSureClick(new DialogManager.onSureClick() {
                        @Override
                        public void onSureClick() {
                            unBindWx();
                        }

                        @Override
                        public void onCancleClick() {

                        }
                    });
                    mDialogManagerWx.show(getSupportFragmentManager(), "confirm");
                }
                break;
        }
    }

    private void unBindWx() {
        RequestUtils.untieWx(this, new MyObserver<Object>(this, false) {
            @Override
            public void onSuccess(Object userBean) {
                // Both outcomes dismiss the dialog held in mDialogManagerWx. Success also clears
                // mWeChat, so the next tap on the WeChat row starts auth instead of offering
                // unbind.
                mDialogManagerWx.dismiss();
                Toast.makeText(AccountSetActivity.this, "解绑成功!", Toast.LENGTH_SHORT).show();
                mWeChat = "";
                mTvWxAccount.setText("未绑定");
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                mDialogManagerWx.dismiss();
                Toast.makeText(AccountSetActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
                LogUtil.i("userinfo---err--->>>", errorMsg.toString());
            }
        });
    }

    /**
     * 微信登录
     */
    public void wxLogin() {
        // If the WeChat app is not installed, only a toast is shown and no request is sent.
        if (!mWxApi.isWXAppInstalled()) {
            Toast.makeText(this, "你还没有安装微信！", Toast.LENGTH_SHORT).show();
            return;
        }
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "diandi_wx_login";
        // Nothing here reads the auth response; the WeChat label changes only when getUserInfo
        // runs on the next onResume.
        mWxApi.sendReq(req);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from ChangePhoneActivity or WeChat, so the
        // WeChat label is refreshed from the server each time.
        getUserInfo();
    }

    @Override
    protected void onDestroy() {
        // Null when the RxBus subscription never reached onSubscribe.
        if (mRxBusDisposable != null) {
            mRxBusDisposable.dispose();
        }
        super.onDestroy();
    }

    private void getUserInfo() {
        RequestUtils.getUserInfo(this, new MyObserver<UserInfoBean>(this, false) {
            @Override
            public void onSuccess(UserInfoBean userBean) {
                // A null bean leaves the labels and Constants.userInfoBean untouched.
                if (null == userBean) {
                    return;
                }
                if (TextUtils.isEmpty(userBean.getWxNickName())) {
                    mTvWxAccount.setText("未绑定");
                } else {
                    mWeChat = userBean.getWxNickName();
                    mTvWxAccount.setText(mWeChat);
                }
                Constants.userInfoBean = userBean;
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                LogUtil.i("userinfo---err--->>>", errorMsg.toString());
            }
        });
    }

    /**
     * Wired by the view binder to the ll_logout row through a debounced click listener.
     */
    @OnClick(R.id.ll_logout)
    public void logout() {
        startActivity(LogoutActivity.class);
    }
}
