/*
 * Drives the community screens through the app's real activities under Robolectric, against the
 * backend that AppTestRunner supplies. Each test checks what the lists show and which requests
 * reached that backend. A test opens a screen, waits with Wait.until for a list to fill, then
 * clicks a row and inspects the intent that click started. The backend's request log only grows,
 * so request counts are read before an action and compared after it. The helpers shown and find
 * pick the one visible instance of an id, because several tabs and pager pages inflate the same
 * layout ids.
 */
package com.renralia.zsgy;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.renralia.zsgy.bean.CityModel;
import com.renralia.zsgy.activities.EventListActivity;
import com.renralia.zsgy.activities.MainActivity;
import com.renralia.zsgy.activities.SimpleCircleActivity;
import com.renralia.zsgy.common.Constants;
import com.renralia.zsgy.net.NetConfig;
import com.renralia.zsgy.testing.Screens;
import com.renralia.zsgy.testing.Session;
import com.renralia.zsgy.testing.Wait;
import com.renralia.zsgy.testrunner.AppTestRunner;
import com.renralia.zsgy.webview.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J22: the community tab (activities and the three content lists), the event list and each item's web page. */
@RunWith(AppTestRunner.class)
public class CommunityTest {

    @Before
    public void setUp() throws Exception {
        // The key list is loaded after the reset, so the reset cannot wipe it for the test.
        Session.reset();
        Session.loadKeyList();
    }

    /**
     * Counts exact matches of a "METHOD path" string in the log. Nothing here clears the log, so
     * callers compare against a count taken earlier.
     */
    private static long count(String request) {
        return AppTestRunner.backend().requestLog().stream().filter(request::equals).count();
    }

    private static List<String> rows(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Only rows the RecyclerView has attached are read, so items scrolled out of view are
        // missing from the result.
        for (int i = 0; i < list.getChildCount(); i++) out.add(String.join(" ", Screens.texts(list.getChildAt(i))));
        return out;
    }

    /** The shown view with that id (the other tabs hold views with the same ids). */
    @SuppressWarnings("unchecked")
    private static <T extends View> T shown(View root, int id) {
        // Depth-first, returning the first match in tree order. isShown also needs every ancestor
        // to be visible, so a same-id view inside a hidden tab is passed over. Null means no shown
        // match, and the caller then fails on first use.
        if (root.getId() == id && root.isShown()) return (T) root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                T v = shown(g.getChildAt(i), id);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** Clicks the row whose texts contain the given text, and returns the started intent. */
    private static Intent open(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // Matches on the string form of the row's texts, so part of a title is enough. Only
            // the first matching attached row is clicked.
            if (Screens.texts(list.getChildAt(i)).toString().contains(text)) {
                list.getChildAt(i).performClick();
                // Returns the started intent without launching it, so callers check its component
                // and extras first.
                return Screens.nextStarted(2);
            }
        }
        // The failure message lists every visible row, to show what was there instead.
        throw new AssertionError(text + " not in " + rows(list));
    }

    @Test
    public void communityTabListsActivitiesAndContentAndOpensTheirPages() {
        Activity main = Screens.start(MainActivity.class);
        ViewGroup bar = main.findViewById(R.id.bottom_bar);
        // Counted before the tab click, so the later comparison proves the community tab itself
        // asked for the list.
        long activityLists = count("GET customer-service/h5/activity/getPublicActivityList");
        // Child 2 of the bottom bar is the community tab, so the test depends on the bar's child
        // order.
        bar.getChildAt(2).performClick();
        // Runs the posted main-looper work so the tab's fragment and its views exist before they
        // are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // Searched from the decor view with shown, because other tabs also hold a tablayout and a
        // viewpager with these ids.
        TabLayout tabs = shown(main.getWindow().getDecorView(), R.id.tablayout);
        ViewPager pager = shown(main.getWindow().getDecorView(), R.id.viewpager);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) titles.add(tabs.getTabAt(i).getText().toString());
        assertEquals(List.of("活动", "品物", "故事", "分享"), titles);

        // 活动: every city's public activities, then a keyword search.
        RecyclerView activities = shown(pager, R.id.rcv_activity_list);
        // Four items before any city or keyword narrows the list.
        Wait.until(() -> activities.getAdapter().getItemCount() == 4);
        assertTrue(count("GET customer-service/h5/activity/getPublicActivityList") > activityLists);
        EditText search = shown(pager, R.id.et_input);
        search.setText("跑团");
        // The search is started through the editor action, as the keyboard's search key would do
        // it.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Wait.until(() -> activities.getAdapter().getItemCount() == 1);
        assertTrue(rows(activities).toString(), rows(activities).get(0).contains("望京周末跑团"));
        Intent page = open(activities, "望京周末跑团");
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The activity page is built on APP_HOST with the item's id a-3, and its share image must
        // come from IMG_HOST.
        assertEquals(NetConfig.APP_HOST + "h5/#/activity/detail?id=a-3", page.getStringExtra("url"));
        assertTrue(page.getStringExtra("shareImage").startsWith(NetConfig.IMG_HOST));

