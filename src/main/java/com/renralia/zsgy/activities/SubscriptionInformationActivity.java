/*
 * Shows the subscription details of a contract and lets the user go on to the estimated bill or
 * abandon signing. initData reads contractId and contractType from the intent and asks
 * getSignContract for the contract. The reply fills the room card, the fee list, the contact
 * fields, the payment settings and the lease period. The next button forwards both ids to
 * EstimatedBillActivity. Back, btn_pre and rl_back open a confirm dialog, and confirming deletes
 * the contract through delContract and closes the page.
 */
package com.renralia.zsgy.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.base.RxHelper;
import com.renralia.zsgy.R;
import com.renralia.zsgy.adapter.ChargingStandardAdapter;
import com.renralia.zsgy.base.BaseTitleActivity;
import com.renralia.zsgy.bean.CoverFile;
import com.renralia.zsgy.bean.FeeItemListBean;
import com.renralia.zsgy.bean.MemberInfo;
import com.renralia.zsgy.bean.OnlineRoomInfo;
import com.renralia.zsgy.bean.SignContract;
import com.renralia.zsgy.dailogandpop.DialogManager;
import com.renralia.zsgy.net.MyObserver;
import com.renralia.zsgy.net.RetrofitCilent;
import com.renralia.zsgy.utils.GlideUtils;
import com.renralia.zsgy.utils.LogUtil;
import com.renralia.zsgy.webview.WebViewActivity;
import com.renralia.zsgy.net.NetConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubscriptionInformationActivity extends BaseTitleActivity implements DialogManager.onSureClick {
    @BindView(R.id.btn_pre)
    Button mBtnPre;
    @BindView(R.id.btn_next)
    Button mBtnNext;
    @BindView(R.id.data_time)
    TextView mDateTime;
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

    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_address)
    EditText mEtAddress;
    @BindView(R.id.et_email)
    EditText mEtEamil;
    @BindView(R.id.tv_document_type)
    TextView mTvDocumentType;
    @BindView(R.id.et_emergency_contact_name)
    EditText mEtEmergencyName;
    @BindView(R.id.et_emergency_contact_phone)
    EditText mEtEmergencyPhone;


    /**
     * Both ids come from the intent extras and are reused for the contract query, the delete
     * request and the next page; they stay null when the intent lacks those extras.
     */
    private String mContractId;
    private String mContractType;


    /**
     * groupList and childList are parallel: entry i of childList holds the units of the fee named
     * by entry i of groupList, which the adapter relies on.
     */
    private List<String> groupList;
    private List<List<String>> childList;
    private ChargingStandardAdapter adapter;
    /**
     * Holds the dialog most recently built by giveUpPay, so that onSureClick can dismiss it.
     */
    private DialogManager dialogManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initEvents();
        initData();
    }

    private void initEvents() {
        mBtnPre.setOnClickListener(this);
        mBtnNext.setOnClickListener(this);
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent == null) {
            LogUtil.i("logInfo", "intent is null");
            return;
        }
        mContractId = intent.getStringExtra("contractId");
        mContractType = intent.getStringExtra("contractType");
        // Loading starts here, so the views are filled only after the reply arrives; a missing
        // intent skips the request entirely.
        getSignContract(mContractId, mContractType);
    }

    @Override
    public String setTitle() {
        return getResources().getString(R.string.subscription_information);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_subscription_information;
    }

    @Override
    public Activity setActivity() {
        return this;
    }


    @Override
    public void onClick(View v) {
        // super.onClick is not called, so only the ids handled here react, and rl_back is treated
        // the same as btn_pre.
        switch (v.getId()) {
            case R.id.rl_back:
            case R.id.btn_pre:
                giveUpPay();
                break;

            case R.id.btn_next:
                Intent intent = new Intent(this, EstimatedBillActivity.class);
                intent.putExtra("contractId", mContractId);
                intent.putExtra("contractType", mContractType);
                startActivity(intent);
                break;

            default:
                break;
        }
    }

    /**
     * Replaces the default back behaviour without calling super, so system back never closes the
     * page directly; the page only leaves after a confirmed delete succeeds.
     */
    @Override
    public void onBackPressed() {
        giveUpPay();
    }

    private void giveUpPay() {
        dialogManager = new DialogManager(SubscriptionInformationActivity.this, R.string.waiver_of_signature, R.string.waiver_of_signature_info);
        dialogManager.setOnSureClick(this);
        dialogManager.show(getSupportFragmentManager(), "confirm");
    }

    @Override
    public void onSureClick() {
        // The dialog is closed before the request is sent; if the delete fails, a toast shows the
        // error and the page stays open.
        dialogManager.dismiss();
        Map<String, Object> map = new HashMap<>();
        map.put("contractId", mContractId);
        map.put("contractType", mContractType);
        MyObserver observer = new MyObserver<Object>(this) {
            @Override
            public void onSuccess(Object object) {
                SubscriptionInformationActivity.this.finish();
            }

            @Override
            public void onFailure(Throwable e, String err) {
                LogUtil.e("test", e.getMessage());
                Toast.makeText(SubscriptionInformationActivity.this, err, Toast.LENGTH_SHORT).show();
            }
        };
        RetrofitCilent.getApiService().delContract(map)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(observer);
    }

    /**
     * Cancelling does nothing here, so the page and the contract are left as they were.
     */
    @Override
    public void onCancleClick() {

    }

    private void getSignContract(String contractId, String contractType) {
        Map<String, Object> map = new HashMap<>();
        map.put("contractId", contractId);
        map.put("contractType", contractType);
        MyObserver observer = new MyObserver<SignContract>(this) {
            @Override
            public void onSuccess(SignContract signContract) {
                onSignContract(signContract);
            }

            @Override
            public void onFailure(Throwable e, String err) {
                LogUtil.e("test", e.getMessage());
                // On failure the page closes and the contract list web page opens in its place.
                SubscriptionInformationActivity.this.finish();
                WebViewActivity.startWebViewActivity(SubscriptionInformationActivity.this,
                        NetConfig.APP_HOST + "h5/#/contract/list");
            }
        };
        RetrofitCilent.getApiService().getSignContract(map)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(observer);
    }

    private void onSignContract(SignContract signContract) {
        if (signContract == null) {
            LogUtil.w("logInfo", "result is null");
            return;
        }
        // Each setter checks its own argument for null, so a missing part leaves only its own
        // views untouched while the rest still fill.
        setOnlineRoomInfo(signContract.getOnlineRoomInfo());
        setFeeItemList(signContract.getFeeItemList());
        setMemberInfo(signContract.getMemberInfo());

        int payType = 0;
        try {
            // A null or non-numeric setting makes parseInt throw NumberFormatException, which
            // leaves payType at 0 and selects the first payType entry.
            payType = Integer.parseInt(signContract.getPaymentCycleSetting());
        } catch (NumberFormatException e) {
        }
        String[] payTypes = getResources().getStringArray(R.array.payType);

        // The modulo wraps larger values into the array; with three entries, "4" gives 4 % 3 = 1,
        // the second entry.
        mTvPayType.setText(payTypes[payType %payTypes.length]);
        mTvPayTime.setText(getString(R.string.pay_time,signContract.getTimeLimitBillPayment()));
        mDateTime.setText(signContract.getOriginBeginDate() + "至" + signContract.getOriginEndDate());
    }

    private void setMemberInfo(MemberInfo memberInfo) {
        if (memberInfo == null) {
            return;
        }

        // Pre-fills the editable contact fields from the member record; with no record they keep
        // their layout content.
        mEtPhone.setText(memberInfo.getPhone());
        mEtAddress.setText(memberInfo.getAddress());
        mEtEamil.setText(memberInfo.getEmail());
        mEtEmergencyName.setText(memberInfo.getEmergencyName());
        mEtEmergencyPhone.setText(memberInfo.getEmergencyTel());
    }

    private void setOnlineRoomInfo(OnlineRoomInfo onlineRoomInfo) {
        if (onlineRoomInfo == null) {
            LogUtil.w("test", "onlineRoomInfoBean is null");
            return;
        }

        CoverFile houseTypeCoverFile = onlineRoomInfo.getHouseTypeCoverFile();
        if (houseTypeCoverFile != null) {
            // The image loads only when a cover file exists.
            GlideUtils.disPlayFromOSSWithBg(houseTypeCoverFile.getFileId(), mIvImage, this, 8);
        }
        mTvInfoName.setText(onlineRoomInfo.getHouseProprietaryName());
        mTvTag1.setText(onlineRoomInfo.getTitle());
        // The area gets a prefix and the square-metre sign, so an area of 30 shows as "约30㎡".
        mTvTag2.setText("约" + onlineRoomInfo.getTnArea() + "㎡");
        mTvTag1.setText(onlineRoomInfo.getTitle());
        mTvMonthRent.setText(onlineRoomInfo.getMonthRent() + getString(R.string.month_rent));
    }

    private void setFeeItemList(List<FeeItemListBean> feeItemList) {
        // A null or empty list returns before groupList, childList or the adapter are touched, so
        // the expandable list stays as it was.
        if (feeItemList == null || feeItemList.size() == 0) {
            LogUtil.w("test", "feeItemList is null");
            return;
        }

        groupList = new ArrayList<>();
        childList = new ArrayList<>();

        for (FeeItemListBean feeItemListBean : feeItemList) {
            // 多个收费单位以 ### 分隔
            String[] units = feeItemListBean.getUnit().split("###");
            addData(feeItemListBean.getName(), units);
        }

        // A new adapter is built from the fresh lists on each call, so the whole list is replaced
        // rather than extended.
        adapter = new ChargingStandardAdapter(this, groupList, childList);
        mExpandableListView.setAdapter(adapter);
    }

    /**
     * 添加收费项及其单位
     */
    private void addData(String name, String[] units) {
        // The name and its unit list are added in the same call, so both lists keep the same
        // index.
        groupList.add(name);
        List<String> list = new ArrayList<>();
        for (int i = 0; i < units.length; i++) {
            list.add(units[i]);
        }
        childList.add(list);
    }
}
