/*
 * Collects a house-viewing appointment. A date-time picker sets the visit time, three wheel
 * pop-ups fill the stay time, house type and budget labels from fixed lists, and the user types a
 * name and phone. checkCanSubmit gates the confirm button; it runs after every name or phone edit
 * and after a time is picked. Only the name, phone and visit time count toward enabling the
 * button, and the wheel choices never do. initData builds the option lists before initEvent wires
 * the listeners that read them.
 */
package com.renralia.zsgy.activities;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renralia.timepicker.TimePickerDialog;
import com.renralia.timepicker.data.Type;
import com.renralia.timepicker.listener.OnDateSetListener;
import com.renralia.zsgy.R;
import com.renralia.zsgy.base.BaseTitleActivity;
import com.renralia.zsgy.dailogandpop.WheelViewPop;
import com.renralia.zsgy.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AppointmentLookHouseActivity extends BaseTitleActivity {

    @BindView(R.id.iv_flag)
    ImageView mIvFlag;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.iv_icon)
    ImageView mIvIcon;
    @BindView(R.id.tv_disatance)
    TextView mTvDisatance;
    @BindView(R.id.tv_discribe)
    TextView mTvDiscribe;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_select_house)
    TextView mTvSelectHouse;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.ll_sure)
    LinearLayout mLlSure;
    @BindView(R.id.tv_appintment_time)
    TextView mTvAppintmentTime;
    @BindView(R.id.tv_select_time)
    TextView mTvSelectTime;
    @BindView(R.id.tv_house_type)
    TextView mTvHouseType;
    @BindView(R.id.tv_rental_budget)
    TextView mTvRentalBudget;
    @BindView(R.id.tv_sure)
    TextView mTvSure;
    /**
     * Fixed option lists, filled once in initData; a wheel pop-up's position indexes straight back
     * into the list it was given.
     */
    private List<String> mSelectTimeList;
    private List<String> mList;
    private List<String> mHouseTypeList;
    private List<String> mRentalBudgetList;
    private List<String> selectList = new ArrayList<>();

    @Override
    public int setLayout() {
        return R.layout.activity_appointment_look_house;
    }

    @Override
    public String setTitle() {
        return getString(R.string.appointment_look_house);
    }

    @Override
    public Activity setActivity() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initEvent, since the bound view fields stay null until then.
        ButterKnife.bind(this);
        initData();
        initEvent();
    }

    private void initData() {
        mSelectTimeList = new ArrayList<>();
        mSelectTimeList.add("立即入住");
        mSelectTimeList.add("一周内入住");
        mSelectTimeList.add("一月内入住");
        mSelectTimeList.add("我只是想看看");

        mHouseTypeList = new ArrayList<>();
        mHouseTypeList.add("A户型");
        mHouseTypeList.add("B户型");
        mHouseTypeList.add("C户型");
        mHouseTypeList.add("D户型");
        mHouseTypeList.add("E户型");
        mHouseTypeList.add("F户型");

        mRentalBudgetList = new ArrayList<>();
        mRentalBudgetList.add("2000以内");
        mRentalBudgetList.add("2000~3000元");
        mRentalBudgetList.add("3000~4000元");
        mRentalBudgetList.add("4000~5000元");
        mRentalBudgetList.add("5000~6000元");
        mRentalBudgetList.add("6000~7000元");
        mRentalBudgetList.add("7000~8000元");
        mRentalBudgetList.add("8000元以上");
        mRentalBudgetList.add("参考性价比");

        mList = new ArrayList<>();
        // Produces ten labels whose suffix runs from 0 to 9.
        for (int i = 0; i < 10; i++) {
            mList.add("壹间.水湾店*" + i);
        }
    }

    private void initEvent() {
        // setOnClickListener(this) sends these taps to onClick below.
        mTvAppintmentTime.setOnClickListener(this);
        mTvSelectTime.setOnClickListener(this);
        mTvHouseType.setOnClickListener(this);
        mTvRentalBudget.setOnClickListener(this);
        mTvSelectHouse.setOnClickListener(this);

        // Rechecking after each edit also disables the button again when a field is cleared.
        mEtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkCanSubmit();
            }
        });
        // Same recheck as the name field, so either field can enable the button once the other two
        // are filled.
        mEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkCanSubmit();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // super.onClick runs first for every tap; ids with no case here are handled only there.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_appintment_time:
                showTimePicker();
                break;
            case R.id.tv_select_time:
                // Each tap builds a new pop-up chain. The callback writes the chosen option's text
                // but does not call checkCanSubmit, because this field is not required.
                WheelViewPop.getInstance(this)
                        .addContent(getString(R.string.intended_stay_time), mSelectTimeList)
                        .setOnItemSelect(new WheelViewPop.OnItemSelect() {
                            @Override
                            public void setOnItemSelect(int pos) {
                                mTvSelectTime.setText(mSelectTimeList.get(pos));
                            }
                        }).init();
                break;
            case R.id.tv_house_type:
                // Here pos indexes mHouseTypeList, whose six options run from 0 to 5.
                WheelViewPop.getInstance(this)
                        .addContent(getString(R.string.intended_house_type), mHouseTypeList)
                        .setOnItemSelect(new WheelViewPop.OnItemSelect() {
                            @Override
                            public void setOnItemSelect(int pos) {
                                mTvHouseType.setText(mHouseTypeList.get(pos));
                            }
                        }).init();
                break;
            case R.id.tv_rental_budget:
                // Here pos indexes mRentalBudgetList, whose nine options run from 0 to 8.
                WheelViewPop.getInstance(this)
                        .addContent(getString(R.string.rental_budget), mRentalBudgetList)
                        .setOnItemSelect(new WheelViewPop.OnItemSelect() {
                            @Override
                            public void setOnItemSelect(int pos) {
                                mTvRentalBudget.setText(mRentalBudgetList.get(pos));
                            }
                        }).init();
                break;
        }
    }

    //时间选择器
    private void showTimePicker() {
        // This snapshot fixes the hour, minute and second for the range math, while starTime reads
        // the clock again separately.
        Calendar calendar = Calendar.getInstance();//获取当前时间
        int mHour = calendar.get(Calendar.HOUR_OF_DAY);//当前小时
        int mMin = calendar.get(Calendar.MINUTE);//当前分钟
        int mSecond = calendar.get(Calendar.SECOND);//当前秒

        //如果时间超过30分钟,就从下一个小时开始选
        //从当前时间开始选
        long starTime = System.currentTimeMillis();

        // Counts seconds up to 23:59:59, one short of midnight; at 08:00:00 it is 15*3600 + 59*60
        // + 59 = 57599.
        int secondsLeftToday = (23 - mHour) * 60 * 60 + (59 - mMin) * 60 + (59 - mSecond);//当天剩余时间,以秒为单位

        // The int product cannot overflow, since secondsLeftToday is at most 86399. Example:
        // 34788 * 1000 = 34788000 ms.
        long maxTime = (secondsLeftToday - 1) * 1000;//这里时间永远要比最大刻度少1秒

        // From half past onward, the start comes from TimeUtils.getFetureDate(HOUR_OF_DAY, 1).
        // Example: at 14:40:00, secondsLeftToday goes 33599 → 29999, so maxTime = 29999000 ms
        // with no 1-second cut.
        if (mMin >= 30) {
            //从下小时开始
            starTime = TimeUtils.getFetureDate(Calendar.HOUR_OF_DAY, 1).getTimeInMillis();
            secondsLeftToday = secondsLeftToday - 3600;//因为时间超过了半小时,因此最大时间就要减去1小时

            maxTime = secondsLeftToday * 1000;

        }


        // The picker range runs from starTime to starTime + 518400000 ms (60*60*24*60*100, six
        // days, becoming long at the 100L) + maxTime. At 14:20:15, secondsLeftToday is 34784 and
        // maxTime is 34783000, so the maximum is starTime + 553183000 ms. The default point is the
        // current clock, which from half past onward is earlier than the minimum.
        new TimePickerDialog.Builder()
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        // The picked value is cut to whole seconds and passed as a decimal string,
                        // so 90500 ms becomes "90", which is then formatted as yyyy-MM-dd HH:mm.
                        mTvAppintmentTime.setText(TimeUtils.times(String.valueOf(millseconds / 1000), "yyyy-MM-dd HH:mm"));
                        // The time label is one of the three required fields, so the button state
                        // is rechecked here.
                        checkCanSubmit();
                    }
                })
                .setCancelStringId(getString(R.string.cancel))
                .setSureStringId(getString(R.string.sure))
                .setTitleStringId(getString(R.string.please_select_appointment_time))
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setHourText("时")
                .setMinuteText("分")
                .setCyclic(false)
                .setMinMillseconds(starTime)//开始时间
                .setMaxMillseconds(starTime + 60 * 60 * 24 * 60 * 100L + maxTime)//最大时间：开始时间加6天再加当天剩余时间
                .setCurrentMillseconds(System.currentTimeMillis())//默认选取的时间点
                .setThemeColor(getResources().getColor(R.color.white))//整体颜色
                .setType(Type.ALL)
                .setWheelItemTextNormalColor(getResources().getColor(R.color._999999))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color._333333))
                .setWheelItemTextSize(13)
                .build().show(getSupportFragmentManager(), "all");
    }

    /**
     * Each ternary keeps the previous result only when its field is non-empty, which makes this an
     * AND of three trimmed checks. A name of "  " trims to "" and disables the button.
     */
    public void checkCanSubmit() {
        boolean cansubmit = !TextUtils.isEmpty(mEtName.getText().toString().trim());
        cansubmit = !TextUtils.isEmpty(mEtPhone.getText().toString().trim()) ? cansubmit : false;
        cansubmit = !TextUtils.isEmpty(mTvAppintmentTime.getText().toString().trim()) ? cansubmit : false;
        if (cansubmit) {
            // Both branches set enabled, clickable and background together, so the look always
            // matches whether taps go through.
            mTvSure.setEnabled(true);
            mTvSure.setClickable(true);
            mTvSure.setBackgroundResource(R.drawable.shape_conner_197054_4);
        } else {
            mTvSure.setEnabled(false);
            mTvSure.setClickable(false);
            mTvSure.setBackgroundResource(R.drawable.shape_conner_d8d9d9_4);
        }
    }

}
