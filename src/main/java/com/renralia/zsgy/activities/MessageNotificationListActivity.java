/*
 * Shows the message-center list for one message type taken from the launching intent. It marks
 * that type as read on the server and loads up to 999 messages into a RecyclerView, showing an
 * empty-state panel when none come back. When FROME is 1, it first opens the Message carried in
 * the intent. For contract_pass messages, a contract-detail query decides between a native
 * subscription screen and a web page. Other messages go straight to a web page built from the
 * message's jump link and parameters.
 */
package com.renralia.zsgy.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.base.RxHelper;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.renralia.zsgy.R;
import com.renralia.zsgy.adapter.MessageNotificationListAdapter;
import com.renralia.zsgy.base.BaseTitleActivity;
import com.renralia.zsgy.bean.ContractDetailBean;
import com.renralia.zsgy.bean.Message;
import com.renralia.zsgy.bean.Messages;
import com.renralia.zsgy.common.OnDelayClickListener;
import com.renralia.zsgy.net.MyObserver;
import com.renralia.zsgy.net.RequestUtils;
import com.renralia.zsgy.net.RetrofitCilent;
import com.renralia.zsgy.utils.LogUtil;
import com.renralia.zsgy.utils.ScreenUtils;
import com.renralia.zsgy.utils.SpaceItemDecoration;
import com.renralia.zsgy.webview.WebViewActivity;
import com.renralia.zsgy.net.NetConfig;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageNotificationListActivity extends BaseTitleActivity {

    /**
     * ButterKnife.bind in onCreate fills these, and it must run before intEvents and intData touch
     * the views.
     */
    @BindView(R.id.rcv_serach_result)
    RecyclerView mRcvSerachResult;
    @BindView(R.id.tv_got_it)
    TextView mTvGotIt;
    @BindView(R.id.ll_no_message)
    LinearLayout mLlNoMessage;

    /**
     * Display type from the TYPE extra, 1 by default. It is passed unchanged to the adapter.
     */
    private int mType = 1;
    private String mTitle;
    private String mMsgType;
    /**
     * Source flag from the FROME extra. A value of 1 means the intent carries a MESSAGE to open at
     * once.
     */
    private int mFROME;

    @Override
    public String setTitle() {
        // mTitle is only set after super.onCreate returns, so intData also pushes it through
        // changeTitle.
        return mTitle;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mType = getIntent().getIntExtra("TYPE", 1);
        mFROME = getIntent().getIntExtra("FROME", 0);
        mTitle = getIntent().getStringExtra("TITLE");
        intEvents();
        intData();
    }

    private void intEvents() {
        mTvGotIt.setOnClickListener(new OnDelayClickListener() {
            @Override
            protected void onDelayClick(View v) {
                finish();
            }
        });

    }

    private void intData() {
        // This branch does not return. After it starts the detail or web screen, the activity
        // still marks the type read and loads the list below.
        if (mFROME == 1) {
            Message message = (Message) getIntent().getSerializableExtra("MESSAGE");


            if ("contract_pass".equals(message.getSubType())) {
                // Gson parses into a raw HashMap, so JSON numbers come back as Double; idText
                // turns a contractId of 12 back into "12".
                Map<String, Object> map = new Gson().fromJson(message.getJumpParams(), HashMap.class);
                Map<String, String> stringMap = new HashMap<>();
                stringMap.put("contractId", idText(map.get("contractId")));
                stringMap.put("roomId", idText(map.get("roomId")));
                // On success, contract status "0" or "1" opens the native subscription screen from
                // the parsed jump parameters. Any other status, or a failed query, falls back to
                // the web page. A null bean opens nothing.
                MyObserver<ContractDetailBean> myObserver = new MyObserver<ContractDetailBean>(this, true) {
                    @Override
                    public void onSuccess(ContractDetailBean bean) {

                        if (bean != null) {
                            if (bean.getContractStatus().equals("0") || bean.getContractStatus().equals("1")) {
                                toSubscriptionInfo(map);
                            } else {
                                toWeb(message);
                            }
                        }

                    }


                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        LogUtil.e("KeyListBean-------err---->>>>", errorMsg.toString());
                        toWeb(message);
                    }
                };
                RequestUtils.queryContractDetail(this, myObserver, stringMap);
            } else {
                toWeb(message);
            }

        }


        Intent intent = getIntent();
        if (intent == null) {
            return;
        }

        mMsgType = intent.getStringExtra("type");

        changeTitle(mTitle);

        updateReadByType();

        getMessages();
    }

    /**
     * A Number becomes whole-number text because longValue truncates: 12.0 gives "12" and 3.9
     * gives "3". Any other object uses toString, and a null value throws NullPointerException.
     */
    private static String idText(Object value) {
        return value instanceof Number ? String.valueOf(((Number) value).longValue()) : value.toString();
    }

    //预约订单详情
    private void toSubscriptionInfo(Map<String, Object> map) {
        Intent intent = new Intent(this, SubscriptionInformationActivity.class);
        // Both extras are strings. contractId is normalized by idText, while contractType is the
        // parsed value's plain toString.
        intent.putExtra("contractId", idText(map.get("contractId")));
        intent.putExtra("contractType", map.get("contractType").toString());
        startActivity(intent);
    }

    private void toWeb(Message message) {
        String jumpLink = message.getJumpLink();
        String jumpParams = message.getJumpParams();
        String url;
        // The URL is HOST, then "h5", then the jump link. A link of "/#/bills/list" gives HOST
        // followed by "h5/#/bills/list".
        url = NetConfig.HOST + "h5" + jumpLink;
        try {
            Map<String, Object> map = new Gson().fromJson(jumpParams, HashMap.class);
            // seeHouseEvaluate messages get two extra parameters: the message id, and a marker
            // whose key and value are both "seeHouseEvaluate".
            if ("seeHouseEvaluate".equals(message.getSubType())) {
                map.put("msgCenterId", message.getId());
                map.put("seeHouseEvaluate", "seeHouseEvaluate");
            }
            // Each value is stringified, UTF-8 URL-encoded and appended as key=value&. For
            // example, {a:"x y"} builds "?a=x+y&", which is then trimmed to "?a=x+y". Numbers
            // parsed by Gson are Doubles, so 5 is sent as "5.0". An empty map trims "?" to "" and
            // leaves the URL unchanged.
            String query = "?";
            for (String s : map.keySet()) {
                query += s + "=" + URLEncoder.encode(map.get(s).toString(), "utf-8") + "&";
            }
            // drop the trailing separator
            query = query.substring(0, query.length() - 1);
            url += query;
        } catch (Exception e) {
            // Any parse or encoding failure, including a null parsed map, is only logged. The page
            // then opens with the base URL and no query.
            LogUtil.e("logInfo", e.getMessage());
        }

        LogUtils.e("WEBURL:" + url);

        WebViewActivity.startWebViewActivity(this, url);
    }

    /**
     * Marks every message of mMsgType as read. Success and failure are only logged, and the user
     * sees nothing.
     */
    private void updateReadByType() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", mMsgType);
        MyObserver<Object> myObserver = new MyObserver<Object>(this) {
            @Override
            public void onSuccess(Object bean) {
                LogUtil.i("logInfo", "消息标记已读成功");
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                LogUtil.e("test", e.getMessage());
            }
        };
        RetrofitCilent.getApiService().updateReadByType(map)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(myObserver);
    }


    private void getMessages() {
        Map<String, Object> map = new HashMap<>();
        // A single page of up to 999 items is requested, and no later page is fetched.
        map.put("currentPage", 1);
        map.put("type", mMsgType);
        map.put("pageSize", 999);
        MyObserver<Messages> myObserver = new MyObserver<Messages>(this) {
            @Override
            public void onSuccess(Messages bean) {
                onMessageList(bean);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                LogUtil.e("test", e.getMessage());
                Toast.makeText(MessageNotificationListActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
            }
        };
        RetrofitCilent.getApiService().getPageMsgCenterList(map)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(myObserver);
    }

    private void onMessageList(Messages bean) {
        // A null response leaves the screen unchanged: neither the list nor the empty panel is
        // shown.
        if (bean == null) {
            return;
        }
        List<Message> msgCenterVos = bean.getItems();
        // A missing or empty item list shows the empty-state panel and skips adapter setup.
        if (msgCenterVos == null || msgCenterVos.size()==0) {
            mLlNoMessage.setVisibility(View.VISIBLE);
            return;
        }
        // Item clicks go to a callback that does nothing here.
        MessageNotificationListAdapter adapter = new MessageNotificationListAdapter(MessageNotificationListActivity.this,
                msgCenterVos, new MessageNotificationListAdapter.CallBack() {
            @Override
            public void itemClick(int position) {
            }
        }, mType);
        int space = ScreenUtils.dp2px(MessageNotificationListActivity.this, 16);
        // Each call adds another decoration, and this runs once per getMessages response.
        mRcvSerachResult.addItemDecoration(new SpaceItemDecoration(space));
        mRcvSerachResult.setLayoutManager(new LinearLayoutManager(MessageNotificationListActivity.this));
        mRcvSerachResult.setAdapter(adapter);
    }

    @Override
    public Activity setActivity() {
        return this;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_message_notification_list;
    }
}
