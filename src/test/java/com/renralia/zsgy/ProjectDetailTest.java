/*
 * Exercises the project detail page: it is opened from the find-house list or straight from an
 * intent with projectId and an optional roomId, and each test waits until the tabs and name have
 * loaded. The tests then check tabs, the activity countdown, nearby places from the map search,
 * the favourite heart, and the intents started by phone, look-house and reserve. Backend calls are
 * checked by counting exact entries in the runner's request log, so a test can compare counts from
 * before and after an action. The text helper walks the window tree itself and skips list
 * contents, because list rows reuse the page's ids.
 */
package com.renralia.zsgy;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.renralia.zsgy.activities.BookOnlineActivity;
import com.renralia.zsgy.activities.LeaseInformationActivity;
import com.renralia.zsgy.activities.ProjectDetailActivity;
import com.renralia.zsgy.activities.auth.PhoneNumberLoginActivity;
import com.renralia.zsgy.testing.Screens;
import com.renralia.zsgy.testing.Session;
import com.renralia.zsgy.testing.Wait;
import com.renralia.zsgy.testrunner.AppTestRunner;
import com.renralia.zsgy.webview.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J8: project and room-type detail: tabs, activity countdown, favourites, map, phone, look house, reserve. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class ProjectDetailTest {

    /**
     * The page sends this request whenever it loads the favourite state, so a rising count shows
     * that a fresh page has asked.
     */
    private static final String FAVORITES = "POST project-service/h5/personalCenter/getFavoriteList";

    @Before
    public void setUp() {
        Session.reset();
    }

    private static int count(String request) {
        int n = 0;
        // Counts only exact matches, so both the method and the path must agree.
        for (String r : AppTestRunner.backend().requestLog()) if (r.equals(request)) n++;
        return n;
    }

    /** The text of a page view (not of a row inside one of the page's lists or grids, which reuse ids). */
    private static String text(Activity a, int id) {
        return ((TextView) find(a.getWindow().getDecorView(), id)).getText().toString();
    }

    private static View find(View v, int id) {
        // A depth-first search that returns the first match; AdapterView subtrees are never
        // entered, and a leaf view without the id gives null.
        if (v.getId() == id) return v;
        if (v instanceof android.widget.AdapterView || !(v instanceof android.view.ViewGroup)) return null;
        android.view.ViewGroup g = (android.view.ViewGroup) v;
        for (int i = 0; i < g.getChildCount(); i++) {
            View f = find(g.getChildAt(i), id);
            if (f != null) return f;
        }
        return null;
    }

    /** Taps the heart after a second has passed (it lets one tap through a second). */
    private static void tapHeart(Activity a) {
        // 1100 ms is 100 ms past one second, enough for the one-tap-per-second limit to let the
        // next tap through.
        later(1100);
        a.findViewById(R.id.iv_like).performClick();
    }

    /** Lets the app's clock run on. */
    private static void later(long millis) {
        // idleFor moves the main looper's clock forward and runs every task that falls due, which
        // is what drives the tap limit and the countdown.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    private static Activity waitLoaded(Activity a, int tabs) {
        TabLayout tablayout = a.findViewById(R.id.tablayout);
        // Callers pass the expected tab count, 3 for p-sz-1 and p-sz-2 and 2 for p-sz-3; a
        // non-empty name shows the detail data has arrived.
        Wait.until(() -> tablayout.getTabCount() == tabs && !text(a, R.id.tv_name).isEmpty());
        return a;
    }

    @Test
    public void projectFromTheListShowsDetailAndTogglesTheFavourite() {
        Session.login("13800000801");
        Activity main = FindHouseTest.openFindHouseTab();
        RecyclerView list = main.findViewById(R.id.rcv_house_list);
        FindHouseTest.expectNames(list, "南山驿站公寓", "福田社区公寓", "宝安壹间公寓");
        // Child 1 is the second row, the project checked by name just below.
        list.getChildAt(1).performClick();
        Activity a = waitLoaded(Screens.start(Screens.nextStarted(1)), 3);
        assertTrue(a instanceof ProjectDetailActivity);
        assertEquals("福田社区公寓", text(a, R.id.tv_name));
        assertEquals("深圳市福田区深南大道 2008 号", text(a, R.id.tv_pro_location));
        TabLayout tabs = a.findViewById(R.id.tablayout);
        assertEquals("门店详情", tabs.getTabAt(0).getText().toString());
        // Tab 0 is the store itself and the tabs after it are room types.
        assertEquals("福田开间", tabs.getTabAt(1).getText().toString());
        // no activity for this project
        Wait.until(() -> a.findViewById(R.id.ll_countdown).getVisibility() == View.GONE);

        // the nearby metro station on the map list, then the banks
        ListView places = a.findViewById(R.id.map_result);
        // The nearby list fills from the map search, and checking the bank button must replace the
        // first result with a bank.
        Wait.until(() -> places.getAdapter() != null && places.getAdapter().getCount() > 0);
        assertTrue(((com.baidu.mapapi.search.core.PoiInfo) places.getAdapter().getItem(0)).getName().contains("地铁"));
        ((RadioButton) a.findViewById(R.id.btn_bank)).setChecked(true);
        Wait.until(() -> ((com.baidu.mapapi.search.core.PoiInfo) places.getAdapter().getItem(0)).getName().contains("银行"));

        // favourite on, then off again
        ImageView like = a.findViewById(R.id.iv_like);
        assertEquals(View.VISIBLE, like.getVisibility());
        // Waits for the favourite list request first, so the unselected heart reflects loaded
        // state and not the initial view.
        Wait.until(() -> count(FAVORITES) > 0);
        assertFalse(like.isSelected());
        tapHeart(a);
        Wait.until(like::isSelected);
        assertTrue(AppTestRunner.backend().requestLog().contains("GET project-service/h5/personalCenter/saveFavorite"));
        tapHeart(a);
        Wait.until(() -> !like.isSelected());
        // Each tap sends its own request, save to turn the heart on and cancel to turn it off.
        assertTrue(AppTestRunner.backend().requestLog().contains("GET project-service/h5/personalCenter/favoriteCancel"));
        // read back: a new detail page finds no favourite
        Screens.leave(a);
        // Taking the count before the new page opens makes the wait below prove that this page
        // asked for favourites itself.
        int before = count(FAVORITES);
        Activity again = waitLoaded(Screens.start(new Intent(Screens.app(), ProjectDetailActivity.class).putExtra("projectId", "p-sz-2")), 3);
        Wait.until(() -> count(FAVORITES) > before);
        Screens.texts(again);
        assertFalse(again.findViewById(R.id.iv_like).isSelected());

        // the phone, look house and reserve
        again.findViewById(R.id.tv_tel).performClick();
        Intent dial = Screens.nextStarted(1);
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        // Dialling uses ACTION_VIEW with a tel: Uri rather than a call action.
        assertEquals("tel:0755-80000002", dial.getDataString());
        again.findViewById(R.id.btn_next).performClick();
        Intent look = Screens.nextStarted(1);
        assertEquals(WebViewActivity.class.getName(), look.getComponent().getClassName());
        assertTrue(look.getStringExtra("url"), look.getStringExtra("url").endsWith("h5/#/reserve/look-house?projectId=p-sz-2&isproject=true"));
        again.findViewById(R.id.btn_reserve).performClick();
        // Reserving also fetches the member's reserve info, as the request log check below shows.
        Intent book = Screens.nextStarted(5);
        assertEquals(BookOnlineActivity.class.getName(), book.getComponent().getClassName());
        assertEquals(0, book.getIntExtra("type", -1));
        assertEquals("p-sz-2", book.getStringExtra("projectId"));
        assertTrue(AppTestRunner.backend().requestLog().contains("GET customer-service/h5/reserves/getH5MemberReseverInfo"));
    }

    @Test
    public void roomTypeTabShowsCountdownRecommendationsAndItsOwnFavourite() {
        Session.login("13800000802");
        Activity a = waitLoaded(Screens.start(new Intent(Screens.app(), ProjectDetailActivity.class)
                .putExtra("projectId", "p-sz-1").putExtra("roomId", "rt-sz-1b")), 3);
        TabLayout tabs = a.findViewById(R.id.tablayout);
        // Passing roomId opens the page on tab 2 with the room type's own name.
        assertEquals(2, tabs.getSelectedTabPosition());
        assertEquals("南山一室一厅", text(a, R.id.tv_name));
        // the project's activity counts down
        Wait.until(() -> a.findViewById(R.id.ll_countdown).getVisibility() == View.VISIBLE
                && text(a, R.id.tv_countdown_title).equals("新客首月 9 折"));
        later(1100);
        // After another 1100 ms the countdown shows a positive number of days.
        assertTrue(Integer.parseInt(text(a, R.id.tv_countdown_day)) > 0);

        ListView recommend = a.findViewById(R.id.list_recommend);
        Wait.until(() -> recommend.getAdapter() != null && recommend.getAdapter().getCount() > 0);
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_recommend).getVisibility());

        // the room type is favoured as type 02; the store tab keeps its own (none)
        tapHeart(a);
        Wait.until(() -> a.findViewById(R.id.iv_like).isSelected());
        // Selecting the store tab shows its own unselected heart; selecting tab 2 again restores
        // the room type's selected heart.
        tabs.getTabAt(0).select();
        assertEquals("南山驿站公寓", text(a, R.id.tv_name));
        Wait.until(() -> !a.findViewById(R.id.iv_like).isSelected());
        tabs.getTabAt(2).select();
        Wait.until(() -> a.findViewById(R.id.iv_like).isSelected());
        tapHeart(a);
        Wait.until(() -> !a.findViewById(R.id.iv_like).isSelected());

        // a recommended room leads to the lease information
        recommend.getChildAt(0).findViewById(R.id.btn_book).performClick();
        Intent lease = Screens.nextStarted(1);
        assertEquals(LeaseInformationActivity.class.getName(), lease.getComponent().getClassName());
        assertEquals("p-sz-1", lease.getStringExtra("projectId"));
    }

    @Test
    public void withoutALoginLookAndReserveAskForItAndTheHeartIsHidden() {
        // Recording the count first shows that the logged-out taps below never fetch reserve info.
        int asked = count("GET customer-service/h5/reserves/getH5MemberReseverInfo");
        Activity a = waitLoaded(Screens.start(new Intent(Screens.app(), ProjectDetailActivity.class).putExtra("projectId", "p-sz-3")), 2);
        // Without a login the heart is hidden, and the project loads only 2 tabs.
        assertEquals(View.GONE, a.findViewById(R.id.iv_like).getVisibility());
        a.findViewById(R.id.btn_next).performClick();
        // Both look-house and reserve lead to the phone login screen instead of their usual
        // targets.
        assertEquals(PhoneNumberLoginActivity.class.getName(), Screens.nextStarted(1).getComponent().getClassName());
        a.findViewById(R.id.btn_reserve).performClick();
        assertEquals(PhoneNumberLoginActivity.class.getName(), Screens.nextStarted(1).getComponent().getClassName());
        assertEquals(asked, count("GET customer-service/h5/reserves/getH5MemberReseverInfo"));
    }
}
