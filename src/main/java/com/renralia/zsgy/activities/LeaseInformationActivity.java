/*
 * Shows the lease step of an online booking: onCreate binds the views, wires the two step buttons,
 * reads projectId and roomId from the launching intent and requests the reservation data. On
 * success the response is stored, then spread over the room header (cover image, name, tags,
 * monthly rent), an expandable fee list, the payment cycle and the payment deadline; on failure
 * only a toast appears. Tapping "next" forwards the stored response and both ids to the booking
 * information screen, while "previous" just closes this one. After the tags are inflated, the flow
 * layout and the top layout have their heights fixed from measured values.
 */
package com.renralia.zsgy.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.base.RxHelper;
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
import com.renralia.zsgy.widget.FlowLayoutView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 线上预约「租赁信息」Activity
 */
public class LeaseInformationActivity extends BaseTitleActivity {

    @BindView(R.id.btn_pre)
    Button mBtnPre;//上一步
    @BindView(R.id.btn_next)
    Button mBtnNext;//下一步
    @BindView(R.id.tv_info_name)
    TextView mTvInfoName;//房源名称
    @BindView(R.id.tv_tag1)
    TextView mTvTag1;//房源标签一
    @BindView(R.id.tv_tag2)
    TextView mTvTag2;//房源标签二
    @BindView(R.id.tv_month_rent)
    TextView mTvMonthRent;//月租金
    @BindView(R.id.iv_img)
    ImageView mIvImage;//封面
    @BindView(R.id.ll_fee_item_list)
    LinearLayout mLlFeeItemList;//费用
    @BindView(R.id.expendablelistview)
    ExpandableListView mExpandableListView;//费用详情
    @BindView(R.id.tv_pay_time)
    TextView mTvPayTime;//缴费时间
    @BindView(R.id.tv_pay_type)
    TextView mTvPayType;//付款方式
    @BindView(R.id.flow_layout)
    FlowLayoutView mFlowLayout;//代表标签数据
    @BindView(R.id.ll_top__)
    LinearLayout mLlTop;//布局顶部

