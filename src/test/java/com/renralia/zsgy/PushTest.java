/*
 * Tests that opening a push notification leads the user to its message, both while the app has
 * screens alive and when it has none. Each test logs in its own account, takes the newest backend
 * message of a type as the notification payload, delivers it as a broadcast, then runs the main
 * looper so the receiver acts before the queued activity starts are read through Screens. The
 * helpers wrap the message the way the push SDK hands extras over. drainStarted must run after any
 * setup screen starts, so that the next nextStarted sees only what the push caused.
 */
package com.renralia.zsgy;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renralia.zsgy.activities.MainActivity;
import com.renralia.zsgy.activities.MessageNotificationListActivity;
import com.renralia.zsgy.activities.SubscriptionInformationActivity;
import com.renralia.zsgy.activities.guide.SplashActivity;
import com.renralia.zsgy.bean.Message;
import com.renralia.zsgy.common.ActivityManager;
import com.renralia.zsgy.jpush.JPushService;
import com.renralia.zsgy.testing.Api;
import com.renralia.zsgy.testing.Screens;
import com.renralia.zsgy.testing.Session;
import com.renralia.zsgy.testrunner.AppTestRunner;
import com.renralia.zsgy.webview.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.service.JPushMessageReceiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J21: a push notification opened leads to its message, in the running app or by relaunching it. */
@RunWith(AppTestRunner.class)
public class PushTest {

    @Before
    public void setUp() {
        Session.reset();
    }

    /** The newest message of a type as the backend lists it: what a push for it carries. */
    private static String newestMessage(String type) {
        // Requests page 1 of up to 10 messages of the given type and returns the first item
        // serialized back to JSON text; an empty items array makes get(0) throw and fail the test.
        JsonObject page = JsonParser.parseString(Api.post("common-service/h5/msgCenter/getPageMsgCenterList",
                "{\"currentPage\":1,\"pageSize\":10,\"type\":\"" + type + "\"}")).getAsJsonObject();
        return page.getAsJsonObject("data").getAsJsonArray("items").get(0).toString();
    }

    /** The notification's extras as JPush hands them over: {"extras": "<message json>"}. */
    private static String extras(String message) {
        // The message goes in as a string property, so it ends up escaped inside the outer object,
        // e.g. {"extras":"{\"id\":...}"}, not as a nested object.
        JsonObject o = new JsonObject();
        o.addProperty("extras", message);
        return o.toString();
    }

    /** Opening the notification, as the push SDK reports it to MyJPushReceiver. */
    private static void openWithSdkReceiver(String message) {
        // Mirrors the SDK's own broadcast: the generic receive action, the opened-notification
        // event, an arbitrary notification id of 7 and the extras. Package and category are both
        // the app's package, so the intent is delivered only to receivers in this app.
        Intent i = new Intent(JPushMessageReceiver.ACTION_RECEIVE_MESSAGE)
                .addCategory(Screens.app().getPackageName())
                .setPackage(Screens.app().getPackageName())
                .putExtra(JPushMessageReceiver.EXTRA_EVENT_ACTION, JPushInterface.ACTION_NOTIFICATION_OPENED)
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 7)
                .putExtra(JPushInterface.EXTRA_EXTRA, extras(message));
        Screens.app().sendBroadcast(i);
        // Idling the main looper lets the broadcast be delivered and runs whatever the receiver
        // posts before the test reads the started intents.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls with argument 0 until nothing is left, so a screen that MainActivity starts on its own
     * is not mistaken for the push's target.
     */
    private static void drainStarted() {
        while (Screens.nextStarted(0) != null) {
            // drop what the screens started by themselves
        }
    }

    @Test
    public void openedWhileRunningShowsTheMessageAndAContractOpensItsScreen() {
        Session.login("13933330001");
        String contractId = MessageCenterTest.newContract();
        // A live MainActivity is what makes the app count as running, so the push goes to the
        // message list rather than relaunching the app.
        Screens.start(MainActivity.class);
        drainStarted();

        openWithSdkReceiver(newestMessage("tenancyContract"));
        Intent list = Screens.nextStarted(1);
        assertEquals(MessageNotificationListActivity.class.getName(), list.getComponent().getClassName());
        // The list intent carries the message type, the list title and the parsed Message itself;
        // the subType shows that the contract message listed by the backend is the one passed
        // along.
        assertEquals(1, list.getIntExtra("FROME", 0));
        assertEquals("tenancyContract", list.getStringExtra("type"));
        assertEquals("合同租务", list.getStringExtra("TITLE"));
        assertEquals("contract_pass", ((Message) list.getSerializableExtra("MESSAGE")).getSubType());

        // Starting the list screen with that very intent lets it act on the carried message. A
        // contract message must lead to the subscription screen for the contract created above,
        // after the contract detail has been fetched.
        Screens.start(list);
        Intent next = Screens.nextStarted(5);
        assertEquals(SubscriptionInformationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(contractId, next.getStringExtra("contractId"));
        assertTrue(AppTestRunner.backend().requestLog().contains("GET customer-service/h5/contract/queryContractDetail"));

        // the push service the SDK binds is declared
        ResolveInfo service = Screens.app().getPackageManager().resolveService(
                new Intent("cn.jiguang.user.service.action").setPackage(Screens.app().getPackageName()), 0);
        // If no service in the app's package answers that action, resolveService returns null and
        // this line fails with a NullPointerException rather than an assertion message.
        assertEquals(JPushService.class.getName(), service.serviceInfo.name);
    }

    @Test
    public void legacyReceiverOpensTheWebPageOfANotice() {
        Session.login("13933330002");
        Screens.start(MainActivity.class);
        drainStarted();

        // The older delivery path: the opened-notification action is the intent action itself, and
        // only the extras JSON is attached, with no event extra and no notification id.
        Intent i = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .addCategory(Screens.app().getPackageName())
                .setPackage(Screens.app().getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, extras(newestMessage("notice")));
        Screens.app().sendBroadcast(i);
        shadowOf(Looper.getMainLooper()).idle();
        Intent list = Screens.nextStarted(1);
        assertEquals(MessageNotificationListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("通知公告", list.getStringExtra("TITLE"));

        Screens.start(list);
        Intent web = Screens.nextStarted(2);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // A notice does not open a native screen; it opens the web container on the notice detail
        // route for the seeded notice id.
        assertTrue(web.getStringExtra("url").endsWith("h5/#/notice/detail?id=c-3"));
    }

    @Test
    public void openedWithTheAppClosedRelaunchesIt() {
        Session.login("13933330003");
        String message = newestMessage("notice");
        // no screen of the app is alive: the process only runs for the push
        for (Activity a : new ArrayList<>(ActivityManager.getInstance().getActivityList())) {
            Screens.leave(a);
        }
        // Clearing afterwards guarantees an empty stack even if an entry survived leave, which is
        // the condition that triggers the relaunch path.
        ActivityManager.getInstance().getActivityList().clear();
        drainStarted();

        openWithSdkReceiver(message);
        // With no live screen, the receiver must start the launch screen instead of the message
        // list.
        Intent launch = Screens.nextStarted(1);
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        // The launcher category and FLAG_ACTIVITY_NEW_TASK make it a fresh app start. NEW_TASK is
        // also required when an activity is started from a non-activity context such as a
        // receiver.
        assertTrue(launch.hasCategory(Intent.CATEGORY_LAUNCHER));
        assertTrue((launch.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        Bundle tag = launch.getBundleExtra("jpushIntentTag");
        // Only the bundle's presence under jpushIntentTag is checked, not its contents.
        assertNotNull(tag);
    }
}
