/*
 * Shows the deposit (down-payment) step of a room booking: room, tenant, lease period and deposit
 * amount, with a countdown until the reservation deadline. initData reads the booking from the
 * launching Intent, fills the views, and calls queryUserMessage, whose reply starts the countdown.
 * The next button sends the bill and fee ids to the payment endpoint. Depending on the reply, that
 * leads either to the success screen or to a web payment page. Cancelling the reservation, or
 * confirming the leave dialog from back or the back arrow, ends the whole booking flow through
 * close(), which finishes the earlier booking screens still alive.
 */
package com.renralia.zsgy.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.base.RxHelper;
import com.chinaums.pppay.unify.UnifyPayListener;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.google.gson.Gson;
import com.renralia.zsgy.R;
import com.renralia.zsgy.base.BaseTitleActivity;
import com.renralia.zsgy.bean.Booking;
import com.renralia.zsgy.bean.CoverFile;
import com.renralia.zsgy.bean.LeaseInformation;
import com.renralia.zsgy.bean.OnlineRoomInfo;
import com.renralia.zsgy.bean.PayResult;
import com.renralia.zsgy.common.ActivityManager;
import com.renralia.zsgy.dailogandpop.DialogManager;
import com.renralia.zsgy.dailogandpop.PopManager;
import com.renralia.zsgy.net.MyObserver;
import com.renralia.zsgy.net.NetConfig;
import com.renralia.zsgy.net.RetrofitCilent;
import com.renralia.zsgy.utils.GlideUtils;
import com.renralia.zsgy.utils.LogUtil;
import com.renralia.zsgy.utils.ScreenUtils;
import com.renralia.zsgy.utils.SixtyTimeClock;
import com.renralia.zsgy.utils.TimeUtils;
import com.renralia.zsgy.webview.WebViewActivity;
import com.renralia.zsgy.widget.FlowLayoutView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 下定 页
 */

