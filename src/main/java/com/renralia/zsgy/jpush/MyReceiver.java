/*
 * A manifest-style BroadcastReceiver that dispatches on JPush action strings. Registration,
 * custom-message, notification-received and connection-change actions only log.
 * Notification-opened parses cn.jpush.android.EXTRA in two layers (MyReciverMessage, then
 * Message). It maps the type to a title and list type, then either opens
 * MessageNotificationListActivity or relaunches the app, depending on AppUtil.isAppAlive.
 * printBundle renders every extra for the debug line before any dispatch. All exceptions inside
 * onReceive are swallowed.
 */
package com.renralia.zsgy.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.renralia.zsgy.activities.MessageNotificationListActivity;
import com.renralia.zsgy.bean.Message;
import com.renralia.zsgy.bean.MyReciverMessage;
import com.renralia.zsgy.utils.AppUtil;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description 自定义接收器
 */

public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "JIGUANG-Example";

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // An intent without extras yields null here; printBundle then throws on keySet and the
            // whole intent is dropped silently, even for actions that only log.
            Bundle bundle = intent.getExtras();
            String titles = "";
            int listType = 2;
            // printBundle runs on every broadcast regardless of log level, because its result is
            // built before LogUtils decides whether to print.
            LogUtils.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));

            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                LogUtils.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                LogUtils.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                LogUtils.d(TAG, "[MyReceiver] 接收到推送下来的通知");
                // Bundle.getInt returns 0 when the key is absent.
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                LogUtils.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                LogUtils.d(TAG, "[MyReceiver] 用户点击打开了通知");
                String extras = bundle.getString("cn.jpush.android.EXTRA");
                // Gson returns null for a null string, so missing EXTRA makes the next line throw,
                // ending in the silent catch.
                MyReciverMessage myReciverMessage = new Gson().fromJson(extras, MyReciverMessage.class);
                Message message = new Gson().fromJson(myReciverMessage.getExtras(), Message.class);
                String type = message.getType();
                // Same mapping as the SDK receiver: "notice" gives 通知公告 with listType 1,
                // "activeMessage" gives 3, and unknown types give 0 with an empty title.
                switch (type) {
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
                        // Here customerEvaluate gets an empty title rather than the message's own
                        // title.
                        titles = "";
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

                // Nonzero means the app is treated as alive and the list screen is started
                // directly in a new task, since the receiver context is not an Activity.
                if (AppUtil.isAppAlive(context, AppUtils.getAppPackageName()) != 0) {
                    Intent listIntent = new Intent(context, MessageNotificationListActivity.class);
                    listIntent.putExtra("TITLE", titles);
                    listIntent.putExtra("type", type);
                    listIntent.putExtra("FROME", 1);
                    listIntent.putExtra("TYPE", listType);
                    listIntent.putExtra("MESSAGE", message);
                    listIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ActivityUtils.startActivity(listIntent);
                } else {
                    // A null launch intent throws here and is swallowed.
                    Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(AppUtils.getAppPackageName());
                    launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    Bundle emptyExtras = new Bundle();
                    launchIntent.putExtra("jpushIntentTag", emptyExtras);
                    // The empty Bundle doubles as start options, so no notification data reaches
                    // the relaunched app.
                    context.startActivity(launchIntent, emptyExtras);
                }

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // Defaults to false when the extra is missing.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                LogUtils.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                LogUtils.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
        }
    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Builds one "key/value" line per extra. The notification ID and connection flag are read
        // with typed getters because they are an int and a boolean. EXTRA is expanded one line per
        // JSON field; for example {"type":"notice"} gives "key:cn.jpush.android.EXTRA, value:
        // [type - notice]".
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // Empty or missing EXTRA is logged and skipped, contributing no line.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    LogUtils.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // On a parse error the EXTRA key contributes nothing beyond the fields
                    // appended before the failure.
                    LogUtils.e(TAG, "Get message extra JSON error!");
                }

            } else {
                // Any other key falls back to the untyped getter and its string form.
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        return sb.toString();
    }
}
