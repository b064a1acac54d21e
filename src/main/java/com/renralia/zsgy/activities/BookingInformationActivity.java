/*
 * Booking-details step of an online reservation: it reads a project id, a room id and a
 * LeaseInformation from the launching intent and shows the room summary, lease period, deposit and
 * reminder text. It then fetches the member profile to prefill the name and phone fields. The Next
 * button's enabled state follows the consent checkbox, and pressing it checks name and phone and
 * posts a reservation request. A returned order, together with the lease data, is passed on to
 * DownPaymentActivity. Both requests go through RetrofitCilent, RxHelper.observableIO2Main and
 * MyObserver callbacks.
 */
package com.renralia.zsgy.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.base.RxHelper;
import com.renralia.zsgy.R;
import com.renralia.zsgy.base.BaseTitleActivity;
import com.renralia.zsgy.bean.BookingOrder;
import com.renralia.zsgy.bean.CoverFile;
import com.renralia.zsgy.bean.LeaseInformation;
import com.renralia.zsgy.bean.MemberInfo;
import com.renralia.zsgy.bean.OnlineRoomInfo;
import com.renralia.zsgy.common.ActivityManager;
import com.renralia.zsgy.net.MyObserver;
import com.renralia.zsgy.net.NetConfig;
import com.renralia.zsgy.net.RetrofitCilent;
import com.renralia.zsgy.utils.GlideUtils;
import com.renralia.zsgy.utils.LogUtil;
import com.renralia.zsgy.utils.ScreenUtils;
import com.renralia.zsgy.utils.TimeUtils;
import com.renralia.zsgy.webview.WebViewActivity;
import com.renralia.zsgy.widget.FlowLayoutView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BookingInformationActivity extends BaseTitleActivity implements CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.tv_tips)
    TextView mTvTips;
    @BindView(R.id.iv_img)
    ImageView mIvImage;
    @BindView(R.id.btn_pre)
    Button mBtnPre;
    @BindView(R.id.btn_next)
    Button mBtnNext;
    @BindView(R.id.cb_consent_agreement)
    CheckBox mCbConsentAgreement;
    @BindView(R.id.tv_agreement)
    TextView mTvAgreement;
    @BindView(R.id.tv_month_rent)
    TextView mTvMonthRent;
    @BindView(R.id.tv_info_name)
    TextView mTvInfoName;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_phone_number)
    EditText mEtPhoneNumber;
    @BindView(R.id.tv_booking_period)
    TextView mTvBookingPeriod;
    @BindView(R.id.tv_deposit)
    TextView mTvDeposit;
    @BindView(R.id.tv_tag1)
    TextView mTvTag1;
    @BindView(R.id.tv_tag2)
    TextView mTvTag2;
    @BindView(R.id.flow_layout)
    FlowLayoutView mFlowLayout;

    /**
     * Null unless the intent carried a LeaseInformation, and it is forwarded to
     * DownPaymentActivity as-is.
     */
    private LeaseInformation mLeaseInformation;
    /**
     * Both ids come straight from the intent and may be null; they are sent with the reservation
     * and forwarded to the next screen.
     */
    private String mProjectId;
    private String mRoomId;
    /**
     * Set only after a successful member fetch, and used only to fill the two input fields.
     */
    private MemberInfo mMemberInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come first, because initEvents and initData use the bound views.
        ButterKnife.bind(this);
        initEvents();
        initData();
        setLeftClick(false);
    }

    @Override
    public void onBackClick() {
        //若有房源列表,就回到房源列表  否则就回到首页
        if (ActivityManager.getInstance().findActivity(HouseListActivity.class) != null) {
            ActivityManager.getInstance().finishAllExcept(MainActivity.class, HouseListActivity.class);
        } else {
            ActivityManager.getInstance().finishAllExcept(MainActivity.class);
        }
    }

    /**
     * The activity is the click listener for four views, and onClick tells them apart by id; the
     * checkbox alone gets the checked-change listener.
     */
    private void initEvents() {
        mBtnPre.setOnClickListener(this);
        mBtnNext.setOnClickListener(this);
        mTvDeposit.setOnClickListener(this);
        mTvAgreement.setOnClickListener(this);
        mCbConsentAgreement.setOnCheckedChangeListener(this);
    }

    /**
     * If the intent is missing or its extra is not a LeaseInformation, this returns before
     * getMemberInfo, so the name and phone fields are not prefilled either.
     */
    private void initData() {
        Intent intent = getIntent();
        if (intent == null) {
            LogUtil.w("test", "intent is null");
            return;
        }
        mProjectId = intent.getStringExtra("projectId");
        mRoomId = intent.getStringExtra("roomId");
        Serializable result = intent.getSerializableExtra("leaseInformation");
        if (!(result instanceof LeaseInformation)) {
            return;
        }
        mLeaseInformation = (LeaseInformation) result;
        if (mLeaseInformation != null) {
            // The deposit is cast to int for the reminder text, but the deposit field below shows
            // the value unconverted.
            mTvTips.setText(String.format(getString(R.string.reminder_content), (int) mLeaseInformation.getDepositAmountSetting(), mLeaseInformation.getAppointmentFollowPeriod()));
            // Both dates are reformatted from yyyy-MM-dd to yyyy.MM.dd before being joined as
            // "start - end".
            String startTime = TimeUtils.toOtherFormat(mLeaseInformation.getStartDate(), "yyyy-MM-dd", "yyyy.MM.dd");
            String endTime = TimeUtils.toOtherFormat(mLeaseInformation.getEndDate(), "yyyy-MM-dd", "yyyy.MM.dd");
            mTvBookingPeriod.setText(startTime + " - " + endTime);
            mTvDeposit.setText(mLeaseInformation.getDepositAmountSetting() + "");
            setOnlineRoomInfo(mLeaseInformation.getOnlineRoomInfo());
        }
        getMemberInfo();
    }

    /**
     * Requests the profile for NetConfig.MEMBER_ID; a result goes to onMemberInfo, while a failure
     * is logged and its message toasted.
     */
    private void getMemberInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("memberId", NetConfig.MEMBER_ID);
        MyObserver<MemberInfo> observer = new MyObserver<MemberInfo>(this) {
            @Override
            public void onSuccess(MemberInfo result) {
                onMemberInfo(result);
            }

            @Override
            public void onFailure(Throwable t, String msg) {
                LogUtil.e("test1111111", t.getMessage());
                Toast.makeText(BookingInformationActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        };
        RetrofitCilent
                .getApiService()
                .fetchMember(params)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(observer);

    }

    /**
     * A null result leaves the fields untouched; otherwise any text typed while the request was
     * pending is overwritten.
     */
    private void onMemberInfo(MemberInfo memberInfo) {
        if (memberInfo == null) {
            return;
        }
        mMemberInfo = memberInfo;
        mEtPhoneNumber.setText(mMemberInfo.getPhone());
        mEtName.setText(mMemberInfo.getName());
    }

    /**
     * The cover image loads only when a file id exists; the tags are the title (when not empty)
     * followed by an area tag that is always added, so area 35 gives "约35㎡".
     */
    private void setOnlineRoomInfo(OnlineRoomInfo onlineRoomInfoBean) {
        if (onlineRoomInfoBean == null) {
            LogUtil.w("test", "onlineRoomInfoBean is null");
            return;
        }
        CoverFile coverFile = onlineRoomInfoBean.getHouseTypeCoverFile();
        if (coverFile != null && coverFile.getFileId() != null) {
            GlideUtils.disPlayFromOSSWithBg(coverFile.getFileId(), mIvImage, this, 8);
        }
        mTvInfoName.setText(onlineRoomInfoBean.getHouseProprietaryName());
        List<String> mTagList = new ArrayList<>();
        if (!TextUtils.isEmpty(onlineRoomInfoBean.getTitle())) {
            mTagList.add(onlineRoomInfoBean.getTitle());
        }
        mTagList.add("约" + onlineRoomInfoBean.getTnArea() + "㎡");
        insertFlowItem(mTagList);
        // The rent number is followed by the month_rent string resource.
        mTvMonthRent.setText(onlineRoomInfoBean.getMonthRent() + getString(R.string.month_rent));
    }

    /**
     * Both inputs are trimmed, and the name is checked before the phone, so only the first empty
     * field is reported; the phone's format is not checked here.
     */
    private void saveOnlineReserve() {
        // Declared final so the observer can pass this exact name on with the order.
        final String name = mEtName.getText().toString().trim();
        String phone = mEtPhoneNumber.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(this, R.string.please_enter_your_real_name, Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(BookingInformationActivity.this, R.string.please_input_phone, Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("checked", true);
        params.put("phone", phone);
        params.put("customerName", name);
        params.put("projectId", mProjectId);
        params.put("roomId", mRoomId);
        params.put("sourceType", "2");

        MyObserver<BookingOrder> observer = new MyObserver<BookingOrder>(this) {
            @Override
            public void onSuccess(BookingOrder result) {
                onQueryOnlineReserve(result, name);
            }

            @Override
            public void onFailure(Throwable t, String msg) {
                LogUtil.e("test", t.getMessage());
                Toast.makeText(BookingInformationActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        };
        RetrofitCilent
                .getApiService()
                .saveOnlineReserve(params)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(observer);

    }

    /**
     * A null order stops here with only a log entry; this activity is not finished, so returning
     * from DownPaymentActivity comes back to this screen.
     */
    private void onQueryOnlineReserve(BookingOrder result, String name) {
        if (result == null) {
            LogUtil.e("test", "result is null");
            return;
        }
        Intent intent = new Intent(BookingInformationActivity.this, DownPaymentActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("orderId", result.getOrderId());
        intent.putExtra("orderState", result.getOrderState());
        intent.putExtra("payTime", result.getPayTime());
        intent.putExtra("leaseInformation", mLeaseInformation);
        intent.putExtra("projectId", mProjectId);
        intent.putExtra("roomId", mRoomId);
        intent.putExtra("billId", result.getBillId());
        intent.putExtra("feeId", result.getFeeId());
        // The mobile number is read again from the field at response time, so edits made during
        // the request are what get forwarded.
        intent.putExtra("mobile", mEtPhoneNumber.getText().toString().trim());
        startActivity(intent);
    }

    /**
     * These overrides supply BaseTitleActivity with the title text, the activity instance and the
     * layout resource.
     */
    @Override
    public String setTitle() {
        return getResources().getString(R.string.booking_information);
    }

    @Override
    public Activity setActivity() {
        return this;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_booking_information;
    }

    @Override
    public void onClick(View v) {
        // Every click reaches the base class first, and only then the id switch.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_pre:
                // Closes only this screen, unlike onBackClick, which finishes everything except
                // MainActivity and possibly HouseListActivity.
                finish();
                break;
            case R.id.btn_next:
                saveOnlineReserve();
                break;
            case R.id.tv_agreement:
                // Shows the bundled agreement page. Nothing opens unless mLeaseInformation and its
                // online room info are set.
                if (mLeaseInformation == null || mLeaseInformation.getOnlineRoomInfo() == null) {
                    break;
                }
                // Opens the local asset reserve.html, passing the follow-up period and the month
                // rent converted to a string.
                WebViewActivity.startWebViewActivity(this, "file:///android_asset/reserve.html", true, getString(R.string.zhaoshang_reservation_agreement), false,
                       mLeaseInformation.getAppointmentFollowPeriod(), String.valueOf(mLeaseInformation.getOnlineRoomInfo().getMonthRent()));
                break;
            default:
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the consent checkbox registers this listener, so each toggle enables or disables
        // Next; the starting state comes from the layout.
        mBtnNext.setEnabled(isChecked);
    }

    /**
     * Clears the old tags, then inflates one item per string; all of them share one params object
     * with margins of 0dp left, 4dp top, 8dp right and 4dp bottom.
     */
    private void insertFlowItem(List<String> itemData) {
        mFlowLayout.removeAllViews();
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams
                (ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(ScreenUtils.dp2px(this, 0), ScreenUtils.dp2px(this, 4), ScreenUtils.dp2px(this, 8), ScreenUtils.dp2px(this, 4));
        for (int i = 0; i < itemData.size(); i++) {
            // Inflating with a null parent leaves sizing to the params given to addView.
            View flowView = LayoutInflater.from(this).inflate(R.layout.item_book_flowlayout, null);
            TextView flowTab = flowView.findViewById(R.id.tv_content);
            flowTab.setTextColor(ContextCompat.getColor(this, R.color._197054));
            flowTab.setText(itemData.get(i));
            mFlowLayout.addView(flowView, layoutParams);
        }

        // Registered after the children are added, and it sets the layout's height to the height h
        // that FlowLayoutView reports to this callback.
        mFlowLayout.setL(new FlowLayoutView.onmesuerFininsh() {
            @Override
            public void onMesureFinish(int h) {
                // fit the flow layout's height to its measured content
                ViewGroup.LayoutParams layoutParams = mFlowLayout.getLayoutParams();
                layoutParams.height = h;
                mFlowLayout.setLayoutParams(layoutParams);
            }
        });
    }
}
