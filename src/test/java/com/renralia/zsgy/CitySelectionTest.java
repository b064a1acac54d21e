/*
 * Tests the city picker reached from the home page's search bar, and the splash screen's handling
 * of a located city. A Robolectric shadow replaces Geocoder so each test sets the address that any
 * position resolves to, and phoneIsAt pairs that address with a GPS last-known fix. Before each
 * test the MyLocationUtils singleton is cleared and an RxBus subscription starts recording String
 * events. A pick is expected to update Constants.LOCAL_CITY and CITY_ID, the "city" preference,
 * the picker's result intent and the bus. returnResult then carries the result to the home page's
 * city label.
 */
package com.renralia.zsgy;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.renralia.zsgy.activities.MainActivity;
import com.renralia.zsgy.activities.SelectCityActivity;
import com.renralia.zsgy.base.CurrentOrLastCityBean;
import com.renralia.zsgy.common.Constants;
import com.renralia.zsgy.fragments.HomeFragment;
import com.renralia.zsgy.testing.Screens;
import com.renralia.zsgy.testing.Session;
import com.renralia.zsgy.testing.Wait;
import com.renralia.zsgy.testrunner.AppTestRunner;
import com.renralia.zsgy.utils.MyLocationUtils;
import com.renralia.zsgy.utils.RxBus;
import com.renralia.zsgy.utils.SharePreferenceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import io.reactivex.disposables.Disposable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J5: the city picker (open cities, the located city) and the rules for a located city name. */
@RunWith(AppTestRunner.class)
@Config(shadows = CitySelectionTest.DeviceGeocoder.class)
public class CitySelectionTest {

