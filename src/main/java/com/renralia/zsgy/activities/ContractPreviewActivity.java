/*
 * Shows a contract as a PDF and lets the user go on to sign it. initData reads contractId and an
 * optional path from the intent. With a path, it requests the contract by contractId and that key;
 * otherwise it requests by contractId alone, and either response goes to onContract. onContract
 * decodes the Base64 content into bytes for the PDF view and, when bill details come with it,
 * builds jumpUrl. The next button opens SignatureActivity with the same contractId, and cancel and
 * back both close the screen.
 */
package com.renralia.zsgy.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.base.RxHelper;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.tencent.smtt.sdk.TbsReaderView;
import com.renralia.zsgy.R;
import com.renralia.zsgy.base.BaseTitleActivity;
import com.renralia.zsgy.bean.Contract;
import com.renralia.zsgy.net.MyObserver;
import com.renralia.zsgy.net.RetrofitCilent;
import com.renralia.zsgy.utils.LogUtil;
import com.renralia.zsgy.net.NetConfig;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class ContractPreviewActivity extends BaseTitleActivity implements OnPageChangeListener, OnLoadCompleteListener, OnPageErrorListener {

    @BindView(R.id.pdfView)
    PDFView pdfView;
    @BindView(R.id.rl_root)
    RelativeLayout mLlRoot;
    @BindView(R.id.btn_next)
    Button mBtnNext;
    @BindView(R.id.btn_cancle)
    Button btnCancle;

    private int type = 0;
    /**
     * Stays empty unless a contract arrives with bill details.
     */
    private String jumpUrl = "";
    private String mContractId;
    private String mPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initEvents();
        initData();
        setLeftClick(true);
    }

    private void initEvents() {
        mBtnNext.setOnClickListener(this);
        btnCancle.setOnClickListener(this);
    }

    private void initData() {
        Intent intent = getIntent();
        // With no intent, nothing is requested and mContractId stays null, which onNext would then
        // pass along.
        if (intent == null) {
            return;
        }
        mContractId = intent.getStringExtra("contractId");
        mPath = intent.getStringExtra("path");
        // Lifts every StrictMode thread check for the main thread, so disk or network work done on
        // it is neither flagged nor penalised.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        // An absent path and an empty one are treated alike, and the contract is fetched by id
        // alone.
        if (TextUtils.isEmpty(mPath)) {
            assemblyContractByContractId();
        } else {
            h5ElectronicContract(mPath);
        }
    }

    @Override
    public Activity setActivity() {
        return this;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_contract_preview;
    }

    @Override
    public String setTitle() {
        return "合同预览";
    }

    TbsReaderView.ReaderCallback readerCallback = new TbsReaderView.ReaderCallback() {
        @Override
        public void onCallBackAction(Integer arg0, Object arg1, Object arg2) {

        }
    };

    private void displayFromFile(File file) {
        try {
            // Opens at the first page with swiping off, annotations drawn, 10 dp between pages,
            // and this activity receiving load, page-change and page-error events.
            pdfView.fromFile(file)
                    .defaultPage(0)
                    .onPageChange(this)
                    .enableSwipe(false)
                    .enableAnnotationRendering(true)
                    .onLoad(this)
                    .scrollHandle(new DefaultScrollHandle(this))
                    .spacing(10) // in dp
                    .onPageError(this)
                    .load();
        } catch (Exception mE) {
        }
    }

    private void displayFromBytes(byte[] file) {
        try {
            // Same settings as displayFromFile, but the document comes from an in-memory byte
            // array, the form onContract produces.
            pdfView.fromBytes(file)
                    .defaultPage(0)
                    .onPageChange(this)
                    .enableSwipe(false)
                    .enableAnnotationRendering(true)
                    .onLoad(this)
                    .scrollHandle(new DefaultScrollHandle(this))
                    .spacing(10) // in dp
                    .onPageError(this)
                    .load();
        } catch (Exception mE) {
        }
    }

    @Override
    public void loadComplete(final int nbPages) {
    }

    @Override
    public void onPageChanged(int page, int pageCount) {

    }

    @Override
    public void onPageError(int page, Throwable t) {
    }

    @Override
    public void onClick(View v) {
        // The base class sees the click first, before this screen's own buttons are handled.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_next:
                onNext();
                break;
            case R.id.btn_cancle:
                finish();
                break;
        }
    }

    @Override
    public void onBackClick() {
        finish();
    }

    private void onNext() {
        // 已经阅读，跳转至签字页面
        Intent intent = new Intent(this, SignatureActivity.class);
        // mContractId is the value read from the intent, so signing targets the same contract that
        // was previewed.
        intent.putExtra("contractId", mContractId);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void h5ElectronicContract(String key) {
        Map<String, Object> map = new HashMap<>();
        // The path read from the intent is sent as ossKey, next to the contract id.
        map.put("contractId", mContractId);
        map.put("ossKey", key);
        MyObserver observer = new MyObserver<Contract>(this) {
            @Override
            public void onSuccess(Contract contract) {
                onContract(contract);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                LogUtil.e("test", e.getMessage());
                Toast.makeText(ContractPreviewActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
            }
        };

        // Same chain as in assemblyContractByContractId except for the API method; both hand a
        // successful Contract to onContract.
        RetrofitCilent
                .getApiService()
                .appElectronicContract(map)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(observer);
    }

    private void assemblyContractByContractId() {
        Map<String, Object> map = new HashMap<>();
        map.put("contractId", mContractId);
        MyObserver observer = new MyObserver<Contract>(this) {
            @Override
            public void onSuccess(Contract contract) {
                onContract(contract);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                LogUtil.e("test", e.getMessage());
                Toast.makeText(ContractPreviewActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
            }
        };
        RetrofitCilent
                .getApiService()
                .assemblyContractByContractId(map)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(observer);
    }

    private void onContract(Contract contract) {
        // A null contract or empty Base64 content leaves the view blank and jumpUrl unchanged.
        if (contract == null || TextUtils.isEmpty(contract.getContentBase64())) {
        } else {
            displayFromBytes(Base64.decode(contract.getContentBase64(), Base64.DEFAULT));
            Contract.BillDetailVO billDetailVO = contract.getBillDetailVO();
            if (billDetailVO != null) {

                try {
                    // Only type is URL-encoded; the other fields are appended as their string
                    // form. For example, myFlag 1, roomId 5, contractId 9, projectId 3 and type "a
                    // b" end in
                    // "h5/#/bills/detail?myFlag=1&roomId=5&contractId=9&projectId=3&type=a+b".
                    // Every Java platform supports UTF-8, so the catch is not expected to run.
                    jumpUrl = NetConfig.APP_HOST + "h5/#/bills/detail?myFlag=" +
                            billDetailVO.myFlag + "&roomId=" + billDetailVO.roomId + "&contractId=" + billDetailVO.contractId +
                            "&projectId=" + billDetailVO.projectId + "&type=" + URLEncoder.encode(billDetailVO.type, "UTF-8");

                } catch (UnsupportedEncodingException mE) {
                }
            }
        }

    }

    /**
     * 解析格式
     */
    private String parseFormat(String urlStr) {
        // Returns the text after the last dot: "docs/c.pdf" gives "pdf", while a string with no
        // dot yields -1 from lastIndexOf and is returned whole.
        return urlStr.substring(urlStr.lastIndexOf(".") + 1);
    }

    /**
     * 解析名称
     */
    private String parseName(String urlStr) {
        // Takes the text after the last slash: "docs/c.pdf" gives "c.pdf", while "docs/" gives an
        // empty name that the finally block replaces with the current time in milliseconds.
        String fileName = null;
        try {
            fileName = urlStr.substring(urlStr.lastIndexOf("/") + 1);
        } finally {
            // finally also runs if substring throws, for example on a null urlStr; the fallback
            // name is then set, but the exception still propagates.
            if (TextUtils.isEmpty(fileName)) {
                fileName = String.valueOf(System.currentTimeMillis());
            }
        }
        return fileName;
    }

}