public class DownPaymentActivity extends BaseTitleActivity implements
        CompoundButton.OnCheckedChangeListener, DialogManager.onSureClick,
        SixtyTimeClock.ISixClocl, UnifyPayListener, PopManager.OnItemClick {
    @BindView(R.id.time_remaining)
    TextView mTvTimeRemaining;//剩余时间
    @BindView(R.id.btn_next)
    Button mBtnNext;
    @BindView(R.id.tv_info_name)
    TextView mTvInfoName;//户型名称
    @BindView(R.id.tv_tag1)
    TextView mTvTag1;
    @BindView(R.id.tv_tag2)
    TextView mTvTag2;
    @BindView(R.id.tv_month_rent)
    TextView mTvMonthRent;//价格
    @BindView(R.id.iv_img)
    ImageView mIvImage;//封面
    @BindView(R.id.tv_deposit)
    TextView mTvDeposit;//预定金 (优惠信息)
    @BindView(R.id.tv_deposit_bottom)
    TextView mTvDepositBottom;//预定金（总计）
    @BindView(R.id.tv_name)
    TextView mTvName;//用户名
    @BindView(R.id.tv_booking_period)
    TextView mTvBookingPeriod;//起租时间，结束时间
    @BindView(R.id.tv_cancel)
    TextView mTvCancelTheReservation;//取消预定
    @BindView(R.id.flow_layout)
    FlowLayoutView mFlowLayout;//flowLaout
    @BindView(R.id.tv_moblie)
    TextView mTvMoblie;//手机号
    private LeaseInformation mLeaseInformation;
    private SixtyTimeClock mClock;
    /**
     * Countdown length in milliseconds: 300000 ms is 300 s (5:00). onUserMessage replaces it with
     * the server deadline.
     */
    private long mTimeRemaining = 300000;
    private String mRoomId, mProjectId, mOrderId;
    private String feeId;
    private String mobile;
    private String mName;//用户姓名
    private String billId;
    /**
     * initData adds exactly one entry to each of the next two lists, the bill and fee ids from the
     * Intent, and both are sent as-is with the payment request.
     */
    List<String> feeIdList = new ArrayList<>();
    List<String> billIdList = new ArrayList<>();
    List<String> myCouponList = new ArrayList<>();
    /**
     * mPayType is set only by onItemClick and read only by onInitiateAppPayment to pick the
     * payment channel.
     */
    private String mPayType, mPayTime, mOrderState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views must be bound before initData, because initData writes into the bound
        // TextViews and the FlowLayout.
        ButterKnife.bind(this);
        initEvents();
        initData();
        setLeftClick(false);

    }

    private void initEvents() {
        mTvCancelTheReservation.setOnClickListener(this);
        mBtnNext.setOnClickListener(this);
    }

    private void initData() {
        Intent intent = getIntent();
        // Without an Intent, or without a LeaseInformation extra, the screen finishes at once,
        // since every later step reads mLeaseInformation.
        if (intent == null) {
            LogUtil.w("test", "intent is null");
            finish();
            return;
        }
        Serializable serializableExtra = intent.getSerializableExtra("leaseInformation");
        if (!(serializableExtra instanceof LeaseInformation)) {
            finish();
            return;
        }
        mLeaseInformation = (LeaseInformation) serializableExtra;
        mRoomId = intent.getStringExtra("roomId");
        mProjectId = intent.getStringExtra("projectId");
        mName = intent.getStringExtra("name");
        mOrderId = intent.getStringExtra("orderId");
        mPayTime = intent.getStringExtra("payTime");
        mOrderState = intent.getStringExtra("orderState");
        billId = intent.getStringExtra("billId");
        feeId = intent.getStringExtra("feeId");
        mobile = intent.getStringExtra("mobile");
        // A missing "feeId" or "billId" extra still adds a null entry here, so each list always
        // has one element.
        feeIdList.add(feeId);
        billIdList.add(billId);

        // Turns server dates such as 2024-03-01 into 2024.03.01 for the period label.
        String startDate = TimeUtils.toOtherFormat(mLeaseInformation.getStartDate(),
                "yyyy-MM-dd", "yyyy.MM.dd");
        String endDate = TimeUtils.toOtherFormat(mLeaseInformation.getEndDate(), "yyyy-MM-dd",
                "yyyy.MM.dd");

        mTvName.setText(mName);
        mTvMoblie.setText(mobile);
        mTvBookingPeriod.setText(startDate + " - " + endDate);
        // The deposit is shown twice, once in the info block and once as the total in the bottom
        // bar; both come from the same setting.
        mTvDeposit.setText(mLeaseInformation.getDepositAmountSetting() + "");//预定金 (优惠信息)
        mTvDepositBottom.setText(mLeaseInformation.getDepositAmountSetting() + "");//预定金（总计）
        setOnlineRoomInfo(mLeaseInformation.getOnlineRoomInfo());
        queryUserMessage();
    }

    /**
     * 进入下定页面请求用户信息
     */
    private void queryUserMessage() {
        // The order id, room id and project id identify the reservation whose deadline the server
        // returns.
        Map<String, Object> map = new HashMap<>();
        map.put("id", mOrderId);
        map.put("roomId", mRoomId);
        map.put("projectId", mProjectId);
        MyObserver<Booking> myObserver = new MyObserver<Booking>(this) {
            @Override
            public void onSuccess(Booking booking) {
                onUserMessage(booking);
            }

            @Override
            public void onFailure(Throwable e, String errorMessage) {
                LogUtil.e("test", e.getMessage());
                Toast.makeText(DownPaymentActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
            }
        };
        RetrofitCilent.getApiService().queryUserMessage(map)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(myObserver);

    }

    /**
     * 请求用户信息成功
     *
     * @param booking
     */
    private void onUserMessage(Booking booking) {
        // The deadline arrives in milliseconds and the clock counts whole seconds, so 300000
        // becomes 300. Any running clock is stopped first so that a repeated reply never leaves
        // two clocks updating the label.
        mTimeRemaining = booking.getDeadLine();
        if (mClock != null) mClock.stop();
        mClock = new SixtyTimeClock((int) (mTimeRemaining / 1000), this);
        mClock.start();
    }

    private void setOnlineRoomInfo(OnlineRoomInfo onlineRoomInfoBean) {
        // When room info is missing, the image, title, tags and rent are simply left as laid out.
        if (onlineRoomInfoBean == null) {
            LogUtil.w("test", "onlineRoomInfoBean is null");
            return;
        }
        CoverFile houseTypeCoverFile = onlineRoomInfoBean.getHouseTypeCoverFile();
        if (houseTypeCoverFile != null && houseTypeCoverFile.getFileId() != null) {
            GlideUtils.disPlayFromOSSWithBg(houseTypeCoverFile.getFileId(), mIvImage, this,8);
        }
        mTvInfoName.setText(onlineRoomInfoBean.getHouseProprietaryName());
        // The tag row has the optional room title, skipped when empty, then the area, for example
        // "约25㎡".
        List<String> strings = new ArrayList<>();
        if (!TextUtils.isEmpty(onlineRoomInfoBean.getTitle())) {
            strings.add(onlineRoomInfoBean.getTitle());
        }
        strings.add("约" + onlineRoomInfoBean.getTnArea() + "㎡");
        insertFlowItem(strings);
        mTvMonthRent.setText(onlineRoomInfoBean.getMonthRent() + getString(R.string.month_rent));
    }

    @Override
    public String setTitle() {
        return getResources().getString(R.string.down_payment);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_down_payment;
    }

    @Override
    public Activity setActivity() {
        return DownPaymentActivity.this;
    }

    @Override
    public void onClick(View v) {
        // Several ids share this listener: btn_next and tv_cancel are registered in initEvents,
        // while btn_pre and rl_back depend on the base activity's wiring.
        switch (v.getId()) {
            case R.id.btn_next://下一步
                initiateAppPayment();
                break;
            case R.id.btn_pre:
                finish();
                break;
            case R.id.rl_back://后退
                // The leave dialog reports back through this activity's onSureClick, which runs
                // close() and ends the booking flow.
                DialogManager dialog = new DialogManager(getString(R.string.reminder), getString(R.string.waiver_of_payment),
                        getString(R.string.tips_cancel_pay), getString(R.string.cancel));
                dialog.setOnSureClick(this);
                dialog.show(getSupportFragmentManager(), "confirm");
                break;
            case R.id.tv_cancel://取消预定
                DialogManager dialogFragment = new DialogManager(
                        getString(R.string.reminder),
                        getString(R.string.cancel_the_reservation),
                        getString(R.string.tips_cancel_the_reservation),
                        getString(R.string.back)
                        );
                // This dialog gets its own listener, so confirming it voids the order on the
                // server instead of just closing screens.
                dialogFragment.setOnSureClick(new DialogManager.onSureClick() {
                    @Override
                    public void onSureClick() {
                        invalidReserve();
                    }

                    @Override
                    public void onCancleClick() {

                    }
                });
                dialogFragment.show(getSupportFragmentManager(), "confirm");
                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press event opens the dialog, so holding the key does not stack dialogs.
        // Returning without calling super keeps the default back handling from finishing the
        // screen; the dialog decides.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {

            DialogManager dialog = new DialogManager(getString(R.string.reminder), getString(R.string.waiver_of_payment),
                    getString(R.string.tips_cancel_pay), getString(R.string.cancel));
            dialog.setOnSureClick(this);
            dialog.show(getSupportFragmentManager(), "confirm");
            return false;
        }
        return super.onKeyDown(keyCode, event);

    }

    /**
     * 无效订单
     */
    private void invalidReserve() {
        // The order id plus the member id from NetConfig identify the reservation to void.
        Map<String, Object> map = new HashMap<>();
        map.put("id", mOrderId);//订单id
        map.put("memberId", NetConfig.MEMBER_ID);//memberid
        MyObserver<Object> myObserver = new MyObserver<Object>(this) {
            @Override
            public void onSuccess(Object o) {
                // On success the whole booking flow is closed. On failure the screen stays and
                // shows the server message.
                finish();
                close();
            }

            @Override
            public void onFailure(Throwable e, String errorMessage) {
                LogUtil.e("Down", e.getMessage());
                Toast.makeText(DownPaymentActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
            }
        };

        RetrofitCilent.getApiService().invalidReserve(map)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(myObserver);
    }

    /**
     * 发起支付
     */
    private void initiateAppPayment() {
        // The request carries one bill id and one fee id; the coupon list is always sent as null
        // and the channel is fixed to "APP".
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", mRoomId);//房间id
        map.put("billIdList", billIdList);//账单ID列表
        map.put("feeIdList", feeIdList);//费用ID列表
        map.put("sourceChannel", "APP");//来源渠道
        map.put("myCouponList", null);//优惠卷券码

        MyObserver<PayResult> myObserver = new MyObserver<PayResult>(this) {
            @Override
            public void onSuccess(PayResult payResult) {
                LogUtil.e("Down", payResult.toString());
                // When nothing is owed, it goes straight to the success screen with payType "1"
                // and finishes. Otherwise it opens the returned pay URL with the merchant order
                // id, and this screen stays underneath.
                if (!payResult.isNeedPay()) {//无需支付
                    Intent intent = new Intent(DownPaymentActivity.this, PaymentSuccessfulActivity.class);
                    intent.putExtra("payType", "1");
                    startActivity(intent);
                    finish();
                } else {//跳转网页支付
                    WebViewActivity.startWebViewActivityShowShare(DownPaymentActivity.this,
                            payResult.getPayUrl(),false,payResult.getMerOrderId(),"1");

                }

            }

            @Override
            public void onFailure(Throwable e, String errorMessage) {
                LogUtil.e("Down", errorMessage);
                Toast.makeText(DownPaymentActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
            }
        };

        RetrofitCilent.getApiService().cmpayMergeBillPayment(map)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(myObserver);
    }


    /**
     * 发起APP支付成功
     */
    private void onInitiateAppPayment(PayResult ruZhuData) {

        // The app pay request from the server is serialised back to JSON for the pay plugin. If
        // mPayType matches neither string, nothing is sent.
        if ("wx.appPreOrder".equals(mPayType)) {
            payWX(new Gson().toJson(ruZhuData.getAppPayRequest()));
        } else if ("trade.precreate".equals(mPayType)) {
            payAliPay(new Gson().toJson(ruZhuData.getAppPayRequest()));
        }
    }

    /**
     * 微信支付
     */
    private void payWX(String payData) {
        // Builds the request for the plugin with channel code "01" and the JSON payload, and
        // registers this activity so the outcome arrives in onResult.
        UnifyPayRequest unifyPayRequest = new UnifyPayRequest();
        unifyPayRequest.payChannel = "01";
        unifyPayRequest.payData = payData;

        UnifyPayPlugin unifyPayPlugin = UnifyPayPlugin.getInstance(this);
        unifyPayPlugin.setListener(this);
        unifyPayPlugin.sendPayRequest(unifyPayRequest);
    }

    /**
     * 支付宝支付
     */
    private void payAliPay(String payData) {
        // Identical to payWX except for channel code "02".
        UnifyPayRequest unifyPayRequest = new UnifyPayRequest();
        unifyPayRequest.payChannel = "02";
        unifyPayRequest.payData = payData;
        UnifyPayPlugin unifyPayPlugin = UnifyPayPlugin.getInstance(this);
        unifyPayPlugin.setListener(this);
        unifyPayPlugin.sendPayRequest(unifyPayRequest);
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The next button is enabled only while the bound checkbox is checked.
        mBtnNext.setEnabled(isChecked);
    }

    @Override
    public void onSureClick() {
        close();
    }

    @Override
    public void onCancleClick() {
    }

    @Override
    public void doClock(int last) {
        // last is the number of seconds left; 125 gives m=2 and s=5, shown as "2分05秒" with the
        // seconds padded to two digits.
        long m = last / 60;
        long s = last % 60;
        String s1;
        if (s < 10) {
            s1 = "0" + s;
        } else {
            s1 = String.valueOf(s);
        }
        mTvTimeRemaining.setText(m + "分" + s1 + "秒");
    }

    @Override
    public void doFinish() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the clock here keeps it from calling doClock after the views are gone.
        if (mClock != null) {
            mClock.stop();
        }
    }

    @Override
    public void onResult(String resultCode, String resultMsg) {
        // Only result code "0000" leads to the success screen with payType "1". Any other code
        // opens a new instance of this activity.
        if ("0000".equals(resultCode)) {
            Intent intent = new Intent(DownPaymentActivity.this, PaymentSuccessfulActivity.class);
            intent.putExtra("payType", "1");
            startActivity(intent);
            finish();
        } else {
            startActivity(new Intent(DownPaymentActivity.this, DownPaymentActivity.class));
        }
    }

    /**
     * 选择支付方式
     *
     * @param position
     */
    @Override
    public void onItemClick(int position) {
        // Positions 0 and 1 map to the two pay-type strings and then re-run the payment request.
        // Any other position is logged and sends nothing.
        switch (position) {
            case 0://微信
                mPayType = "wx.appPreOrder";
                break;
            case 1://支付宝
                mPayType = "trade.precreate";
                break;
            default:
                LogUtil.e("DownPay", "支付方式错误");
                return;
        }
        initiateAppPayment();
    }

    private void close() {
        // Each earlier booking screen is looked up through ActivityManager and finished only if it
        // is still alive, then this screen finishes too.
        Activity bookOnlineActivity = ActivityManager.getInstance().findActivity(BookOnlineActivity.class);
        Activity leaseActivity = ActivityManager.getInstance().findActivity(LeaseInformationActivity.class);
        Activity bookingActivity = ActivityManager.getInstance().findActivity(BookingInformationActivity.class);
        if (bookOnlineActivity != null) {
            bookOnlineActivity.finish();
        }
        if (leaseActivity != null) {
            leaseActivity.finish();
        }
        if (bookingActivity != null) {
            bookingActivity.finish();
        }
        finish();

    }

    private void insertFlowItem(List<String> strings) {
        // Old tags are removed first, so calling this again replaces the row instead of adding to
        // it.
        mFlowLayout.removeAllViews();
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        // The margins are 0 dp left, 4 dp top, 8 dp right and 4 dp bottom, so tags are spaced only
        // to their right.
        params.setMargins(ScreenUtils.dp2px(this,0), ScreenUtils.dp2px(this,4), ScreenUtils.dp2px(this,8),
                ScreenUtils.dp2px(this,4));
        for (int i = 0; i < strings.size(); i++) {
            // Each tag is inflated without a parent, so its layout comes entirely from the shared
            // params passed to addView.
            View view = LayoutInflater.from(this).inflate(R.layout.item_book_flowlayout, null);
            TextView tvContent = view.findViewById(R.id.tv_content);
            tvContent.setTextColor(ContextCompat.getColor(this, R.color._197054));
            tvContent.setText(strings.get(i));
            mFlowLayout.addView(view, params);

        }
    }

    @Override
    public void setCancelIitemClick() {

    }
}
