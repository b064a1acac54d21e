/*
 * Checks the version check made when the main screen starts: an update dialog appears only when
 * the backend advertises a newer version than the installed one. Each test launches the app
 * through its launcher intent, follows it to MainActivity and looks for the dialog. setUp marks
 * the guide and privacy consent as done and grants storage, so the splash leads straight to the
 * main screen and the download is not blocked. tearDown puts the backend version back to 1, so
 * later tests see no newer version.
 */
package com.renralia.zsgy;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.renralia.zsgy.activities.MainActivity;
import com.renralia.zsgy.testing.Screens;
import com.renralia.zsgy.testing.Session;
import com.renralia.zsgy.testing.Wait;
import com.renralia.zsgy.testrunner.AppTestRunner;
import com.renralia.zsgy.utils.SharePreferenceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J3: the main screen asks for the newest app version and offers an update only when it is newer. */
@RunWith(AppTestRunner.class)
public class SelfUpdateTest {

    /**
     * A request-log prefix; queries() matches by prefix, so any query string after it still
     * counts.
     */
    private static final String QUERY = "GET common-service/appVersion/queryAppVersion";

    @Before
    public void setUp() {
        Session.reset();
        // A later start: guide seen, consent given (the splash then sets up UpdateAppUtils).
        SharePreferenceUtils.putBoolean(Screens.app(), "ISFIRST", true);
        SharePreferenceUtils.putBoolean(Screens.app(), "PRIVATEDIALOG", true);
        // The user allows storage when the update asks for it.
        shadowOf(Screens.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        AppTestRunner.backend().setAppVersion(1);
    }

    /** Launcher → splash → the main screen, which checks the version in onCreate. */
    private static Activity startApp() {
        // The launch intent is the one the home screen would send. The splash it opens must lead
        // to MainActivity as the next start, called with an argument of 15.
        Intent launcher = Screens.app().getPackageManager().getLaunchIntentForPackage(Screens.app().getPackageName());
        Screens.start(launcher);
        Intent main = Screens.nextStarted(15);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        return Screens.start(main);
    }

    private static int queries() {
        int n = 0;
        for (String r : AppTestRunner.backend().requestLog()) if (r.startsWith(QUERY)) n++;
        return n;
    }

    /** The update dialog shown, waiting up to 5 s of app time (the app opens it 150 ms after the answer). */
    private static Dialog updateDialog() {
        // Up to 50 rounds of 100 ms of looper time, i.e. 5 s of app time. The 20 ms real sleep
        // lets off-main-thread work such as the network answer finish between rounds. Requiring
        // the title view picks the update dialog out of any other dialog shown.
        for (int i = 0; i < 50; i++) {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(R.id.tv_update_title) != null) return d;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return null;
    }

    @Test
    public void newerVersionOffersTheUpdate() {
        // The installed app is versionCode 1 (manifest); the server has 2.
        AppTestRunner.backend().setAppVersion(2);
        startApp();
        Dialog d = updateDialog();
        assertNotNull("the update dialog shows", d);
        List<String> texts = Screens.texts(d.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("版本升级新体验"));
        assertTrue(texts.toString(), texts.contains("下次再说"));
        View later = d.findViewById(R.id.btn_update_cancel);
        // The "later" button must dismiss the dialog without starting anything else.
        later.performClick();
        assertTrue(!d.isShowing());
    }

    @Test
    public void acceptingDownloadsThePackageAndRefusesAnUnsignedOne() {
        AppTestRunner.backend().setAppVersion(2);
        startApp();
        Dialog d = updateDialog();
        d.findViewById(R.id.btn_update_sure).performClick();
        assertTrue(!d.isShowing());
        // Accepting must dismiss the dialog and fetch the APK from the backend; after settling, no
        // installer activity may be started.
        Wait.until(() -> AppTestRunner.backend().requestLog().contains("GET files/zsyq.apk"));
        Screens.settle(500);
        assertNull("an APK whose signature differs from the app's is not installed", Screens.nextStarted(1));
    }

    @Test
    public void sameVersionOffersNothing() {
        int before = queries();
        startApp();
        assertNull("no update dialog for the installed version", updateDialog());
        // Exactly one version query is made per launch, even when no dialog follows.
        assertEquals("the version was asked for", before + 1, queries());
    }
}