        // 品物 (an in-app notice) and 分享 (its own link).
        pager.setCurrentItem(1);
        // The goods page reuses the rcv_activity_list id. Passing the first list as the one to
        // skip stops find from returning it before the new page is built.
        RecyclerView goods = visibleList(pager, R.id.rcv_activity_list, activities);
        Wait.until(() -> goods.getAdapter().getItemCount() == 1);
        page = open(goods, "好物推荐：收纳神器");
        // Unlike activities, goods open on H5_HOST with type=2 and mover=1 after the id.
        assertEquals(NetConfig.H5_HOST + "h5/#/message/noticesDetail?id=c-7&type=2&mover=1", page.getStringExtra("url"));
        pager.setCurrentItem(3);
        RecyclerView shares = visibleList(pager, R.id.rcv_activity_list, activities);
        Wait.until(() -> shares.getAdapter().getItemCount() == 1);
        page = open(shares, "分享：阳台种菜指南");
        // Only the path and id are checked, so the host of a share link is left open.
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url").endsWith("h5/#/notice/detail?id=c-9"));
    }

    /** The list with that id inside the pager's selected page. */
    private static RecyclerView visibleList(ViewPager pager, int id, View not) {
        // Polls until the selected page holds a list other than not. It then looks the list up
        // again, because the lambda's result is not kept.
        Wait.until(() -> find(pager, id, not) != null);
        return find(pager, id, not);
    }

    private static RecyclerView find(ViewPager pager, int id, View not) {
        androidx.fragment.app.FragmentPagerAdapter a = (androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter();
        // Reads the view of the fragment that getItem gives for the current position. This is null
        // until that fragment has built its view.
        androidx.fragment.app.Fragment f = a.getItem(pager.getCurrentItem());
        if (f.getView() == null) return null;
        RecyclerView r = f.getView().findViewById(id);
        // A list identical to not counts as absent, so a wait goes on until a different list
        // appears.
        return r == not ? null : r;
    }

    /** Home's link to a screen of this job. */
    private static Activity fromHome(int link) {
        Activity main = Screens.start(MainActivity.class);
        View v = shown(main.getWindow().getDecorView(), link);
        v.performClick();
        // The intent started by the home link is launched, so the returned activity is already
        // running.
        return Screens.start(Screens.nextStarted(2));
    }

    @Test
    public void cityAndKeywordNarrowTheActivities() {
        Activity circle = fromHome(R.id.tv_simple_circle);
        assertTrue(circle instanceof SimpleCircleActivity);
        RecyclerView activities = shown(circle.getWindow().getDecorView(), R.id.rcv_activity_list);
        Wait.until(() -> activities.getAdapter().getItemCount() == 4);

        // A city picked in the city list: only that city's activities.
        shown(circle.getWindow().getDecorView(), R.id.ll_select).performClick();
        Activity cities = Screens.start(Screens.nextStarted(2));
        GridView grid = cities.findViewById(R.id.gv_list);
        Wait.until(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0);
        int beijing = -1;
        // The loop does not stop at a match, so the last row named 北京 wins. The value stays -1 if
        // there is none.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if ("北京".equals(((CityModel) grid.getAdapter().getItem(i)).getName())) beijing = i;
        }
        // A null view is passed; the position and the id are both the found index.
        grid.performItemClick(null, beijing, beijing);
        Wait.until(() -> activities.getAdapter().getItemCount() == 1);
        // The picked city's id ends up in the static Constants.CITY_ID, which is shared app-wide.
        assertEquals("110100", Constants.CITY_ID);
        assertTrue(rows(activities).toString(), rows(activities).toString().contains("望京周末跑团"));

        // A keyword with no match in that city says so.
        EditText search = shown(circle.getWindow().getDecorView(), R.id.et_input);
        search.setText("咖啡");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Wait.until(() -> activities.getAdapter().getItemCount() == 0);
        // An empty search result shows 无搜索结果 on the screen instead of a blank list.
        assertTrue(Screens.texts(circle).contains("无搜索结果"));
    }

    @Test
    public void eventListShowsTheLocalCitysEventsAndOpensThem() {
        // The static LOCAL_CITY is set before the screen starts, so the event list looks up 深圳 by
        // name.
        Constants.LOCAL_CITY = "深圳";
        long cityLookups = count("GET common-service/city/getCityByCityName");
        Activity events = fromHome(R.id.tv_event_more);
        assertTrue(events instanceof EventListActivity);
        RecyclerView list = events.findViewById(R.id.rcv_event_list);
        Wait.until(() -> list.getAdapter().getItemCount() == 2);
        // The lookup by name must have run, and it must leave CITY_ID at the id expected for 深圳.
        assertTrue(count("GET common-service/city/getCityByCityName") > cityLookups);
        assertEquals("440300", Constants.CITY_ID);
        List<String> shown = rows(list);
        assertTrue(shown.toString(), shown.toString().contains("南山社区开放日") && shown.toString().contains("租客读书会"));
        // The backend also holds events for other cities, and this proves they are filtered out.
        assertFalse("other cities' events are left out", shown.toString().contains("望京跑团"));
        Intent page = open(list, "租客读书会");
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The parameter order differs from the goods url, and the comparison is exact, so that
        // order matters.
        assertEquals(NetConfig.H5_HOST + "h5/#/message/noticesDetail?type=2&mover=1&id=c-3", page.getStringExtra("url"));
    }
}
