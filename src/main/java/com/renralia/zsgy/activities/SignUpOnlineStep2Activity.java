/*
 * Drives the second step of an online signing flow. It reads the project, room and reservation ids
 * from the launching intent and fetches lease information. From that response it fills the room
 * card, the tag row, the fee list, the payment cycle and the payday. The user then picks a lease
 * start in a day picker and a six- or twelve-month term with the radio group. Both paths compute
 * the end as start plus the term minus one day, and they share minTime and maxTime, so a term
 * change recomputes from the picked start. The consent check box enables Next, which passes the
 * dates, ids and lease information to step 3.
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
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.base.RxHelper;
import com.blankj.utilcode.util.ClickUtils;
import com.renralia.timepicker.TimePickerDialog;
import com.renralia.timepicker.data.Type;
import com.renralia.timepicker.listener.OnDateSetListener;
import com.renralia.zsgy.R;
import com.renralia.zsgy.adapter.ChargingStandardAdapter;
import com.renralia.zsgy.base.BaseTitleActivity;
import com.renralia.zsgy.bean.CoverFile;
import com.renralia.zsgy.bean.FeeItemListBean;
import com.renralia.zsgy.bean.LeaseInformation;
import com.renralia.zsgy.bean.OnlineRoomInfo;
import com.renralia.zsgy.common.ActivityManager;
import com.renralia.zsgy.net.MyObserver;
import com.renralia.zsgy.net.RetrofitCilent;
import com.renralia.zsgy.utils.GlideUtils;
import com.renralia.zsgy.utils.LogUtil;
import com.renralia.zsgy.utils.ScreenUtils;
import com.renralia.zsgy.utils.TimeUtils;
import com.renralia.zsgy.webview.WebViewActivity;
import com.renralia.zsgy.widget.FlowLayoutView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SignUpOnlineStep2Activity extends BaseTitleActivity implements RadioGroup.OnCheckedChangeListener, CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.btn_pre)
    Button mBtnPre;
    @BindView(R.id.btn_next)
    Button mBtnNext;
    @BindView(R.id.ll_start_date)
    LinearLayout mLlStartDate;
    @BindView(R.id.tv_start_date)
    TextView mTvStartDate;
    @BindView(R.id.ll_end_date)
    LinearLayout mLlEndDate;
    @BindView(R.id.tv_end_date)
    TextView mTvEndDate;
    @BindView(R.id.rg_time_selector)
    RadioGroup mRgTimeSelector;
    @BindView(R.id.rb_half_a_year)
    RadioButton mRbHalfAYear;
    @BindView(R.id.rb_annual)
    RadioButton mRbAnnual;
    @BindView(R.id.tv_info_name)
    TextView mTvInfoName;
    @BindView(R.id.tv_tag1)
    TextView mTvTag1;
    @BindView(R.id.tv_tag2)
    TextView mTvTag2;
    @BindView(R.id.tv_month_rent)
    TextView mTvMonthRent;
    @BindView(R.id.iv_img)
    ImageView mIvImage;
    @BindView(R.id.expendablelistview)
    ExpandableListView mExpandableListView;
    @BindView(R.id.tv_pay_time)
    TextView mTvPayTime;
    @BindView(R.id.tv_pay_type)
    TextView mTvPayType;
    @BindView(R.id.cb_consent_agreement)
    CheckBox mCbConsentAgreement;
    @BindView(R.id.tv_agreement)
    TextView mTvAgreement;
    @BindView(R.id.fl)
    FlowLayoutView mFl;
    @BindView(R.id.ll_contract_fee)
    LinearLayout mLlContractFee;
    @BindView(R.id.ll_payment_agreement)
    LinearLayout mLlPaymentAgreement;
    @BindView(R.id.ns)
    NestedScrollView mNs;
    @BindView(R.id.ll_top_)
    LinearLayout mLlTop;
    @BindView(R.id.ll_top_head)
    LinearLayout mLlTopHead;

    /**
     * Set to 1 by the start-date row just before showTimePicker, which reads it to choose the
     * picker's selectable range; 0 means no row has been tapped yet.
     */
    private int flagDate = 0; // 判断选的是 起租日期 还是 截租日期
    /**
     * Epoch milliseconds; 0 means no start chosen, in which case onCheckedChanged substitutes the
     * current time and stores it here.
     */
    private long minTime = 0; // 起租日期
    /**
     * Epoch milliseconds of the computed end, written by both the picker callback and the radio
     * handler.
     */
    private long maxTime = 0; // 截租日期
    /**
     * Null until queryOnlineReserve succeeds; the start-date row ignores taps while it is null
     * because the picker's upper bound reads its starting-date range.
     */
    private LeaseInformation mLeaseInformation; // 租约信息
    private String mProjectId; // 项目id
    private String mRoomId; // 房间id
    /**
     * Read from the "scheduled_trans" extra with default false, and sent to step 3 under the key
     * "ISSCHEDULED_TRANS".
     */
    private boolean ISSCHEDULED_TRANS = false;//是否是转租
    /**
     * Taken from the intent and only passed on to step 3.
     */
    private String reserveId;



    //适配器
    private ChargingStandardAdapter adapter;
    //组元素
    private List<String> groupList;
    //子元素
    private List<List<String>> childList;

    /**
     * Each step needs the one before it: ButterKnife.bind needs the layout in place after
     * super.onCreate, since every required lookup fails on a missing id. initEvents attaches
     * listeners to the bound views. initData starts the request whose callback clicks the annual
     * button.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initEvents();
        initData();
        setLeftClick(false);
    }


    /**
     * Wires the listeners to this activity. Next instead gets a debounced listener, which drops
     * taps within 1200 ms of the last accepted one, so step 3 is not started twice by a double
     * tap.
     */
    private void initEvents() {
        mBtnPre.setOnClickListener(this);
        mLlStartDate.setOnClickListener(this);
        mLlEndDate.setOnClickListener(this);
        mRgTimeSelector.setOnCheckedChangeListener(this);
        mCbConsentAgreement.setOnCheckedChangeListener(this);
        mTvAgreement.setOnClickListener(this);
        ClickUtils.applySingleDebouncing(mBtnNext, 1200, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNextBtn();
            }
        });

        // The radio listener is already attached, so if these calls change the group's checked
        // button, onCheckedChanged fills a default start of now and a one-year end.
        mRbHalfAYear.setChecked(false);
        mRbAnnual.setChecked(true);
    }

    /**
     * An absent string extra yields null, and the request is then still sent with null ids.
     */
    private void initData() {
        Intent intent = getIntent();
        mProjectId = intent.getStringExtra("projectId");
        mRoomId = intent.getStringExtra("roomId");
        reserveId = intent.getStringExtra("reserveId");
        ISSCHEDULED_TRANS = intent.getBooleanExtra("scheduled_trans",false);
        queryOnlineReserve(mProjectId, mRoomId);
    }

    /**
     * A failure logs and toasts the error message and leaves mLeaseInformation null, so the
     * start-date row stays inert.
     */
    private void queryOnlineReserve(String projectId, String roomId) {
        Map<String, Object> map = new HashMap<>();
        map.put("projectId", projectId);
        map.put("roomId", roomId);
        MyObserver<LeaseInformation> observer = new MyObserver<LeaseInformation>(this) {
            @Override
            public void onSuccess(LeaseInformation data) {
                onQueryOnlineReserve(data);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                LogUtil.e("test", e.getMessage());
                Toast.makeText(SignUpOnlineStep2Activity.this, errorMsg, Toast.LENGTH_SHORT).show();
            }
        };

        RetrofitCilent.getApiService()
                .queryOnlineReserve(map)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(observer);
    }

    /**
     * 请求成功
     *
     * @param data
     */
    private void onQueryOnlineReserve(LeaseInformation data) {
        // Kept so the start-date picker can read its range and Next can forward the whole
        // response.
        mLeaseInformation = data;
        OnlineRoomInfo onlineRoomInfoBean = data.getOnlineRoomInfo();

        setFeeItemList(data.getFeeItemList()); // 设置租约信息


        // A null or non-numeric cycle leaves index 0. The modulo keeps larger numbers inside the
        // payType array; with four entries, "5" shows entry 1.
        int checkIndex = 0;
        try {
            checkIndex = Integer.parseInt(data.getPaymentCycleSetting());
        } catch (NumberFormatException e) {
        }
        String[] arr = getResources().getStringArray(R.array.payType);
        mTvPayType.setText(arr[checkIndex % arr.length]);
        setOnlineRoomInfo(onlineRoomInfoBean);
        mTvPayTime.setText(getString(R.string.pay_time, data.getTimeLimitBillPayment())); // 缴租日
        // performClick goes through the button's click path; onCheckedChanged recomputes the end
        // only if the group's checked button actually changes.
        mRbAnnual.performClick(); // 模拟点击了1年
    }

    /**
     * 设置预约信息
     *
     * @param bean
     */
    private void setOnlineRoomInfo(OnlineRoomInfo bean) {
        // With no room info, insertFlowItem is never called, so its delayed reveal of the fee and
        // payment sections also never runs.
        if (bean == null) {
            LogUtil.w("test", "onlineRoomInfoBean is null");
            return;
        }
        // 设置预约信息
        CoverFile houseTypeCoverFile = bean.getHouseTypeCoverFile();
        // Without a cover file id, mIvImage keeps whatever it already shows.
        if (houseTypeCoverFile != null && houseTypeCoverFile.getFileId() != null) {
            GlideUtils.disPlayFromOSSWithBg(houseTypeCoverFile.getFileId(), mIvImage, this, 8); // 房源图片
        }
        mTvInfoName.setText(bean.getHouseProprietaryName()); // 房名
        // 拿标签数据
        List<String> list = new ArrayList<>();
        // The title becomes a tag only when non-empty, and the area tag is always added; title "A"
        // with area 45 gives ["A", "约45㎡"].
        if (!TextUtils.isEmpty(bean.getTitle())) {
            list.add(bean.getTitle());
        }
        list.add("约" + bean.getTnArea() + "㎡");
        insertFlowItem(list);
        mTvTag1.setText(bean.getTitle()); // 房型
        mTvMonthRent.setText(bean.getMonthRent() + getString(R.string.month_rent));
    }

    /**
     * 增量添加标签
     *
     * @param data
     */
    private void insertFlowItem(List<String> data) {
        // Clearing first makes repeated calls replace the tags rather than append. One
        // MarginLayoutParams object is passed for every tag, giving margins of 0dp left, 4dp top,
        // 8dp right and 4dp bottom.
        mFl.removeAllViews();
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(ScreenUtils.dp2px(SignUpOnlineStep2Activity.this, 0f),
                ScreenUtils.dp2px(SignUpOnlineStep2Activity.this, 4f),
                ScreenUtils.dp2px(SignUpOnlineStep2Activity.this, 8f),
                ScreenUtils.dp2px(SignUpOnlineStep2Activity.this, 4f));
        for (int i = 0; i < data.size(); i++) {
            View itemView = LayoutInflater.from(SignUpOnlineStep2Activity.this).inflate(R.layout.item_book_flowlayout, mFl, false);
            TextView tv_content = itemView.findViewById(R.id.tv_content);
            tv_content.setTextColor(ContextCompat.getColor(SignUpOnlineStep2Activity.this, R.color._197054));
            tv_content.setText(data.get(i));
            mFl.addView(itemView, lp);
        }
        // When FlowLayoutView reports its measured height h, the view's layout height is set to
        // exactly h.
        mFl.setL(new FlowLayoutView.onmesuerFininsh() {
            @Override
            public void onMesureFinish(int h) {
                ViewGroup.LayoutParams params = mFl.getLayoutParams();
                params.height = h;
                mFl.setLayoutParams(params);
            }
        });

        // Runs about 150 ms after the tags are added. The height read here is whatever mLlTop last
        // measured, and it is then set as its fixed layout height.
        mLlContractFee.postDelayed(new Runnable() {
            @Override
            public void run() {
                mLlContractFee.setVisibility(View.VISIBLE); // 合同费用
                mLlPaymentAgreement.setVisibility(View.VISIBLE); // 计费相关信息
                int measuredHeight = mLlTop.getMeasuredHeight();
                ViewGroup.LayoutParams layoutParams = mLlTop.getLayoutParams();
                layoutParams.height = measuredHeight; // 设置一个固定的高度
                mLlTop.setLayoutParams(layoutParams);
            }
        }, 150);
    }

    /**
     * 设置服务费用和押金
     *
     * @param data
     */
    private void setFeeItemList(List<FeeItemListBean> data) {
        // A null or empty fee list leaves the expandable list without an adapter.
        if (data == null || data.size() == 0) {
            LogUtil.w("test", "feeItemList is null");
            return;
        }
        //初始化组元素数据
        groupList = new ArrayList<>();
        //初始化子元素数据
        childList = new ArrayList<>();

        // Each fee becomes one group, with its unit split on "###" into children. "a###b" gives
        // ["a", "b"], a unit without the separator gives one child, and "a###" gives ["a"] because
        // split drops trailing empty strings.
        for (FeeItemListBean datum : data) {
            addData(datum.getName(), datum.getUnit().split("###"));
        }

        //实例化适配器
        adapter = new ChargingStandardAdapter(this, groupList, childList);

        //加载适配器
        mExpandableListView.setAdapter(adapter);
    }

    //添加数据方法
    private void addData(String group, String[] data) {
        // Both lists grow together, so group i and child list i stay aligned by index.
        groupList.add(group);
        List<String> childs = new ArrayList<>();
        for (int i = 0; i < data.length; i++) {
            childs.add(data[i]);
        }
        childList.add(childs);
    }


    /**
     * After the base handling, asks ActivityManager to finish every activity except MainActivity.
     * ProjectDetailActivity is kept too when one is open, so back lands on the project page if it
     * exists, else the main screen.
     */
    @Override
    public void onBackClick() {
        super.onBackClick();
        // 签约完成回到项目selector页
        if (ActivityManager.getInstance().findActivity(ProjectDetailActivity.class) != null) {
            ActivityManager.getInstance().finishAllExcept(MainActivity.class, ProjectDetailActivity.class);
        } else {
            ActivityManager.getInstance().finishAllExcept(MainActivity.class);
        }
    }

    @Override
    public String setTitle() {
        return getResources().getString(R.string.sign_up_online);
    }


    /**
     * Next has no case here because it uses its own debounced listener from initEvents.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Finishing returns to the activity that launched this step.
            case R.id.btn_pre:
                finish();
                break;
            case R.id.ll_start_date:
                // Taps before the query succeeds are ignored, since the picker's range needs
                // mLeaseInformation.
                if (mLeaseInformation == null) {
                    break;
                }
                flagDate = 1;
                showTimePicker();
                break;
            case R.id.tv_agreement:
                WebViewActivity.startWebViewActivity(this, "file:///android_asset/singup.html", true, getString(R.string.zhaoshang_singup_agreement), false);
                break;
            default:
                break;
        }
    }

    /**
     * Only the displayed texts are checked. The radio handler and the picker callback each fill
     * both texts, so both are empty only before either has run.
     */
    private void onNextBtn() {
        String startDate = mTvStartDate.getText().toString();
        String endDate = mTvEndDate.getText().toString();
        if (TextUtils.isEmpty(startDate)) {
            Toast.makeText(SignUpOnlineStep2Activity.this, "请选择起租日期", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(endDate)) {
            Toast.makeText(SignUpOnlineStep2Activity.this, "请选择截止日期", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(SignUpOnlineStep2Activity.this, SignUpOnlineStep3Activity.class);
        intent.putExtra("startDate", startDate);
        intent.putExtra("endDate", endDate);
        intent.putExtra("projectId", mProjectId);
        intent.putExtra("roomId", mRoomId);
        intent.putExtra("leaseInformation", mLeaseInformation);
        intent.putExtra("reserveId",reserveId);
        intent.putExtra("ISSCHEDULED_TRANS",ISSCHEDULED_TRANS);

        startActivity(intent);

    }

    /**
     * Builds a year-month-day picker opened at the current time; only the start-date case sets a
     * selectable range.
     */
    private void showTimePicker() {
        Calendar mCalendar = Calendar.getInstance();//获取当前时间
        int mHour = mCalendar.get(Calendar.HOUR_OF_DAY);
        int mMin = mCalendar.get(Calendar.MINUTE);
        int mSec = mCalendar.get(Calendar.SECOND);
        long currentTimeMillis = System.currentTimeMillis();

        // From minute 30 onward, the earliest selectable moment is the calendar from
        // TimeUtils.getFetureDate(HOUR_OF_DAY, 1) instead of now; at 14:10 the bound stays at now.
        if (mMin >= 30){
            Calendar feture = TimeUtils.getFetureDate(Calendar.HOUR_OF_DAY,1);
            currentTimeMillis = feture.getTimeInMillis();
        }
        OnDateSetListener listener = new OnDateSetListener() {
            @Override
            public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                // Stored so a later term change recomputes the end from this start.
                minTime = millseconds;
                mTvStartDate.setText(TimeUtils.times(String.valueOf(millseconds / 1000), "yyyy-MM-dd"));

                Calendar instance = Calendar.getInstance();
                instance.setTime(new Date(millseconds));
                int month = instance.get(Calendar.MONTH);
                int day = instance.get(Calendar.DAY_OF_MONTH);
                // If neither button is checked the offset stays 0, and the +1 below gives one
                // month minus a day.
                if (mRgTimeSelector.getCheckedRadioButtonId() == R.id.rb_half_a_year) {
                    month += 5;
                } else if (mRgTimeSelector.getCheckedRadioButtonId() == R.id.rb_annual) {
                    month += 11;
                }
                // With the offsets above, this +1 gives 12 months for annual, and 6 months for
                // half a year. With day - 1, a half-year start on 31 March (month 2) ends on 30
                // September (month 8). Both fields are set before getTimeInMillis, so the overflow
                // resolves once.
                instance.set(Calendar.MONTH, month + 1);
                instance.set(Calendar.DAY_OF_MONTH, day - 1);
                maxTime = instance.getTimeInMillis();
                // 截租日期按照起租日期+1年-1天
                mTvStartDate.setText(TimeUtils.times(String.valueOf(millseconds / 1000), "yyyy-MM-dd"));
                mTvEndDate.setText(TimeUtils.times(String.valueOf(maxTime / 1000), "yyyy-MM-dd"));
            }
        };
        TimePickerDialog.Builder timePickerViewBuilder = new TimePickerDialog.Builder()
                .setCallBack(listener)
                .setCancelStringId(getString(R.string.cancel))
                .setSureStringId(getString(R.string.sure))
                .setTitleStringId(getString(R.string.please_select_appointment_time))
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setCyclic(false)
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(getResources().getColor(R.color.white))
                .setType(Type.YEAR_MONTH_DAY)
                .setWheelItemTextNormalColor(getResources().getColor(R.color._999999))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color._333333))
                .setWheelItemTextSize(13);
        // Only these branches set bounds; any other flag value opens the picker without bounds
        // from this method.
        if (flagDate == 1) { // 起租
            timePickerViewBuilder.setMinMillseconds(currentTimeMillis);
            // The cast to long happens before the multiplications, which keeps them from
            // overflowing int: 30 days is 2,592,000,000 ms, above Integer.MAX_VALUE of
            // 2,147,483,647.
            timePickerViewBuilder.setMaxMillseconds(currentTimeMillis + (long) (mLeaseInformation.getStartingDateRange()) * 24 * 60 * 60 * 1000); // 设置时间范围
        } else if (flagDate == 2) { // 截租
            // 截租时间不能直接选择, 只能计算
            if (minTime != 0) {
                timePickerViewBuilder.setMinMillseconds(minTime);
            }
        }
        timePickerViewBuilder.build().show(getSupportFragmentManager(), "all");
    }

    /**
     * Recomputes the end from the stored start whenever the term changes. It relies on
     * Calendar.getInstance being lenient by default, so month and day overflow roll into the next
     * field.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        Calendar instance = Calendar.getInstance();
        int month = instance.get(Calendar.MONTH);
        int day = instance.get(Calendar.DAY_OF_MONTH);

        // The start text is written only in this fallback, so once minTime is set a term change
        // leaves the start alone.
        if (minTime == 0) { // 如果开始时间还没确定，这里默认为系统时间
            minTime = System.currentTimeMillis();
            mTvStartDate.setText(TimeUtils.times(String.valueOf(minTime / 1000), "yyyy-MM-dd"));
        }
        switch (checkedId) {
            case R.id.rb_annual:
                instance.setTime(new Date(minTime));
                month = instance.get(Calendar.MONTH);
                day = instance.get(Calendar.DAY_OF_MONTH);
                // A start on 1 March gives day 0 of March in the next year, which rolls back to
                // the last day of February. The time of day comes from minTime, but only the date
                // is shown.
                instance.set(Calendar.MONTH, month + 12);
                instance.set(Calendar.DAY_OF_MONTH, day - 1);
                maxTime = instance.getTimeInMillis();
                // 截租日期按照起租日期+1年-1天
                mTvEndDate.setText(TimeUtils.times(String.valueOf(maxTime / 1000), "yyyy-MM-dd"));
                break;
            case R.id.rb_half_a_year:
                instance.setTime(new Date(minTime));
                month = instance.get(Calendar.MONTH);
                day = instance.get(Calendar.DAY_OF_MONTH);
                // Half a year is start plus six months minus one day: a start on 30 September
                // (month 8, day 30) ends on 29 March, and a start on 10 March (month 2, day 10)
                // ends on 9 September (month 8, day 9).
                instance.set(Calendar.MONTH, month + 6);
                instance.set(Calendar.DAY_OF_MONTH, day - 1);
                maxTime = instance.getTimeInMillis();
                // 截租时间为 起租时间+半年
                mTvEndDate.setText(TimeUtils.times(String.valueOf(maxTime / 1000), "yyyy-MM-dd"));
                break;
        }
    }

    /**
     * Only the consent check box is registered with this listener, so from its first change Next's
     * enabled state follows its checked state.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        mBtnNext.setEnabled(isChecked);
    }

    @Override
    public Activity setActivity() {
        return this;
    }

    /**
     * The layout must contain every id that the view binding looks up.
     */
    @Override
    public int setLayout() {
        return R.layout.activity_sign_up_online_step2;
    }
}
