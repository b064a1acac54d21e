/*
 * Covers the main screen's find-house tab and the hot room-type list. Features checked are the
 * poster, a city's projects, the sort and filter popups, brand choice, paging to the last page,
 * search and city change. startMain launches through the launcher with the first-run flags set,
 * and openFindHouseTab then picks the tab and waits for its list. Several tabs inflate the same
 * ids, so findHouse narrows lookups to FindHouseFragment's view. The LIST request count tracks
 * reloads: settle waits until it stops growing, and the paging checks compare it before and after
 * a pull.
 */
package com.renralia.zsgy;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renralia.zsgy.activities.HouseListActivity;
import com.renralia.zsgy.activities.MainActivity;
import com.renralia.zsgy.activities.ProjectDetailActivity;
import com.renralia.zsgy.activities.SelectCityActivity;
import com.renralia.zsgy.base.CurrentOrLastCityBean;
import com.renralia.zsgy.testing.Screens;
import com.renralia.zsgy.testing.Session;
import com.renralia.zsgy.testing.Wait;
import com.renralia.zsgy.testrunner.AppTestRunner;
import com.renralia.zsgy.utils.SharePreferenceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J6: the find-house tab and the house list: poster, brands, filters, sort, search text, city, paging, detail. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class FindHouseTest {

    /**
     * The project-list request as it appears in the backend log; its count tracks reloads and
     * pages.
     */
    private static final String LIST = "POST project-service/h5/bjnewsRenting/queryProjectDetails";

    @Before
    public void setUp() {
        Session.reset();
    }

    @After
    public void tearDown() {
        // Removes copyProject's extra copies of p-cd-1 after each test, so the next one sees only
        // the seeded projects.
        AppTestRunner.backend().removeCopies("p-cd-1");
    }

    /** A later start of the app (guide and consent done) up to the main screen. */
    static Activity startMain() {
        // Both flags are written before the launch intent runs, since the start screen reads them
        // to decide where to go next.
        SharePreferenceUtils.putBoolean(Screens.app(), "ISFIRST", true);
        SharePreferenceUtils.putBoolean(Screens.app(), "PRIVATEDIALOG", true);
        Screens.start(Screens.app().getPackageManager().getLaunchIntentForPackage(Screens.app().getPackageName()));
        // The launcher's chain must lead to MainActivity as its first started screen.
        Intent main = Screens.nextStarted(15);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        return Screens.start(main);
    }

    /** The main screen with the find-house tab chosen and its list loaded. */
    static Activity openFindHouseTab() {
        Activity a = startMain();
        ViewGroup bar = a.findViewById(R.id.bottom_bar);
        // Child 1 of the bottom bar is the find-house tab.
        bar.getChildAt(1).performClick();
        // Checks for null first, because the list exists only after the tab's fragment has
        // inflated it.
        Wait.until(() -> a.findViewById(R.id.rcv_house_list) != null
                && ((RecyclerView) a.findViewById(R.id.rcv_house_list)).getAdapter().getItemCount() > 0);
        return a;
    }

    /** The find-house tab's own views (the home tab has a search bar of its own). */
    static View findHouse(Activity a) {
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            // The first FindHouseFragment among the support fragments is used.
            if (f instanceof com.renralia.zsgy.fragments.FindHouseFragment) return f.getView();
        }
        throw new AssertionError("no find-house tab");
    }

    /** The names on the list rows, in order (waits for the list to settle). */
    static List<String> names(RecyclerView rv) {
        // Idling first applies any pending layout, so the attached rows match the latest data.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            // Only attached rows are read, through each row's tv_name.
            out.add(((TextView) rv.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        return out;
    }

    /** Waits until the list shows the expected names. */
    static void expectNames(RecyclerView rv, String... expected) {
        try {
            // If the wait fails, assertEquals reruns the comparison so the failure shows expected
            // and actual names.
            Wait.until(() -> names(rv).equals(Arrays.asList(expected)));
        } catch (AssertionError e) {
            assertEquals(Arrays.asList(expected), names(rv));
        }
    }

    /** A finger drag over a view: down in the middle, moves by dy in steps, up. */
    static void drag(View v, int dy) {
        long t = SystemClock.uptimeMillis();
        // Starts at the view's centre. A dy of -600 moves in ten steps of -60, 16 ms apart, and
        // lifts 200 ms after the down.
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y + dy, 0));
        // Idles so the refresh layout acts on the release before the caller checks anything.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static PopupWindow popup() {
        // Idles first so a popup shown from posted work is already registered.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return shadowOf(Screens.app()).getLatestPopupWindow();
    }

    static View viewWithText(View root, String text) {
        // Depth-first and exact: the whole text must equal the given one, and the first match is
        // returned.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = viewWithText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** Scrolls the find-house list to its end and pulls up there. */
    static void pullUp(Activity a, RecyclerView rv) {
        // Scrolls to the last item first, so the upward drag counts as a pull at the end of the
        // list.
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        drag(findHouse(a).findViewById(R.id.refreshLayout), -600);
    }

    /** Lets every reload the city change started (bus, result, resume) be answered, as a person would wait. */
    private static void settle() {
        // last starts at -1 so at least one round runs. Each round is ten idles 50 ms apart, about
        // half a second.
        int last = -1;
        // Rounds repeat until a whole round adds no LIST request. The real sleeps let network
        // answers from other threads arrive for the looper.
        while (last != count(LIST)) {
            last = count(LIST);
            for (int i = 0; i < 10; i++) {
                shadowOf(android.os.Looper.getMainLooper()).idle();
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        }
    }

    private static int count(String request) {
        int n = 0;
        for (String r : AppTestRunner.backend().requestLog()) if (r.equals(request)) n++;
        return n;
    }

    @Test
    public void findHouseTabShowsPosterAndCityProjectsAndOpensOne() {
        Activity a = openFindHouseTab();
        // The poster's content must have been requested as the tab loaded.
        assertTrue(AppTestRunner.backend().requestLog().contains("GET customer-service/h5/contentManagement/getContentDetailByConfigLocation"));
        // The banner's first child is its ViewPager, and a non-empty adapter means poster pages
        // were bound.
        androidx.viewpager.widget.ViewPager poster = (androidx.viewpager.widget.ViewPager) ((ViewGroup) a.findViewById(R.id.banner)).getChildAt(0);
        Wait.until(() -> poster.getAdapter() != null && poster.getAdapter().getCount() > 0);
        RecyclerView rv = a.findViewById(R.id.rcv_house_list);
        expectNames(rv, "南山驿站公寓", "福田社区公寓", "宝安壹间公寓");
        // Row 1 shows the second name above, and its project id must be p-sz-2.
        rv.getChildAt(1).performClick();
        Intent detail = Screens.nextStarted(1);
        assertEquals(ProjectDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("p-sz-2", detail.getStringExtra("projectId"));
    }

    @Test
    public void sortFiltersAndBrandsAreSent() {
        // the last fix the app saved, near 宝安 (Splash loads it as the current or last city)
        CurrentOrLastCityBean fix = new CurrentOrLastCityBean();
        fix.setCity("深圳");
        fix.setLatitude(22.556);
        fix.setLongitude(113.885);
        SharePreferenceUtils.saveObject(fix, Screens.app(), "LOCATIONINFO");
        Activity a = openFindHouseTab();
        RecyclerView rv = a.findViewById(R.id.rcv_house_list);
        // Saving a location can start extra reloads, so all of them are answered before the order
        // is checked.
        settle();
        expectNames(rv, "南山驿站公寓", "福田社区公寓", "宝安壹间公寓");

        a.findViewById(R.id.ll_rent).performClick();
        expectNames(rv, "宝安壹间公寓", "福田社区公寓", "南山驿站公寓");
        a.findViewById(R.id.ll_distance).performClick();
        // The first distance click puts 宝安, nearest the saved fix, first. The second click
        // reverses that order.
        expectNames(rv, "宝安壹间公寓", "南山驿站公寓", "福田社区公寓");
        a.findViewById(R.id.ll_distance).performClick();
        expectNames(rv, "福田社区公寓", "南山驿站公寓", "宝安壹间公寓");

        // filter pop: orientation 朝北 (only 福田's 开间 faces north)
        a.findViewById(R.id.ll_choose).performClick();
        View pop = popup().getContentView();
        viewWithText(pop, "朝北").performClick();
        pop.findViewById(R.id.tv_sure).performClick();
        expectNames(rv, "福田社区公寓");

        // brand pop: 壹间 as well as 朝北 leaves nothing
        a.findViewById(R.id.ll_brands).performClick();
        View brands = popup().getContentView();
        RecyclerView brandList = brands.findViewById(R.id.rv);
        // Four brands are offered.
        assertEquals(4, brandList.getAdapter().getItemCount());
        View row = viewWithText(brandList, "壹间");
        while (row.getParent() != brandList) row = (View) row.getParent();
        row.performClick();
        brands.findViewById(R.id.tv_sure).performClick();
        // tv_no_more shows when the combined brand and orientation filters leave nothing.
        Wait.until(() -> a.findViewById(R.id.tv_no_more).getVisibility() == View.VISIBLE);
        assertEquals("壹间", ((TextView) a.findViewById(R.id.tv_brands)).getText().toString());

    }

    @Test
    public void cityChangeReloadsPagingEndsAtTheLastPageAndSearchStartsAgain() {
        // With the original there are 11 成都 projects: a first page of 10 and a second page of 1.
        AppTestRunner.backend().copyProject("p-cd-1", 10);
        Activity a = openFindHouseTab();
        RecyclerView rv = a.findViewById(R.id.rcv_house_list);
        settle();
        int before = count(LIST);
        pullUp(a, rv);
        // The first city's three projects fill less than a page, so the pull asks for nothing
        // more.
        assertEquals("a short first page is the last one", before, count(LIST));

        findHouse(a).findViewById(R.id.search_view).findViewById(R.id.ll_select).performClick();
        Intent select = Screens.nextStarted(1);
        assertEquals(SelectCityActivity.class.getName(), select.getComponent().getClassName());
        Activity cities = Screens.start(select);
        GridView grid = cities.findViewById(R.id.gv_list);
        Wait.until(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 6);
        // Position 5 is the last of the six cities, which the checks below expect to be 成都.
        grid.performItemClick(grid.getChildAt(5), 5, 5);
        // The city screen's result is handed back to the main screen by hand, the way the platform
        // would deliver it.
        shadowOf(a).receiveResult(select, Activity.RESULT_OK, shadowOf(cities).getResultIntent());
        Screens.leave(cities);
        Wait.until(() -> rv.getAdapter().getItemCount() == 10);
        settle();
        assertEquals("成都", ((TextView) findHouse(a).findViewById(R.id.search_view).findViewById(R.id.tv_flag)).getText().toString());

        pullUp(a, rv);
        // The second page adds the one remaining project.
        Wait.until(() -> rv.getAdapter().getItemCount() == 11);
        int asked = count(LIST);
        pullUp(a, rv);
        ViewGroup refresh = findHouse(a).findViewById(R.id.refreshLayout);
        // Child 2 of the refresh layout is treated as its loading footer. Once it is gone, the
        // extra request has been answered.
        Wait.until(() -> count(LIST) > asked && refresh.getChildAt(2).getVisibility() == View.GONE);
        // That third request brought nothing, so the count stays at 11.
        assertEquals("nothing after the last page", 11, rv.getAdapter().getItemCount());

        // a search after paging starts again from the first page
        EditText search = findHouse(a).findViewById(R.id.search_view).findViewById(R.id.et_input);
        // The keyword matches copies 1 and 10, so exactly those two names come back from the first
        // page.
        search.setText("高新壹棠公寓 1");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        rv.scrollToPosition(0);
        expectNames(rv, "高新壹棠公寓 1", "高新壹棠公寓 10");
    }

    @Test
    public void hotRoomTypesListRefreshesAndOpensTheRoomType() {
        Activity main = startMain();
        main.findViewById(R.id.tv_hot_type).performClick();
        Intent i = Screens.nextStarted(2);
        assertEquals(HouseListActivity.class.getName(), i.getComponent().getClassName());
        Activity a = Screens.start(i);
        assertTrue(Screens.texts(a).contains(a.getString(R.string.hot_type)));
        RecyclerView rv = a.findViewById(R.id.rcv_house_list);
        // The hot list holds five room types.
        Wait.until(() -> rv.getAdapter().getItemCount() == 5);
        int before = count("POST project-service/h5/bjnewsRenting/queryRoomTypeList");
        // A positive dy drags downward, which refreshes the list and sends one more request.
        drag(a.findViewById(R.id.refreshLayout), 600);
        Wait.until(() -> count("POST project-service/h5/bjnewsRenting/queryRoomTypeList") == before + 1);
        assertEquals(5, rv.getAdapter().getItemCount());

        // a middle price chip bounds both sides: 3000-4000元 leaves the 3200 and 3800 types
        a.findViewById(R.id.ll_choose).performClick();
        View pop = popup().getContentView();
        viewWithText(pop, "3000-4000元").performClick();
        pop.findViewById(R.id.tv_sure).performClick();
        Wait.until(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("一室户", "开间"), names(rv));
        rv.getChildAt(0).performClick();
        Intent detail = Screens.nextStarted(1);
        assertEquals(ProjectDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("p-sz-1", detail.getStringExtra("projectId"));
        // The room type's id is passed along with its project.
        assertEquals("rt-sz-1a", detail.getStringExtra("roomId"));

        // back on the main screen, a city change reaches only the lists still shown
        Screens.leave(a);
        ((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(1).performClick();
        Wait.until(() -> main.findViewById(R.id.rcv_house_list) != null
                && ((RecyclerView) main.findViewById(R.id.rcv_house_list)).getAdapter().getItemCount() == 3);
        RecyclerView findList = main.findViewById(R.id.rcv_house_list);
        findHouse(main).findViewById(R.id.search_view).findViewById(R.id.ll_select).performClick();
        Activity cities = Screens.start(Screens.nextStarted(1));
        GridView grid = cities.findViewById(R.id.gv_list);
        Wait.until(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 6);
        // Unlike the earlier city change, no result is handed back here. The list must reload
        // through the app's own reaction to the city change alone.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Screens.leave(cities);
        expectNames(findList, "望京壹棠公寓", "香山境山别墅");
    }
}
