/*
 * Covers the My tab for a tenant, an enterprise member, a guest and a member without a lease, and
 * what happens offline. myTab switches to My and returns its fragment's view. own and text read
 * the page's own views and skip the service grid, whose items reuse the same ids. services forces
 * the grid to measure and lay out so every item has a holder; tapService and nextWebPage then tap
 * items and check where the app goes. drain must run before any tap, so intents the main screen
 * started on its own are not taken for those a tap starts. albumHasAPicture queries MediaStore to
 * prove the official account's QR image was really written.
 */
package com.renralia.zsgy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.renralia.zsgy.activities.MainActivity;
import com.renralia.zsgy.activities.MessageNotificationActivity;
import com.renralia.zsgy.activities.OfficialAccountActivity;
import com.renralia.zsgy.activities.SetActivity;
import com.renralia.zsgy.activities.auth.PhoneNumberLoginActivity;
import com.renralia.zsgy.fragments.MyFragment;
import com.renralia.zsgy.testing.Screens;
import com.renralia.zsgy.testing.Session;
import com.renralia.zsgy.testing.Wait;
import com.renralia.zsgy.testrunner.AppTestRunner;
import com.renralia.zsgy.webview.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J17: the My tab: banner, profile, badges, service grid and rows, official account; every tap needs a login. */
@RunWith(AppTestRunner.class)
public class MyTabTest {

    @Before
    public void setUp() {
        // Starts every test logged out with cleared state.
        Session.reset();
    }

