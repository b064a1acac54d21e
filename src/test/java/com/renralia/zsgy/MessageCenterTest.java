/*
 * Tests the message center reached from the bell on My or on Home. A logged-in member's main
 * screen is started, the bell opens MessageNotificationActivity, and the tests read the unread
 * summary, the eight category rows and their badges. They then open a category list, or use
 * read-all and delete and check what reloads. The helpers share one pattern: take the next intent
 * from Screens, check its class, start it, and poll with Wait.until for backend answers. Each test
 * logs in a different member so that messages and read state from one test cannot affect another;
 * newContract creates a contract through the API so a contract message exists.
 */
package com.renralia.zsgy;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.renralia.zsgy.activities.MainActivity;
import com.renralia.zsgy.activities.MessageNotificationActivity;
import com.renralia.zsgy.activities.MessageNotificationListActivity;
import com.renralia.zsgy.activities.SubscriptionInformationActivity;
import com.renralia.zsgy.fragments.MyFragment;
import com.renralia.zsgy.testing.Api;
import com.renralia.zsgy.testing.Screens;
import com.renralia.zsgy.testing.Session;
import com.renralia.zsgy.testing.Wait;
import com.renralia.zsgy.testrunner.AppTestRunner;
import com.renralia.zsgy.webview.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J20: the message center (bell in My and Home), its categories, read-all and delete. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "h1500dp") // a screen tall enough for all eight category rows
public class MessageCenterTest {

    @Before
    public void setUp() {
        // Starts every test logged out with cleared state.
        Session.reset();
    }

