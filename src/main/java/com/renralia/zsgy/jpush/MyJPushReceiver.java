/*
 * Handles JPush SDK callbacks for the app. Connection, registration, alias, arrival and
 * custom-message callbacks only write log lines. Opening a notification parses its extras in two
 * layers: an outer JNotificationMessage whose extras string is itself JSON for a Message. The
 * message type then picks a title and a list type. If AppUtil.isAppAlive reports the app as
 * running, the receiver opens MessageNotificationListActivity with those values. Otherwise it
 * relaunches the app through its launcher intent. Any exception on that path is swallowed, so a
 * malformed payload leads to no navigation at all.
 */
package com.renralia.zsgy.jpush;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.NotificationManagerCompat;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.renralia.zsgy.activities.MessageNotificationListActivity;
import com.renralia.zsgy.bean.JNotificationMessage;
import com.renralia.zsgy.bean.Message;
import com.renralia.zsgy.utils.AppUtil;

public class MyJPushReceiver extends JPushMessageReceiver {
    private static final String TAG = "JIGUANG-Example";
    private static String MSG_TYPE[] = {"tenancyContract", "billMessage", "activeMessage", "propertyFix"
            , "notice", "electronicInvoice", "smartDerice"};

    @Override
    public void onConnected(Context context, boolean isConnected) {
        super.onConnected(context, isConnected);
        LogUtils.e("连接极光服务器", "onConnected");
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        super.onRegister(context, registrationId);
        LogUtils.e("注册极光时的回调", "onRegister" + registrationId);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
        LogUtils.e("注册以及解除注册别名时回调", jPushMessage.toString());
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        // Logs the arrival together with whether notifications are enabled for this app; super is
        // not called here.
        LogUtils.e("isEnabled:" + NotificationManagerCompat.from(context).areNotificationsEnabled() + "接收到推送下来的通知 " + notificationMessage.toString());
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        try {
            String notificationExtras = notificationMessage.notificationExtras;
            // The outer JSON yields a string that is parsed again as Message JSON on the next
            // lines; a null or malformed layer throws and ends in the silent catch.
            JNotificationMessage jNotificationMessage = new Gson().fromJson(notificationExtras, JNotificationMessage.class);
            String data = jNotificationMessage.getExtras();
            String titles = "";
            // Every switch branch below, including default, reassigns listType, so this starting
            // value never reaches the intent.
            int listType = 2;
            Message message = new Gson().fromJson(data, Message.class);
            String messageType = message.getType();
            LogUtils.d(TAG, "[MyReceiver] onReceive - extras: " + data);
            // A null type throws here and is swallowed. Known types map to fixed titles: for
            // example "billMessage" gives 账单消息 with listType 1, "activeMessage" gives listType 3
            // and "smartDerice" gives 2. "customerEvaluate" takes its title from the message
            // itself. Unknown types keep the empty title and get listType 0.
            switch (messageType) {
                case "tenancyContract":
                    titles = "合同租务";
                    listType = 1;
                    break;
                case "billMessage":
                    titles = "账单消息";
                    listType = 1;
                    break;
                case "activeMessage":
                    titles = "活动消息";
                    listType = 3;
                    break;
                case "propertyFix":
                    titles = "物业报修";
                    listType = 1;
                    break;
                case "notice":
                    titles = "通知公告";
                    listType = 1;
                    break;
                case "electronicInvoice":
                    titles = "电子发票";
                    listType = 1;
                    break;
                case "customerEvaluate":
                    titles = message.getTitle();
                    listType = 1;
                    break;
                case "smartDerice":
                    titles = "智能设备";
                    listType = 2;
                    break;
                default:
                    listType = 0;
                    break;
            }


            // A nonzero result is treated as the app running, so the list screen can be opened
            // directly with the decoded message.
            if (AppUtil.isAppAlive(context, AppUtils.getAppPackageName()) != 0) {
                Intent listIntent = new Intent(context, MessageNotificationListActivity.class);
                listIntent.putExtra("TITLE", titles);
                listIntent.putExtra("type", messageType);
                listIntent.putExtra("FROME", 1);
                listIntent.putExtra("TYPE", listType);
                listIntent.putExtra("MESSAGE", message);
                // NEW_TASK is needed because the receiver's context is not an Activity.
                listIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ActivityUtils.startActivity(listIntent);
            } else {
                // The launcher intent can be null if no launchable activity exists; that throws
                // and is swallowed.
                Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(AppUtils.getAppPackageName());
                launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                Bundle bundle = new Bundle();
                // The same empty Bundle is attached as an extra and passed as start options, so
                // the relaunch carries none of the message data.
                launchIntent.putExtra("jpushIntentTag", bundle);
                context.startActivity(launchIntent, bundle);
            }
        } catch (Exception e) {
        }

    }

    private void jumpNotiDetail() {

    }

    private void processCustomMessage(Context context, String s) {

    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
        // Custom (non-notification) messages are only logged after the superclass handles them.
        LogUtils.e("接收到推送下来的自定义消息", "onMessage: " + customMessage);
    }
}