    /** The phone's geocoder service: answers every position with the addresses a test sets. */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        /**
         * Static, so tests set it without holding the shadow instance. It is reset to empty in
         * setUp, which means the geocoder finds nothing until a test calls phoneIsAt.
         */
        static List<Address> answer = Collections.emptyList();

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // The coordinates and maxResults are ignored and the whole list comes back, so the
            // test alone decides which locality the app reads.
            return answer;
        }
    }

    /**
     * Collects every String posted on RxBus during the test, in order. The tests expect the picker
     * to post SELECTCITY exactly once.
     */
    private final List<String> busEvents = new ArrayList<>();
    /**
     * Kept so tearDown can dispose it, leaving no bus subscriber pointing into a finished test
     * instance.
     */
    private Disposable busSubscription;

    @Before
    public void setUp() throws ReflectiveOperationException {
        Session.reset();
        // Clears the position set by an earlier test, so no locality resolves until this test sets
        // one.
        DeviceGeocoder.answer = Collections.emptyList();
        // MyLocationUtils is a process singleton; each test is a new process start.
        Field instance = MyLocationUtils.class.getDeclaredField("uniqueInstance");
        instance.setAccessible(true);
        // The private static field is nulled by reflection, with setAccessible because it is not
        // public, which drops whatever instance an earlier test left.
        instance.set(null, null);
        // Subscribing after the resets means only events from this test are recorded.
        busSubscription = RxBus.getInstance().toObservable(String.class).subscribe(busEvents::add);
    }

    @After
    public void tearDown() {
        busSubscription.dispose();
    }

    /** The phone is at a position (GPS fix) that the geocoder names as the given locality. */
    private static void phoneIsAt(double lat, double lon, String locality) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        // A fix with 20 m accuracy on an enabled GPS provider. The geocoder's single address
        // carries the same coordinates plus the given locality.
        fix.setAccuracy(20);
        LocationManager lm = (LocationManager) Screens.app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        Address a = new Address(Locale.CHINA);
        a.setLatitude(lat);
        a.setLongitude(lon);
        a.setLocality(locality);
        DeviceGeocoder.answer = Collections.singletonList(a);
    }

    private static HomeFragment home(Activity main) {
        // Returns the first HomeFragment among the main screen's fragments, and fails if none is
        // attached.
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) return (HomeFragment) f;
        }
        throw new AssertionError("no Home page");
    }

    /** Home tab → the city in the search bar: the request that starts the city picker. */
    private static Intent tapCity(Activity main) {
        home(main).getView().findViewById(R.id.ll_select).performClick();
        // The tap must start SelectCityActivity. The intent is returned so the picker's result can
        // later be delivered against the same request.
        Intent request = Screens.nextStarted(1);
        assertEquals(SelectCityActivity.class.getName(), request.getComponent().getClassName());
        return request;
    }

    /** The city picker, once its open cities are listed. */
    private static Activity startPicker(Intent request) {
        Activity picker = Screens.start(request);
        GridView grid = picker.findViewById(R.id.gv_list);
        // The picker counts as ready once the grid has an adapter and at least one laid-out child,
        // that is, once the open cities have arrived.
        Wait.until(() -> grid.getAdapter() != null && grid.getChildCount() > 0);
        return picker;
    }

    private static List<String> cityNames(GridView grid) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // Each cell is built from the adapter instead of being read from the grid's children,
            // so items that are not laid out are listed too. An empty adapter gives an empty list.
            names.add(((TextView) grid.getAdapter().getView(i, null, grid).findViewById(R.id.city_name)).getText().toString());
        }
        return names;
    }

    /** The picker's result goes back to the screen that asked for it. */
    private static void returnResult(Activity main, Intent request, Activity picker) {
        assertTrue(picker.isFinishing());
        ShadowActivity shadowPicker = shadowOf(picker);
        // The result code and intent recorded on the picker's shadow are handed to the main screen
        // as if the picker had returned. The picker is then left.
        shadowOf(main).receiveResult(request, shadowPicker.getResultCode(), shadowPicker.getResultIntent());
        Screens.leave(picker);
    }

    @Test
    public void pickingAnOpenCityFromHomeSetsTheCity() {
        Activity main = MainShellTest.startApp();
        Intent request = tapCity(main);
        Activity picker = startPicker(request);
        GridView grid = picker.findViewById(R.id.gv_list);
        List<String> names = cityNames(grid);
        assertEquals(List.of("北京", "上海", "广州", "深圳", "杭州", "成都"), names);

        int beijing = names.indexOf("北京");
        // Clicking with a freshly built cell view, the position and its item id imitates a tap on
        // the Beijing cell.
        grid.performItemClick(grid.getAdapter().getView(beijing, null, grid), beijing, grid.getItemIdAtPosition(beijing));
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals("北京", shadowOf(picker).getResultIntent().getStringExtra("city"));
        // One tap stores the pick in the preference and both statics, with 110100 as Beijing's id.
        assertEquals("北京", SharePreferenceUtils.getString(picker, "city"));
        assertEquals("北京", Constants.LOCAL_CITY);
        assertEquals("110100", Constants.CITY_ID);
        assertEquals(List.of(SelectCityActivity.SELECTCITY), busEvents);

        returnResult(main, request, picker);
        TextView flag = home(main).getView().findViewById(R.id.tv_flag);
        assertEquals("北京", flag.getText().toString());
    }

    /** A search narrows the grid to the matching cities, a tap picks from what is shown, an empty search lists all again. */
    @Test
    public void searchingNarrowsThePicker() {
        Activity main = MainShellTest.startApp();
        Intent request = tapCity(main);
        Activity picker = startPicker(request);
        GridView grid = picker.findViewById(R.id.gv_list);
        android.widget.EditText search = picker.findViewById(R.id.search);
        // Each search is applied through the keyboard's search action after the text is set. "杭"
        // leaves only 杭州, 西安 is not an open city and leaves nothing, and empty text lists all six
        // again.
        search.setText("杭");
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertEquals(List.of("杭州"), cityNames(grid));
        search.setText("西安");
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertEquals(List.of(), cityNames(grid));
        search.setText("");
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertEquals(6, cityNames(grid).size());
        search.setText("杭");
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // After narrowing, position 0 is 杭州, so the tap picks from the filtered list and sets
        // CITY_ID to 330100.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, grid.getItemIdAtPosition(0));
        assertEquals("杭州", shadowOf(picker).getResultIntent().getStringExtra("city"));
        assertEquals("330100", Constants.CITY_ID);
    }

    @Test
    public void thePickerLocatesThePhoneAndOffersItsCity() {
        Activity main = MainShellTest.startApp();
        // The position is set before the picker starts, so the fix and the geocoder answer are in
        // place when it locates.
        phoneIsAt(30.27, 120.16, "杭州市");
        Intent request = tapCity(main);
        Activity picker = startPicker(request);

        // The picker asks for location; the user allows it.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        ShadowActivity.PermissionsRequest ask = shadowOf(picker).getLastRequestedPermission();
        assertTrue(List.of(ask.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
        // The permissions are granted on the shadow application, and the result is delivered with
        // an all-granted array of the same length, as the system would deliver it.
        shadowOf(Screens.app()).grantPermissions(ask.requestedPermissions);
        int[] granted = new int[ask.requestedPermissions.length];
        java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        picker.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, granted);

        // The fix is saved with its position, then "current location" takes the located city.
        Wait.until(() -> SharePreferenceUtils.getObj(CurrentOrLastCityBean.class, picker, "LOCATIONINFO") != null);
        CurrentOrLastCityBean saved = SharePreferenceUtils.getObj(CurrentOrLastCityBean.class, picker, "LOCATIONINFO");
        assertEquals(30.27, saved.getLatitude(), 1e-9);
        assertEquals(120.16, saved.getLongitude(), 1e-9);
        shadowOf(Looper.getMainLooper()).idle();
        picker.findViewById(R.id.ll_current_city).performClick();
        Wait.until(picker::isFinishing);
        // The geocoder answered 杭州市 but the result is 杭州, so the trailing 市 is dropped before the
        // city is used.
        assertEquals("杭州", shadowOf(picker).getResultIntent().getStringExtra("city"));
        assertEquals("杭州", Constants.LOCAL_CITY);
        assertEquals("330100", Constants.CITY_ID);
        assertEquals("杭州", SharePreferenceUtils.getString(picker, "city"));
        assertEquals(List.of(SelectCityActivity.SELECTCITY), busEvents);
        returnResult(main, request, picker);
    }

    /** Splash message 100: a located name that is not Chinese becomes 深圳; an empty one keeps the city. */
    @Test
    public void locatedCityRulesAtStart() {
        // With location permissions granted and the ISFIRST and PRIVATEDIALOG flags stored before
        // launch, the splash started from the launch intent is expected to go on to MainActivity.
        shadowOf(Screens.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        SharePreferenceUtils.putBoolean(Screens.app(), "ISFIRST", true);
        SharePreferenceUtils.putBoolean(Screens.app(), "PRIVATEDIALOG", true);
        Intent launcher = Screens.app().getPackageManager().getLaunchIntentForPackage(Screens.app().getPackageName());

        // On the first launch, the non-Chinese locality "Hangzhou" replaces the preset 北京 with 深圳.
        Constants.LOCAL_CITY = "北京";
        phoneIsAt(30.27, 120.16, "Hangzhou");
        Activity splash = Screens.start(launcher);
        assertEquals(MainActivity.class.getName(), Screens.nextStarted(15).getComponent().getClassName());
        assertEquals("深圳", Constants.LOCAL_CITY);
        Screens.leave(splash);

        // LOCAL_CITY is set back to 北京 before the second launch, so an empty locality can be seen
        // to leave it unchanged.
        Constants.LOCAL_CITY = "北京";
        phoneIsAt(30.27, 120.16, "");
        splash = Screens.start(launcher);
        assertEquals(MainActivity.class.getName(), Screens.nextStarted(15).getComponent().getClassName());
        assertEquals("北京", Constants.LOCAL_CITY);
        Screens.leave(splash);
    }
}