    private static void idle() {
        // Runs the main looper's queued tasks, so clicks and posted UI updates take effect before
        // the next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the My tab and gives the My page. */
    private static View myPage(Activity main) {
        // Finds the My item in the bottom bar by its view tag; clicking only posts the switch,
        // hence the idle.
        main.findViewById(R.id.bottom_bar).findViewWithTag(3).performClick();
        idle();
        View my = null;
        // Returns null if no MyFragment is attached; if there were several, the last one in the
        // manager's list would be used.
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) my = f.getView();
        }
        return my;
    }

    private static Activity startNext(Class<? extends Activity> expected) {
        // Short wait: the tap has already happened, so the intent should be logged almost at once.
        Intent i = Screens.nextStarted(2);
        assertEquals(expected.getName(), i.getComponent().getClassName());
        return Screens.start(i);
    }

    private static void waitUnread(Activity center, int n) {
        TextView unread = center.findViewById(R.id.tv_unread);
        // Matches the whole summary line, so for n = 2 the text must read exactly 全部2条未读消息; the
        // idle afterwards lets the rows bound with the same answer draw.
        Wait.until(() -> ("全部" + n + "条未读消息").equals(unread.getText().toString()));
        idle();
    }

    private static View row(Activity a, int position) {
        RecyclerView list = a.findViewById(R.id.rcv_serach_result);
        // A row has a view holder only once the adapter is set and that position is laid out; rows
        // below the screen never get one, which is why the class asks for a tall screen.
        Wait.until(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The unread badges shown on the category rows. */
    private static int badges(Activity center) {
        RecyclerView list = center.findViewById(R.id.rcv_serach_result);
        int n = 0;
        // Only attached child rows are counted, so a row that is not laid out adds nothing.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.tv_counts).getVisibility() == View.VISIBLE) n++;
        }
        return n;
    }

    private static void confirmDialog() {
        idle();
        // Screens.dialog gives the latest dialog; it must already be showing before confirm is
        // tapped.
        Dialog d = Screens.dialog();
        assertTrue(d.isShowing());
        d.findViewById(R.id.tv_confirm).performClick();
    }

    @Test
    public void welcomeMessagesByTypeAndACategoryListMarkedRead() {
        // A member seeded with two unread welcome messages.
        Session.login("13922220001");
        Activity main = Screens.start(MainActivity.class);
        View my = myPage(main);
        TextView badge = my.findViewById(R.id.badeview_notices);
        Wait.until(() -> "2".equals(badge.getText().toString()) && badge.getVisibility() == View.VISIBLE);
        // Drops everything the main screen started on its own, so the next intent read is the one
        // the bell started.
        while (Screens.nextStarted(0) != null) {
            // drop what the main screen started by itself
        }
        my.findViewById(R.id.iv_notice).performClick(); // the bell on My
        Activity center = startNext(MessageNotificationActivity.class);
        waitUnread(center, 2);
        List<String> texts = Screens.texts(center);
        // All eight categories are present, each with or without a latest message.
        assertEquals(8, ((RecyclerView) center.findViewById(R.id.rcv_serach_result)).getAdapter().getItemCount());
        assertTrue(texts.contains("最新消息：欢迎入住示例寓所"));
        assertTrue(texts.contains("最新消息：南山社区开放日报名中"));
        assertTrue(texts.contains("暂无新的合同消息"));
        // Two category rows have unread messages, one per welcome message.
        assertEquals(2, badges(center));

        // Position 4 is the system-notice category.
        row(center, 4).performClick(); // 系统通知
        Intent i = Screens.nextStarted(1);
        assertEquals("系统通知", i.getStringExtra("TITLE"));
        assertEquals("notice", i.getStringExtra("type"));
        // The list screen gets a title, a string type and an int TYPE; the default 0 makes a
        // missing extra fail.
        assertEquals(2, i.getIntExtra("TYPE", 0));
        Activity list = Screens.start(i);
        View item = row(list, 0);
        assertTrue(Screens.texts(item).contains("欢迎入住示例寓所"));
        // Opening the list marks that category read on the backend.
        assertTrue(AppTestRunner.backend().requestLog().contains("GET common-service/h5/msgCenter/updateReadByType"));
        item.performClick();
        Intent web = Screens.nextStarted(1);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The detail page URL ends with the message's id.
        assertTrue(web.getStringExtra("url").endsWith("h5/#/notice/detail?id=c-3"));

        // back in the center, and then on My, only the activity message is still unread
        Screens.leave(list);
        // Returning to the center reloads it, and the count drops from 2 to 1.
        Screens.back(center);
        waitUnread(center, 1);
        assertTrue(Screens.texts(center).contains("暂无新的系统通知"));
        Screens.leave(center);
        Screens.back(main);
        // The My badge also follows the new count once the main screen is back.
        Wait.until(() -> "1".equals(badge.getText().toString()));
    }

    @Test
    public void readAllClearsTheCountsAndDeleteEmptiesTheCenter() {
        Session.login("13922220002");
        Activity main = Screens.start(MainActivity.class);
        // The bell on Home, so there is no need to switch to My.
        main.findViewById(R.id.iv_notice).performClick(); // the bell on Home
        Activity center = startNext(MessageNotificationActivity.class);
        waitUnread(center, 2);

        // Read-all asks for confirmation before it sends anything.
        center.findViewById(R.id.ll_read).performClick();
        confirmDialog();
        waitUnread(center, 0);
        assertEquals(0, badges(center));
        assertTrue(Screens.texts(center).contains("暂无新的系统通知"));

        center.findViewById(R.id.ll_delete).performClick();
        confirmDialog();
        // Checks order, not mere presence: the last list reload must come after the last delete.
        // With delete at log index 10 and a reload at 12 this passes; with only an older reload at
        // 8 it keeps waiting.
        Wait.until(() -> {
            List<String> log = AppTestRunner.backend().requestLog();
            int deleted = log.lastIndexOf("POST common-service/h5/msgCenter/deleteMsg");
            return deleted >= 0 && log.lastIndexOf("POST common-service/h5/msgCenter/getPageMsgCenterList") > deleted;
        }); // deleted, and the center reloaded
        idle();
        // Opens system notices, which should now have no messages.
        row(center, 4).performClick();
        Activity list = startNext(MessageNotificationListActivity.class);
        View none = list.findViewById(R.id.ll_no_message);
        Wait.until(() -> none.getVisibility() == View.VISIBLE);
    }

    @Test
    public void aContractMessageOpensTheContractScreen() {
        Session.login("13922220003");
        // The contract is created before the main screen starts, so its message is already there
        // when the center loads.
        String contractId = newContract();
        Activity center = Screens.start(MainActivity.class);
        center.findViewById(R.id.iv_notice).performClick();
        center = startNext(MessageNotificationActivity.class);
        // Two welcome messages plus the new contract message.
        waitUnread(center, 3);
        assertTrue(Screens.texts(center).contains("最新消息：合同待确认"));
        // Row 0 is the contract category.
        row(center, 0).performClick();
        Activity list = startNext(MessageNotificationListActivity.class);
        row(list, 0).performClick();
        // A longer wait, because the list may need a backend answer before it starts the contract
        // screen.
        Intent i = Screens.nextStarted(5);
        assertEquals(SubscriptionInformationActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(contractId, i.getStringExtra("contractId"));
        // contractType is passed as a string.
        assertEquals("1", i.getStringExtra("contractType"));
    }

    /** A contract for the logged-in member on a free room, as the online signing (J11) leaves it. */
    static String newContract() {
        // Tries rooms in order until one accepts a signing; rooms taken by other tests or seed
        // data are skipped.
        String[] rooms = {"b-bj-2-1-101", "b-bj-2-1-102", "b-bj-1-1-301", "b-bj-1-1-302", "b-sz-3-1-201", "b-sz-3-1-202"};
        for (String room : rooms) {
            String body = "{\"roomId\":\"" + room + "\",\"originBeginDate\":\"2030-01-01\",\"originEndDate\":\"2031-01-01\","
                    + "\"memberInfo\":{\"name\":\"测试\",\"cardNum\":\"440300199001011111\"},\"fileDTOList\":[]}";
            String answer = Api.post("customer-service/h5/contract/onlineSigningGrContract", body);
            // Success is detected by the literal "code":"0" in the raw answer text.
            if (answer.contains("\"code\":\"0\"")) {
                // Keeps only the quoted data string; for {"code":"0","data":"c-9"} this gives c-9.
                // If data is not a quoted string, the pattern does not match and the whole answer
                // is returned.
                return answer.replaceAll(".*\"data\":\"([^\"]+)\".*", "$1");
            }
        }
        // Every listed room refused.
        throw new AssertionError("no free room");
    }
}
