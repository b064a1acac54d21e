/*
 * Drives the main screen through its bottom bar and checks when the open-door button appears. Each
 * test starts from a reset session and reaches MainActivity either through the launcher and splash
 * or directly. It then compares the bar's titles, the one visible tab page and the button's
 * visibility. Lease requests are counted in the shared backend request log against a count taken
 * beforehand, so the checks hold however many requests earlier tests left in the log. startApp is
 * package-visible so other tests can reuse an ordinary later launch.
 */
package com.renralia.zsgy;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.renralia.zsgy.activities.MainActivity;
import com.renralia.zsgy.bottom.BottomItemFragment;
import com.renralia.zsgy.fragments.FindHouseFragment;
import com.renralia.zsgy.fragments.HomeFragment;
import com.renralia.zsgy.fragments.MyFragment;
import com.renralia.zsgy.fragments.SimpleCircleFragment;
import com.renralia.zsgy.testing.Screens;
import com.renralia.zsgy.testing.Session;
import com.renralia.zsgy.testing.Wait;
import com.renralia.zsgy.testrunner.AppTestRunner;
import com.renralia.zsgy.utils.SharePreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J2: the main screen's four tabs, and the leases that decide the open-door button. */
@RunWith(AppTestRunner.class)
public class MainShellTest {

    /**
     * Prefix of the backend log entry for the lease query; leaseRequests matches with startsWith,
     * so any query string after the path still counts.
     */
    private static final String LEASES = "GET customer-service/h5/contract/getIotProjectRoomByMemberId";

    @Before
    public void setUp() {
        // Starts every test as a guest with cleared state; the lease counts and the stored
        // "leases" value below depend on this.
        Session.reset();
    }

    /** Taps the bottom-bar tab with that title, as a user does. */
    private static void tapTab(Activity main, String title) {
        ViewGroup bar = main.findViewById(R.id.bottom_bar);
        // Picks the first bar item whose texts include the title, in bar order.
        for (int i = 0; i < bar.getChildCount(); i++) {
            View item = bar.getChildAt(i);
            if (Screens.texts(item).contains(title)) {
                item.performClick();
                // Clicking only posts the tab switch; draining the main looper lets the fragment
                // change finish before shownPages reads the manager.
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Fails loudly so a renamed tab cannot turn into a silent no-op.
        throw new AssertionError("no tab " + title);
    }

    /** The tab pages now shown (added and not hidden). */
    private static List<Class<?>> shownPages(Activity main) {
        List<Class<?>> out = new ArrayList<>();
        // BaseBottomFragment adds the pages with getFragmentManager(): the activity's manager.
        for (Fragment page : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            // A hidden page stays in the manager's list, so filtering on isHidden leaves only the
            // page on screen; with one visible tab the result has exactly one class.
            if (page instanceof BottomItemFragment && !page.isHidden()) out.add(page.getClass());
        }
        return out;
    }

    /** A later start: launcher → splash (key list, location) → the main screen. */
    static Activity startApp() {
        // Setting both flags skips the guide and the consent dialog (OnboardingTest shows them
        // being set by those steps), so the splash goes straight on to the main screen.
        SharePreferenceUtils.putBoolean(Screens.app(), "ISFIRST", true);
        SharePreferenceUtils.putBoolean(Screens.app(), "PRIVATEDIALOG", true);
        Intent launcher = Screens.app().getPackageManager().getLaunchIntentForPackage(Screens.app().getPackageName());
        Screens.start(launcher);
        // The splash loads the key list and location before it moves on, so this wait is longer
        // than the ones used for single taps.
        Intent main = Screens.nextStarted(15);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // nextStarted only returns the intent; starting it here is what creates the main activity
        // that is returned.
        return Screens.start(main);
    }

    private static int leaseRequests() {
        int n = 0;
        // Counts over the whole log, so callers compare against an earlier count rather than
        // expecting zero.
        for (String r : AppTestRunner.backend().requestLog()) if (r.startsWith(LEASES)) n++;
        return n;
    }

    @Test
    public void tabsSwitchPagesAndLeasesShowTheOpenDoorButton() {
        // A seeded member who rents a room, so the lease answer is non-empty.
        Session.login("13900000001");
        Activity main = startApp();
        ViewGroup bar = main.findViewById(R.id.bottom_bar);
        assertEquals(4, bar.getChildCount());
        // The titles are read in child order, so this also fixes the tab order.
        assertEquals(List.of("首页", "找房", "邦来", "我的"), Screens.texts(bar));
        // Right after launch only Home is visible.
        assertEquals(List.of(HomeFragment.class), shownPages(main));

        tapTab(main, "找房");
        assertEquals(List.of(FindHouseFragment.class), shownPages(main));
        tapTab(main, "邦来");
        assertEquals(List.of(SimpleCircleFragment.class), shownPages(main));
        tapTab(main, "我的");
        assertEquals(List.of(MyFragment.class), shownPages(main));
        tapTab(main, "首页");
        assertEquals(List.of(HomeFragment.class), shownPages(main));
        // Colors are compared as resolved ints: after returning to Home, item 0 carries the
        // checked color and item 3 (My) the unchecked one.
        int checked = main.getResources().getColor(R.color.bottom_text_checked);
        int unchecked = main.getResources().getColor(R.color.bottom_text_unchecked);
        assertEquals(checked, ((TextView) bar.getChildAt(0).findViewById(R.id.tv_title)).getCurrentTextColor());
        assertEquals(unchecked, ((TextView) bar.getChildAt(3).findViewById(R.id.tv_title)).getCurrentTextColor());

        // The seeded member rents b-sz-1-1-101: the door button shows and the leases are kept.
        View openDoor = main.findViewById(R.id.open_door);
        // The lease answer arrives asynchronously, so the test polls until the button becomes
        // visible.
        Wait.until(() -> openDoor.getVisibility() == View.VISIBLE);
        String leases = SharePreferenceUtils.getString(main, "leases");
        // The stored JSON is passed as the assertion message so a failure shows what was kept.
        assertTrue(leases, leases.contains("b-sz-1-1-101"));
    }

    @Test
    public void withoutLeasesOrLoginTheDoorButtonStaysHidden() {
        // Baseline, because the request log is not cleared between tests.
        int before = leaseRequests();
        // Not logged in: no lease request, no button.
        Activity guest = Screens.start(MainActivity.class);
        // Runs anything the guest screen queued, so a lease request it posted would already be
        // logged before the count is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, leaseRequests());
        assertEquals(View.GONE, guest.findViewById(R.id.open_door).getVisibility());
        // Closes the guest screen before the member screen starts.
        Screens.leave(guest);

        // A member without a lease: the answer clears leases kept from before and hides the button.
        Session.login("13911180001");
        // Seeds a stale lease so that clearing it proves the empty answer was applied.
        SharePreferenceUtils.putString(Screens.app(), "leases", "[{\"roomId\":\"old\"}]");
        Activity main = Screens.start(MainActivity.class);
        // An empty stored value is the sign that the lease answer has been handled.
        Wait.until(() -> SharePreferenceUtils.getString(main, "leases").isEmpty());
        // Exactly one new request: the logged-in start made one and the guest start made none.
        assertEquals(before + 1, leaseRequests());
        // assertFalse accepts either GONE or INVISIBLE.
        assertFalse(main.findViewById(R.id.open_door).getVisibility() == View.VISIBLE);
    }
}