    private List<String> groupList;
    private List<List<String>> childList;
    private ChargingStandardAdapter adapter;
    private String mProjectId;
    private String mRoomId;
    private LeaseInformation mLeaseInformation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initEvents, because the listeners are set on the bound button
        // fields, which are still null until this call.
        ButterKnife.bind(this);
        initEvents();
        initData();
        setLeftClick(false);
    }

    /**
     * 初始化监听事件
     */
    private void initEvents() {
        mBtnPre.setOnClickListener(this);
        mBtnNext.setOnClickListener(this);
    }

    /**
     * 返回键回到「我的房源」
     */
    @Override
    public void onBackClick() {
        if (ActivityManager.getInstance().findActivity(HouseListActivity.class) != null) {
            /* 如果我的房源列表界面存在，则关闭除主界面和我的房源列表界面的所有界面 */
            ActivityManager.getInstance().finishAllExcept(MainActivity.class, HouseListActivity.class);
        } else {
            /* 退回到主界面 */
            ActivityManager.getInstance().finishAllExcept(MainActivity.class);
        }
    }

    private void initData() {
        Intent intent = getIntent();
        // Missing extras leave the ids null; they still go into the request map as null values.
        mProjectId = intent.getStringExtra("projectId");
        mRoomId = intent.getStringExtra("roomId");
        queryOnlineReserve(mProjectId, mRoomId);
    }

    @Override
    public String setTitle() {
        return getResources().getString(R.string.book_online);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_pre:
                // Closing returns to whichever screen started this one, unlike onBackClick, which
                // unwinds several screens.
                finish();
                break;
            case R.id.btn_next:
                Intent intent = new Intent(this, BookingInformationActivity.class);
                // If "next" is tapped before a successful response, or after a failed one,
                // mLeaseInformation is still null and is forwarded as null.
                intent.putExtra("leaseInformation", mLeaseInformation);
                intent.putExtra("projectId", mProjectId);
                intent.putExtra("roomId", mRoomId);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * 查询线上预约
     *
     * @param projectId 项目ID
     * @param roomId     房间ID
     */
    private void queryOnlineReserve(String projectId, String roomId) {
        final Map<String, Object> map = new HashMap<>();
        map.put("projectId", projectId);
        map.put("roomId", roomId);
        // Success hands the whole bean to onQueryOnlineReserve; failure only logs and toasts, so
        // the fields and views keep their previous state.
        RetrofitCilent.getApiService()
                .queryOnlineReserve(map)
                .compose(RxHelper.observableIO2Main(LeaseInformationActivity.this))
                .subscribe(new MyObserver<LeaseInformation>(this) {
                    @Override
                    public void onSuccess(LeaseInformation leaseInformationBean) {
                        onQueryOnlineReserve(leaseInformationBean);
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        LogUtil.e("test", e.getMessage());
                        Toast.makeText(LeaseInformationActivity.this, errorMsg, Toast.LENGTH_SHORT)
                                .show();
                    }
                });
    }

    /**
     * 查询线上预约成功后回调
     */
    private void onQueryOnlineReserve(LeaseInformation leaseInformationBean) {
        // Stored before any rendering so onClick can forward it to the next screen.
        mLeaseInformation = leaseInformationBean;
        OnlineRoomInfo onlineRoomInfoBean = leaseInformationBean.getOnlineRoomInfo();
        List<FeeItemListBean> feeItemList = leaseInformationBean.getFeeItemList();
        setOnlineRoomInfo(onlineRoomInfoBean);
        setFeeItemList(feeItemList);
        // Starts at 0 so a null or non-numeric cycle falls back to the first payType entry;
        // Integer.parseInt throws NumberFormatException for both, which the catch absorbs.
        int payTypePosition = 0;
        try {
            payTypePosition = Integer.parseInt(leaseInformationBean.getPaymentCycleSetting());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        String[] payTypes = getResources().getStringArray(R.array.payType);
        // The modulo wraps values past the array end: with a four-entry array, a cycle of "5"
        // selects index 1.
        mTvPayType.setText(payTypes[payTypePosition % payTypes.length]);
        // The deadline value is substituted into the pay_time format string.
        mTvPayTime.setText(getString(R.string.pay_time, leaseInformationBean.getTimeLimitBillPayment()));
    }

    /**
     * 租赁信息的房源信息部分
     */
    private void setOnlineRoomInfo(OnlineRoomInfo onlineRoomInfoBean) {
        // Only the header is skipped here; the caller still renders fees and payment fields.
        if (onlineRoomInfoBean == null) {
            LogUtil.w("test", "onlineRoomInfoBean is null");
            return;
        }
        CoverFile houseTypeCoverFileBean = onlineRoomInfoBean.getHouseTypeCoverFile();
        if (null != houseTypeCoverFileBean) {
            // The cover is loaded only when a file id exists; otherwise the ImageView keeps
            // whatever its layout gives it.
            if (houseTypeCoverFileBean.getFileId() != null) {
                GlideUtils.disPlayFromOSSWithBg(houseTypeCoverFileBean.getFileId(),
                        mIvImage, this, 8);
            }
        }
        mTvInfoName.setText(onlineRoomInfoBean.getHouseProprietaryName());
        // 设置组件数据
        List<String> items = new ArrayList<>();
        // An empty or null title adds no tag, so the flow shows one or two tags; the area tag is
        // always added, e.g. an area of 35 gives "约35㎡".
        if (!TextUtils.isEmpty(onlineRoomInfoBean.getTitle())) {
            items.add(onlineRoomInfoBean.getTitle());
        }
        items.add("约" + onlineRoomInfoBean.getTnArea() + "㎡");
        insertFlowItem(items);
        // The rent value comes first and the month_rent string is appended as its suffix.
        mTvMonthRent.setText(onlineRoomInfoBean.getMonthRent() + getString(R.string.month_rent));
    }

    private void setBoldText(TextView textView, boolean isBold) {
        TextPaint tp = textView.getPaint();
        tp.setFakeBoldText(isBold);
    }

    private void setFeeItemList(List<FeeItemListBean> feeItemList) {
        // Null or empty input leaves groupList, childList and the adapter untouched, so the
        // expandable list shows nothing new.
        if (feeItemList == null || feeItemList.size() == 0) {
            LogUtil.w("test", "feeItemList is null");
            return;
        }
        // Both lists are recreated on each call so a repeated response does not append to old
        // rows.
        groupList = new ArrayList<>();
        childList = new ArrayList<>();
        for (FeeItemListBean bean : feeItemList) {
            String feeName = bean.getName();
            // One unit string holds several child lines separated by "###": "A###B" yields
            // children A and B, and a string without the separator yields one child.
            String[] feeMess = bean.getUnit().split("###");
            addData(feeName, feeMess);
        }
        adapter = new ChargingStandardAdapter(this, groupList, childList);
        mExpandableListView.setAdapter(adapter);
    }

    /**
     * 添加数据
     */
    private void addData(String name, String[] arr) {
        // Group and child lists grow together, so index i of each describes the same fee; the
        // adapter depends on that pairing.
        groupList.add(name);
        List<String> items = new ArrayList<>();
        for (int i = 0; i < arr.length; i++) {
            items.add(arr[i]);
        }
        childList.add(items);
    }

    /**
     * 插入标签
     */
    private void insertFlowItem(List<String> list) {
        // 设置组件数据
        mFlowLayout.removeAllViews();
        // One params object is shared by every tag: 0 dp left, 4 dp top, 8 dp right and 4 dp
        // bottom margins.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        params.setMargins(ScreenUtils.dp2px(this, 0), ScreenUtils.dp2px(this, 4),
                ScreenUtils.dp2px(this, 8), ScreenUtils.dp2px(this, 4));
        // The flow was emptied just before, so rerendering replaces tags instead of adding
        // duplicates.
        for (int i = 0; i < list.size(); i++) {
            View view = LayoutInflater.from(this).inflate(
                    R.layout.item_book_flowlayout, null);
            TextView tv_content = view.findViewById(R.id.tv_content);
            tv_content.setTextColor(ContextCompat.getColor(this,
                    R.color._197054));
            tv_content.setText(list.get(i));
            mFlowLayout.addView(view, params);
        }
        // Whatever height h the flow layout reports through this listener becomes its fixed layout
        // height.
        mFlowLayout.setL(h -> {
            // 按测量结果更新标签布局高度
            ViewGroup.LayoutParams flowParams = mFlowLayout.getLayoutParams();
            flowParams.height = h;
            mFlowLayout.setLayoutParams(flowParams);
        });
        // Runs 150 ms after posting, so layout has had a pass: the fee section becomes visible,
        // then the top layout's last measured height is written back as its fixed height.
        mLlFeeItemList.postDelayed(() -> {
            mLlFeeItemList.setVisibility(View.VISIBLE);
            int height = mLlTop.getMeasuredHeight();
            ViewGroup.LayoutParams topParams = mLlTop.getLayoutParams();
            topParams.height = height;
            mLlTop.setLayoutParams(topParams);
        }, 150);
    }


    @Override
    public Activity setActivity() {
        return this;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_lease_information;
    }

}
