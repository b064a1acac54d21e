/*
 * Shows eight fixed message categories, each with its unread count and either a default hint or
 * its latest title. An empty list is rendered at creation so the rows and header appear at once,
 * and every resume fetches page 1 with up to 999 messages and rebuilds the list through
 * onMessageList. The read-all and delete-all buttons go through a confirmation dialog, and a
 * successful request refetches the list. Tapping a row opens MessageNotificationListActivity with
 * the category title, its type string and a TYPE group number.
 */
package com.renralia.zsgy.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.RxHelper;
import com.blankj.utilcode.util.LogUtils;
import com.renralia.zsgy.R;
import com.renralia.zsgy.adapter.MessageNotificationAdapter;
import com.renralia.zsgy.base.BaseTitleActivity;
import com.renralia.zsgy.bean.Message;
import com.renralia.zsgy.bean.MessageNotificationBean;
import com.renralia.zsgy.bean.Messages;
import com.renralia.zsgy.dailogandpop.DialogManager;
import com.renralia.zsgy.net.MyObserver;
import com.renralia.zsgy.net.RetrofitCilent;
import com.renralia.zsgy.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageNotificationActivity extends BaseTitleActivity {
    @BindView(R.id.tv_unread)
    TextView tvUnread;
    @BindView(R.id.ll_read)
    LinearLayout mLlRead;
    @BindView(R.id.ll_delete)
    LinearLayout mLlDelete;
    @BindView(R.id.rcv_serach_result)
    RecyclerView mRcvSerachResult;

    /**
     * MSG_HINT, MSG_TYPE and the numbered icon and title resources are matched by index 0 to 7.
     * The size 8 in onMessageList and the positions in jumpSelect rely on the same order.
     */
    private static int[] MSG_HINT = {R.string.msg_hint1, R.string.msg_hint2, R.string.msg_hint3,
        R.string.msg_hint4, R.string.msg_hint5, R.string.msg_hint6,
        R.string.msg_hint7, R.string.msg_hint8};

    private static String[] MSG_TYPE = {"tenancyContract", "billMessage", "activeMessage",
        "propertyFix", "notice", "electronicInvoice", "smartDerice", "customerEvaluate"};

    private List<MessageNotificationBean> mList;

    /**
     * Reset to zero and summed again on each onMessageList call.
     */
    private int totalUread = 0;

    @Override
    public String setTitle() {
        return getString(R.string.message_notification);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(this.getIntent().getExtras()!=null){
            LogUtils.e("message:"+"--------"+this.getIntent().getExtras().getString("MESSAGE"));
        }
        ButterKnife.bind(this);
        intData();
        initEvents();
    }

    private void intData() {
        Messages messages = new Messages();
        messages.setItems(new ArrayList<>());
        //没有数据也要更新以锁定标题上的全部条数
        onMessageList(messages);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getMessages();
    }

    private void getMessages() {
        Map<String, Object> map = new HashMap<>();
        // Only page 1 is requested, with a page size of 999, so at most 999 messages reach
        // onMessageList.
        map.put("currentPage", 1);
        map.put("pageSize", 999);
        MyObserver<com.renralia.zsgy.bean.Messages> observer = new MyObserver<com.renralia.zsgy.bean.Messages>(this, false) {
            @Override
            public void onSuccess(com.renralia.zsgy.bean.Messages messages) {
                onMessageList(messages);
            }

            @Override
            public void onFailure(Throwable e, String s) {
                LogUtil.e("test", e.getMessage());
                // On failure the current rows stay on screen and only the message text is shown.
                Toast.makeText(MessageNotificationActivity.this, s, Toast.LENGTH_SHORT).show();
            }
        };
        RetrofitCilent
                .getApiService()
                .getPageMsgCenterList(map)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(observer);

    }

    private void onMessageList(Messages messages) {
        if (messages == null) return;
        List<Message> items = messages.getItems();
        if (items == null) return;
        // res[j][0] holds the unread count for category j and res[j][1] the 1-based index of its
        // first item, where 0 means none found yet.
        int[][] res = new int[8][2];
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) != null) {
                for (int j = 0; j < MSG_TYPE.length; j++)
                    if (MSG_TYPE[j].equals(items.get(i).getType())) {
                        // If a type appears more than once, the count comes from the last matching
                        // item and the title from the first. For example, billMessage at indexes 2
                        // and 5 with counts 3 and 1 gives res[1] = {1, 3}.
                        res[j][0] = items.get(i).getUnreadNum();
                        if (res[j][1] == 0) res[j][1] = i + 1;
                    }
            }
        }
        totalUread = 0;
        mList = new ArrayList<>();
        for (int i = 0; i < res.length; i++) {
            MessageNotificationBean notification = new MessageNotificationBean();
            // Resource names are built from i+1, so category 0 uses icon_message_notification_1
            // and message_notification_type_1.
            int resId = getResources().
                    getIdentifier("icon_message_notification_" + (i + 1), "mipmap", getApplicationInfo().packageName);
            String title = getString(getResources()
                    .getIdentifier("message_notification_type_" + (i + 1), "string", getApplicationInfo().packageName));
            notification.setIcon(resId);
            notification.setTitle(title);
            notification.setUnread(res[i][0]);
            totalUread += res[i][0];
            notification.setContent(getString(MSG_HINT[i]));
            // The hint is replaced only for a positive count. A positive count can only come from
            // a matching item, which also set res[i][1] to at least 1, so index res[i][1]-1 is
            // within items.
            if (res[i][0] > 0)
                notification.setContent("最新消息：" + items.get(res[i][1] - 1).getTitle());
            mList.add(notification);
        }
        // A new adapter and layout manager are set on every call, so each fetch rebuilds the whole
        // list.
        MessageNotificationAdapter adapter = new MessageNotificationAdapter(this, mList, new MessageNotificationAdapter.CallBack() {
            @Override
            public void itemClick(int position) {
                Intent intent=new Intent(MessageNotificationActivity.this,MessageNotificationListActivity.class);
                jumpSelect(position,intent);
            }
        });
        mRcvSerachResult.setAdapter(adapter);
        mRcvSerachResult.setLayoutManager(new LinearLayoutManager(this));
        tvUnread.setText("全部" + totalUread + "条未读消息");
    }

    /**
     * position indexes both mList and MSG_TYPE in the same category order. TYPE is 1 for positions
     * 0 and 7, 2 for positions 1 and 3 to 6, and 3 for position 2; any other position gets no TYPE
     * extra.
     */
    private void jumpSelect(int position,Intent intent) {
        intent.putExtra("TITLE",mList.get(position).getTitle());
        intent.putExtra("type",MSG_TYPE[position]);
        switch (position){
            case 0://租约
            case 7://客户评价
                intent.putExtra("TYPE",1);
                break;
            case 1://付款
            case 3://物业维修
            case 4://最新公告
            case 5://电子发票
            case 6://智惠生活
                intent.putExtra("TYPE",2);
                break;
            case 2://活动参加
                intent.putExtra("TYPE",3);
                break;
        }
        startActivity(intent);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_message_notification;
    }

    @Override
    public Activity setActivity() {
        return this;
    }

    /**
     * Each button opens a confirmation first: read passes flag 2 and delete passes flag 1 to
     * showDailog.
     */
    @OnClick({R.id.ll_read, R.id.ll_delete})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ll_read://已读
                showDailog("已读", "是否已读所有消息通知？", 2);
                break;
            case R.id.ll_delete://删除
                showDailog("删除", "是否删除所有消息通知？", 1);
                break;
        }
    }

    /**
     * The sure button dismisses the dialog before sending the request, and cancel does nothing. A
     * flag other than 1 or 2 only closes the dialog.
     */
    public void showDailog(String title, String content, int flag) {
        DialogManager dialogManager = new DialogManager(getString(R.string.tips), title, content, getString(R.string.cancel));
        dialogManager.setOnSureClick(new DialogManager.onSureClick() {
            @Override
            public void onSureClick() {
                dialogManager.dismiss();
                if (flag == 1) {
                    delete();
                } else if (flag == 2) {
                    updateReadByType();
                }
            }

            @Override
            public void onCancleClick() {

            }
        });
        dialogManager.show(getSupportFragmentManager(), "confirm");
    }

    private void updateReadByType() {
        // The request carries an empty parameter map. On success the list is refetched, so the
        // counts shown are what the server reports afterwards.
        HashMap<String, Object> map = new HashMap();
        // This observer uses the one-argument MyObserver constructor, and a failure is only
        // logged, with no toast.
        MyObserver observer = new MyObserver(this) {
            @Override
            public void onSuccess(Object o) {
                LogUtil.i("logInfo","消息标记已读成功");
                getMessages();
            }

            @Override
            public void onFailure(Throwable e, String s) {
                LogUtil.e("test", e.getMessage());
            }
        };
        RetrofitCilent
                .getApiService()
                .updateReadByType(map)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(observer);
    }

    private void delete() {
        // Also sends an empty map. Success refetches the list, and failure logs and shows the
        // server message.
        HashMap<String, Object> map = new HashMap();
        MyObserver observer = new MyObserver(this, false) {
            @Override
            public void onSuccess(Object o) {
                getMessages();
            }

            @Override
            public void onFailure(Throwable e, String s) {
                LogUtil.e("test", e.getMessage());
                Toast.makeText(MessageNotificationActivity.this, s, Toast.LENGTH_SHORT).show();
            }
        };

        RetrofitCilent
                .getApiService()
                .postDeleteMsg(map)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(observer);
    }

    private void initEvents() {
    }
}