    /** Main → My tab: the My page's view. */
    private static View myTab(Activity main) {
        main.findViewById(R.id.bottom_bar).findViewWithTag(3).performClick();
        // Advances the looper clock by 100 ms, so work posted with a short delay runs, not just
        // tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) return f.getView();
        }
        // No MyFragment is attached after the switch.
        throw new AssertionError("no My page");
    }

    private static void drain() {
        // A zero wait returns null as soon as no started intent is left.
        while (Screens.nextStarted(0) != null) {
            // started by the main screen itself
        }
    }

    private static String text(View root, int id) {
        return ((TextView) own(root, id)).getText().toString();
    }

    /** The view with that id on the page itself, not inside the service grid's items. */
    private static View own(View v, int id) {
        // Recursion stops at RecyclerView, so a tv_name inside a grid item cannot be mistaken for
        // the page's own tv_name.
        if (v.getId() == id) return v;
        if (v instanceof ViewGroup && !(v instanceof RecyclerView)) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = own(g.getChildAt(i), id);
                if (found != null) return found;
            }
        }
        // Null when the id is not on the page outside the grid.
        return null;
    }

    /** The service grid's titles, in order. */
    private static List<String> services(View my) {
        RecyclerView grid = my.findViewById(R.id.rcv_my_service);
        // Exact width and unspecified height let the grid grow to hold all its items; without this
        // layout, findViewHolderForAdapterPosition gives null for rows not yet placed.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());
        List<String> out = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            // Titles are read by adapter position, so the list follows adapter order.
            out.add(((TextView) grid.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_name)).getText().toString());
        }
        return out;
    }

    /** Taps the grid entry with that title. */
    private static void tapService(View my, String title) {
        int i = services(my).indexOf(title);
        // indexOf gives -1 for a missing title; the title is the failure message.
        assertTrue(title, i >= 0);
        RecyclerView grid = my.findViewById(R.id.rcv_my_service);
        // The grid layout done by services is still in place, so the holder exists.
        grid.findViewHolderForAdapterPosition(i).itemView.performClick();
    }

    /** The page the next started WebViewActivity shows. */
    private static String nextWebPage() {
        Intent i = Screens.nextStarted(5);
        // A missing intent becomes an assertion failure comparing against null, not a crash in the
        // comparison.
        assertEquals(WebViewActivity.class.getName(), i == null ? null : i.getComponent().getClassName());
        return i.getStringExtra("url");
    }

    private static String nextStartedName() {
        Intent i = Screens.nextStarted(2);
        // Null when nothing was started in the short wait.
        return i == null ? null : i.getComponent().getClassName();
    }

    @Test
    public void myTabShowsTheMemberAndOpensItsPages() {
        Session.login("13900000001");
        Activity main = Screens.start(MainActivity.class);
        View my = myTab(main);
        Wait.until(() -> "13900000001".equals(text(my, R.id.tv_phone)));
        assertEquals("租客小王", text(my, R.id.tv_name));
        // A logged-in member's login row takes no clicks.
        assertFalse("logged in, the login row takes no taps", my.findViewById(R.id.ll_login_signup).isClickable());
        // badges: the two unread welcome messages; nothing favourited or reserved
        Wait.until(() -> my.findViewById(R.id.badeview_notices).getVisibility() == View.VISIBLE);
        assertEquals("2", text(my, R.id.badeview_notices));
        // GONE, not INVISIBLE, when nothing is favourited.
        assertEquals(View.GONE, my.findViewById(R.id.badeview_collection).getVisibility());
        // the lease (from the main screen) and the server's flag add 入住登记 and 邀请访客
        Wait.until(() -> services(my).size() == 12);
        assertTrue(services(my).containsAll(java.util.Arrays.asList("我的合同", "我的评价", "入住登记", "邀请访客")));
        // Clears intents from the main screen's start before the taps below.
        drain();

        tapService(my, "我的合同");
        assertTrue(nextWebPage().endsWith("h5/#/contract/list"));
        tapService(my, "入住登记");
        assertTrue(nextWebPage().endsWith("h5/#/my/LiveRegisterList"));
        tapService(my, "邀请访客");
        assertTrue(nextWebPage().endsWith("h5/#/my/InviteVisitors"));
        my.findViewById(R.id.ll_collect).performClick();
        assertTrue(nextWebPage().endsWith("h5/#/my/MyCollect"));
        my.findViewById(R.id.ll_reserve).performClick();
        assertTrue(nextWebPage().endsWith("h5/#/preordain/list"));
        my.findViewById(R.id.iv_set).performClick();
        assertEquals(SetActivity.class.getName(), nextStartedName());
        my.findViewById(R.id.iv_notice).performClick();
        assertEquals(MessageNotificationActivity.class.getName(), nextStartedName());

        // the banner (configLoations 8) opens its page
        ViewGroup banner = my.findViewById(R.id.banner);
        // The banner loads its images asynchronously; its first clickable ImageView is its page.
        Wait.until(() -> firstImage(banner) != null);
        View page = firstImage(banner);
        page.performClick();
        Intent web = Screens.nextStarted(2);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").endsWith("h5/#/my/MyRecommend"));

        // the official account: its QR code is saved to the album
        my.findViewById(R.id.ll_public_account).performClick();
        Intent oa = Screens.nextStarted(2);
        assertEquals(OfficialAccountActivity.class.getName(), oa.getComponent().getClassName());
        Activity account = Screens.start(oa);
        account.findViewById(R.id.save_photo).performClick();
        // The save and its toast run on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue("the picture is in the album", albumHasAPicture(account));
    }

    /** A published (not pending) picture with content in the album. */
    private static boolean albumHasAPicture(Context c) {
        // Columns 0 and 1 are the image id and IS_PENDING.
        try (android.database.Cursor cur = c.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.IS_PENDING}, null, null, null)) {
            while (cur != null && cur.moveToNext()) {
                // Skips pending entries: an image still being written does not count.
                if (cur.getInt(1) != 0) continue;
                // Builds the content URI of the row from its id.
                android.net.Uri uri = android.content.ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cur.getLong(0));
                try (java.io.InputStream in = c.getContentResolver().openInputStream(uri)) {
                    // Reading one byte proves the entry has content, not just a row.
                    if (in != null && in.read() >= 0) return true;
                }
            }
        } catch (java.io.IOException e) {
            // An IO failure fails the test instead of reading as an empty album.
            throw new AssertionError(e);
        }
        return false;
    }

    private static View firstImage(ViewGroup root) {
        for (int i = 0; i < root.getChildCount(); i++) {
            View c = root.getChildAt(i);
            // Depth-first, first match wins; only an ImageView with a click listener counts.
            if (c instanceof android.widget.ImageView && c.hasOnClickListeners()) return c;
            if (c instanceof ViewGroup) {
                View v = firstImage((ViewGroup) c);
                if (v != null) return v;
            }
        }
        return null;
    }

    @Test
    public void enterpriseCertificationOpensTheAuditPage() {
        Session.login("13900000002");
        Activity main = Screens.start(MainActivity.class);
        View my = myTab(main);
        // The certification row appears only after the member data loads.
        Wait.until(() -> my.findViewById(R.id.ll_enterprise_certification).getVisibility() == View.VISIBLE);
        drain();
        my.findViewById(R.id.ll_enterprise_certification).performClick();
        String url = nextWebPage();
        // The audit URL carries the seeded member's id.
        assertTrue(url, url.contains("h5/#/my/enterpriseAudit?memberId=m-seed-2"));
        // The row's visibility depends on the isOpen query, which must have been made.
        assertTrue(AppTestRunner.backend().requestLog().contains("GET customer-service/h5/enterpriseCustomerAudit/isOpen"));
    }

    @Test
    public void loggedOutEveryTapGoesToLogin() {
        // Baseline, so only requests from this test are examined.
        int before = AppTestRunner.backend().requestLog().size();
        Activity main = Screens.start(MainActivity.class);
        View my = myTab(main);
        drain();
        // A guest sees the login prompt in place of a name.
        assertEquals("登录/注册", text(my, R.id.tv_name));
        // own, because the grid could hold a view with the same id.
        assertEquals(View.GONE, own(my, R.id.tv_phone).getVisibility());
        // No lease-based entries for a guest.
        assertEquals(10, services(my).size());
        for (int id : new int[]{R.id.ll_login_signup, R.id.iv_set, R.id.iv_notice, R.id.ll_collect, R.id.ll_coupon,
                R.id.ll_public_account}) {
            my.findViewById(id).performClick();
            // Each tap goes to phone login, one intent per tap.
            assertEquals(PhoneNumberLoginActivity.class.getName(), nextStartedName());
        }
        tapService(my, "我的账单");
        assertEquals(PhoneNumberLoginActivity.class.getName(), nextStartedName());
        List<String> log = AppTestRunner.backend().requestLog();
        // A guest's screen never asks for member info.
        assertFalse(log.subList(before, log.size()).contains("GET customer-service/h5/member/getMemberInfoOnH5"));
    }

    @Test
    public void aNewMemberHasNoRegistrationOrVisitorsAndNothingOpensOffline() {
        Session.login("13911170001");
        Activity main = Screens.start(MainActivity.class);
        View my = myTab(main);
        Wait.until(() -> "13911170001".equals(text(my, R.id.tv_phone)));
        // Waits for the registration-button query to be sent.
        Wait.until(() -> AppTestRunner.backend().requestLog().contains("GET customer-service/h5/contract/getLiveRegisterButtonByMemberId"));
        // Extra time for that answer to reach the grid before it is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(services(my).contains("入住登记"));
        assertFalse(services(my).contains("邀请访客"));
        drain();

        ConnectivityManager cm = (ConnectivityManager) Screens.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app treat the device as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        my.findViewById(R.id.iv_set).performClick();
        // The settings icon shows a network toast instead of opening anything.
        assertEquals("网络异常，请检查网络后重试！", ShadowToast.getTextOfLatestToast());
        tapService(my, "我的合同");
        // Offline, a grid tap starts nothing.
        assertNull(Screens.nextStarted(1));
    }
}
