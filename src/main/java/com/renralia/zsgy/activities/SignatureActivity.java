/*
 * Captures a hand-drawn signature for a contract and submits it. onCreate binds the views, wires
 * the clear and next buttons, and reads the contract id from the starting intent. Tapping next
 * saves the drawn bitmap as signature.png and uploads it through RequestUtils. It then posts the
 * contract id with the returned file id to appElectronicContract, and a usable Contract reply
 * opens the bill detail page in WebViewActivity. The isUpload flag, set once the upload succeeds,
 * changes what the back action does.
 */
package com.renralia.zsgy.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.base.RxHelper;
import com.blankj.utilcode.util.ToastUtils;
import com.renralia.zsgy.R;
import com.renralia.zsgy.base.BaseTitleActivity;
import com.renralia.zsgy.bean.Contract;
import com.renralia.zsgy.bean.OssFile;
import com.renralia.zsgy.common.ActivityManager;
import com.renralia.zsgy.net.MyObserver;
import com.renralia.zsgy.net.RequestUtils;
import com.renralia.zsgy.net.RetrofitCilent;
import com.renralia.zsgy.utils.BitmapUtils;
import com.renralia.zsgy.utils.LogUtil;
import com.renralia.zsgy.webview.WebViewActivity;
import com.renralia.zsgy.widget.SignatureView;
import com.renralia.zsgy.net.NetConfig;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SignatureActivity extends BaseTitleActivity {
    @BindView(R.id.btn_clear)
    Button mBtnClear;
    @BindView(R.id.btn_next)
    Button mBtnNext;
    @BindView(R.id.signature)
    SignatureView mSignatureView;
    /**
     * Taken from the "contractId" extra and sent as is to appElectronicContract; it stays null
     * when the activity starts without an intent or without that extra.
     */
    private String mContractId;
    /**
     * Becomes true after the first successful upload and is never reset, so from then on back
     * closes every activity except MainActivity instead of only this one.
     */
    private boolean isUpload = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initEvents, which calls setOnClickListener on the bound buttons and
        // would otherwise hit null fields.
        ButterKnife.bind(this);
        initEvents();
        initData();
        setLeftClick(true);
    }

    @Override
    public void onBackClick() {
        // 签字已上传时返回主页，否则只关闭当前页
        if (!isUpload) {
            finish();
        } else {
            ActivityManager.getInstance().finishAllExcept(MainActivity.class);
        }
    }

    @Override
    public String setTitle() {
        return "电子签约";
    }

    private void initEvents() {
        mBtnClear.setOnClickListener(this);
        mBtnNext.setOnClickListener(this);
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }

        mContractId = intent.getStringExtra("contractId");
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_clear:
                mSignatureView.clear();
                break;
            case R.id.btn_next:
                //点击下一步就把该页面的签字保存为图片并上传
                if (mSignatureView.getSigstatus()) {
                    BitmapUtils.saveFile(mSignatureView.getBitmap(), "signature.png");
                    // The upload path is rebuilt from the same directory helper and file name
                    // passed to saveFile, so both must change together.
                    String filePath = BitmapUtils.getFileSavePath() + "signature.png";
                    uploadImage(filePath);
                } else {
                    Toast.makeText(this, "您还没签字呢", Toast.LENGTH_LONG).show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Activity setActivity() {
        return this;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_signature;
    }

    /**
     * 上传图片
     */
    private void uploadImage(String path) {
        RequestUtils.uploadImage(this, path, new MyObserver<List<OssFile>>(SignatureActivity.this) {
            @Override
            public void onSuccess(List<OssFile> ossFiles) {
                // A null or empty list stops the flow after logging, leaves isUpload false and
                // shows the user no message.
                if (ossFiles == null || ossFiles.size() == 0) {
                    LogUtil.e("Signature", "result  is null");
                    return;
                }
                isUpload = true;
                ToastUtils.showShort("签字成功");
                // Only the first returned file is used; its file id becomes the ossKey of the
                // contract request.
                h5ElectronicContract(ossFiles.get(0).getFileId());
            }

            @Override
            public void onFailure(Throwable e, String err) {
                LogUtil.e("test", e.getMessage());
                Toast.makeText(SignatureActivity.this, err, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends contractId and ossKey as a map body; a successful reply goes to onContract, and a
     * failure shows the server error text as a toast.
     */
    private void h5ElectronicContract(String ossKey) {
        Map<String, Object> map = new HashMap<>();
        map.put("contractId", mContractId);
        map.put("ossKey", ossKey);
        MyObserver observer = new MyObserver<Contract>(this) {
            @Override
            public void onSuccess(Contract contract) {
                onContract(contract);
            }

            @Override
            public void onFailure(Throwable e, String err) {
                LogUtil.e("test", e.getMessage());
                Toast.makeText(SignatureActivity.this, err, Toast.LENGTH_SHORT).show();
            }
        };
        RetrofitCilent.getApiService().appElectronicContract(map)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(observer);
    }

    private void onContract(Contract contract) {
        // A reply without base64 content is ignored, so no page opens even though the signature
        // was uploaded.
        if (contract == null || TextUtils.isEmpty(contract.getContentBase64())) {
            return;
        }

        Contract.BillDetailVO billDetailVO = contract.getBillDetailVO();
        // Without bill details nothing opens and the user stays here, but back now leads to
        // MainActivity because isUpload is already true.
        if (billDetailVO != null) {
            try {
                // Only type is URL-encoded, as it may hold characters not allowed in a query; the
                // other values are appended unchanged. Every Java platform supports UTF-8, so the
                // catch branch is not expected to run.
                WebViewActivity.startWebViewActivity(this,
                        NetConfig.APP_HOST + "h5/#/bills/detail?myFlag=" + billDetailVO.myFlag
                                + "&roomId=" + billDetailVO.roomId
                                + "&contractId=" + billDetailVO.contractId
                                + "&projectId=" + billDetailVO.projectId
                                + "&type=" + URLEncoder.encode(billDetailVO.type, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }


}
