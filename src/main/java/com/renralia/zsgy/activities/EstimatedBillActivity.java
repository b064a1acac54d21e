/*
 * Loads the first estimated bill for a contract and lets the user either continue to signing or
 * abandon the contract. The contract id and type arrive as intent extras; the bill fetch starts
 * during creation, and its first entry fills a text view with the value of getYe and a ListView
 * with its fee list. The previous button, the rl_back click and the back key all open a
 * confirmation dialog; confirming deletes the contract on the server and closes the screen on
 * success. The next button asks the server whether the ledger check passes and, on "0", opens
 * ContractPreviewActivity. Storage permission is requested at startup, with an explanatory popup
 * shown while the system prompt is open.
 */
package com.renralia.zsgy.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.base.RxHelper;
import com.renralia.zsgy.R;
import com.renralia.zsgy.adapter.BillAdapter;
import com.renralia.zsgy.base.BaseTitleActivity;
import com.renralia.zsgy.bean.FeeListBean;
import com.renralia.zsgy.bean.FirstBill;
import com.renralia.zsgy.dailogandpop.DialogManager;
import com.renralia.zsgy.net.MyObserver;
import com.renralia.zsgy.net.RetrofitCilent;
import com.renralia.zsgy.utils.LogUtil;
import com.renralia.zsgy.utils.PermissionUtil;
import com.renralia.zsgy.widget.PermissionPop;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EstimatedBillActivity extends BaseTitleActivity implements DialogManager.onSureClick {
    public static final int REQUEST_CODE = 10001;
    @BindView(R.id.btn_pre)
    Button mBtnPre;
    @BindView(R.id.btn_next)
    Button mBtnNext;
    @BindView(R.id.tv_first_bill)
    TextView mTvFirstBill;
    @BindView(R.id.lv_list)
    ListView mLvList;
    /**
     * Read once from the launching intent and used as the key for the bill fetch, the ledger check
     * and the deletion; it stays null if the intent has no such extra.
     */
    private String mContractId;
    private String mContractType;
    /**
     * Keeps the confirmation dialog currently shown, so giveUpPay can dismiss a previous one
     * before building a new one and onSureClick can dismiss it on confirm.
     */
    private DialogManager mDialogManager;
    /**
     * Only assigned when storage permission is missing at creation, which is why permissionResult
     * null-checks it before closing.
     */
    private PermissionPop mPermissionPop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The button fields stay null until this binding runs, so initEvents has to come after it.
        ButterKnife.bind(this);
        initEvents();
        initData();
        setLeftClick(true);

        // The popup and the system request are started together with request code 1000; the popup
        // is closed once the result comes back.
        if (!PermissionUtil.hasPermission(this, PermissionUtil.STORAGE)) {
            mPermissionPop = PermissionPop.getInstance();
            mPermissionPop.showBottomPopWindow(this, getString(R.string.permisssion_file));
            ActivityCompat.requestPermissions(this, PermissionUtil.STORAGE, 1000);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the storage request code 1000 is handled here.
        if (requestCode == 1000) {
            permissionResult(grantResults, 1, null);
        }
    }

    private void permissionResult(int[] granted, int requestCode, String adminCode) {
        if (mPermissionPop != null) {
            mPermissionPop.closePopupWindow();
        }
        // An empty result array, which the platform delivers when the request was interrupted,
        // counts as a denial. A denial where the system will no longer show a rationale, as after
        // "don't ask again", calls toSet; an ordinary denial leaves the screen as it is.
        if (granted.length <= 0 || granted[0] != PackageManager.PERMISSION_GRANTED) {
            if (!shouldShowRequestPermissionRationale(PermissionUtil.STORAGE[0])) {
                toSet(this);
            }
        }
    }

    private void initEvents() {
        // The activity is the listener for both buttons, so every click goes through onClick.
        mBtnPre.setOnClickListener(this);
        mBtnNext.setOnClickListener(this);
    }

    private void initData() {
        Intent intent = getIntent();
        // Without an intent no contract id is known, so no bill is requested and the screen stays
        // empty.
        if (intent == null) {
            LogUtil.i("Estima", "intent is null");
            return;
        }
        mContractId = intent.getStringExtra("contractId");
        mContractType = intent.getStringExtra("contractType");
        getFirstBill(mContractId);
    }

    @Override
    public String setTitle() {
        return getResources().getString(R.string.estimated_bill);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_estimated_bill;
    }

    @Override
    public Activity setActivity() {
        return this;
    }

    @Override
    public void onClick(View v) {
        // btn_pre and rl_back share the give-up path with the back key, so each of these ways out
        // goes through the deletion confirmation.
        switch (v.getId()) {
            case R.id.btn_pre:
            case R.id.rl_back:
                giveUpPay();
                break;
            case R.id.btn_next:
                checkEnterpriseLedgerInfo(mContractId);
                break;
            default:
                break;
        }
    }

    private void giveUpPay() {
        // 放弃提交，删除合同
        if (mDialogManager != null && mDialogManager.isAdded()) {
            mDialogManager.dismiss();
        }
        mDialogManager = new DialogManager(this, R.string.waiver_of_signature, R.string.waiver_of_signature_info);
        mDialogManager.setOnSureClick(this);
        mDialogManager.show(getSupportFragmentManager(), "confirm");
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the screen is left only through finish after a successful
        // deletion.
        giveUpPay();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onCancleClick() {

    }

    @Override
    public void onSureClick() {
        // The screen closes only when the deletion succeeds; on failure the server message is
        // toasted and the user stays on this screen.
        mDialogManager.dismiss();
        Map<String, Object> map = new HashMap<>();
        map.put("contractId", mContractId);
        map.put("contractType", mContractType);
        MyObserver<Object> myObserver = new MyObserver<Object>(this) {
            @Override
            public void onSuccess(Object o) {
                finish();
            }

            @Override
            public void onFailure(Throwable e, String msg) {
                LogUtil.e("test", e.getMessage());
                Toast.makeText(EstimatedBillActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        };
        RetrofitCilent.getApiService().delContract(map).compose(RxHelper.observableIO2Main(this))
                .subscribe(myObserver);
    }

    private void checkEnterpriseLedgerInfo(String contractId) {
        Map<String, Object> map = new HashMap<>();
        map.put("contractId", contractId);
        MyObserver<Object> myObserver = new MyObserver<Object>(this) {
            @Override
            public void onSuccess(Object o) {
                onCheckEnterpriseLedgerInfo(o);
            }

            @Override
            public void onFailure(Throwable e, String msg) {
                LogUtil.e("test", e.getMessage());
                Toast.makeText(EstimatedBillActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        };
        RetrofitCilent.getApiService().checkEnterpriseLedgerInfo(map).compose(RxHelper.observableIO2Main(this))
                .subscribe(myObserver);
    }

    private void onCheckEnterpriseLedgerInfo(Object o) {
        // Only the exact string "0" lets signing go on, opening the preview with the contract id;
        // any other answer, including a numeric 0 or null, shows the cannot-sign toast.
        if ("0".equals(o)) {
            Intent intent = new Intent(this, ContractPreviewActivity.class);
            intent.putExtra("contractId", mContractId);
            startActivity(intent);
        } else {
            Toast.makeText(this, "该合同无法签约!", Toast.LENGTH_SHORT).show();
        }
    }

    private void getFirstBill(String contractId) {
        Map<String, Object> map = new HashMap<>();
        map.put("contractId", contractId);
        MyObserver<List<FirstBill>> myObserver = new MyObserver<List<FirstBill>>(this) {
            @Override
            public void onSuccess(List<FirstBill> firstBills) {
                onFirstBill(firstBills);
            }

            @Override
            public void onFailure(Throwable e, String msg) {
                LogUtil.e("test", e.getMessage());
                Toast.makeText(EstimatedBillActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        };
        RetrofitCilent.getApiService().getFirstBill(map).compose(RxHelper.observableIO2Main(this)).subscribe
                (myObserver);
    }

    private void onFirstBill(List<FirstBill> firstBills) {
        // A null or empty list leaves both the amount text and the fee list untouched.
        if (firstBills == null || firstBills.size() == 0) {
            return;
        }
        // Only the first bill is shown; any further entries are ignored.
        FirstBill bill = firstBills.get(0);
        mTvFirstBill.setText(String.valueOf(bill.getYe()));

        List<FeeListBean> feeListBeanList = bill.getFeeList();
        // With no fee list the amount stays shown but the list gets no adapter.
        if (feeListBeanList == null) {
            LogUtil.i("Estima", "feeListBeanList is null");
            return;
        }
        BillAdapter adapter = new BillAdapter(this, feeListBeanList);
        mLvList.setAdapter(adapter);
    }
}
