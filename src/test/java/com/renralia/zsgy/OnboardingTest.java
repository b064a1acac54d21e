/*
 * Walks the first launch from the launcher intent. On first start the splash hands over to the
 * guide, and the guide's jump button sends the user back to the splash. The splash then shows the
 * privacy consent and starts the main screen only after agreement, caching the key list from the
 * backend. The ISFIRST and PRIVATEDIALOG preferences carry progress between these steps, so the
 * second test sets ISFIRST itself to go straight to the consent dialog and check its policy links
 * and refusal.
 */
package com.renralia.zsgy;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.renralia.zsgy.activities.MainActivity;
import com.renralia.zsgy.activities.WebActivity;
import com.renralia.zsgy.activities.guide.GuideActivity;
import com.renralia.zsgy.activities.guide.SplashActivity;
import com.renralia.zsgy.bean.KeyListBean;
import com.renralia.zsgy.testing.Screens;
import com.renralia.zsgy.testing.Session;
import com.renralia.zsgy.testrunner.AppTestRunner;
import com.renralia.zsgy.utils.SharePreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J1: first start, guide, privacy consent, key list, then the main screen. */
@RunWith(AppTestRunner.class)
public class OnboardingTest {

    @Before
    public void setUp() {
        // Clears the preference flags, so each test sees a first start.
        Session.reset();
    }

    private static Intent launcher() {
        // Resolves the launcher activity from the manifest instead of naming SplashActivity.
        return Screens.app().getPackageManager().getLaunchIntentForPackage(Screens.app().getPackageName());
    }

    @Test
    public void firstStartShowsGuideThenConsentThenMain() {
        Activity splash = Screens.start(launcher());
        assertTrue(splash instanceof SplashActivity);
        // The splash finishes itself as soon as it hands over to the guide.
        assertTrue(splash.isFinishing());
        Intent guideIntent = Screens.nextStarted(1);
        assertEquals(GuideActivity.class.getName(), guideIntent.getComponent().getClassName());

        Activity guide = Screens.start(guideIntent);
        ViewPager pager = guide.findViewById(R.id.viewpager);
        View jump = guide.findViewById(R.id.jump);
        assertEquals(3, pager.getAdapter().getCount());
        // The jump button is hidden until the last of the three pages, index 2.
        assertEquals(View.GONE, jump.getVisibility());
        pager.setCurrentItem(2);
        assertEquals(View.VISIBLE, jump.getVisibility());
        jump.performClick();
        Screens.leave(guide);
        Intent back = Screens.nextStarted(1);
        assertEquals(SplashActivity.class.getName(), back.getComponent().getClassName());
        // Finishing the guide records ISFIRST as true.
        assertTrue(SharePreferenceUtils.getBoolean(guide, "ISFIRST", false));

        Activity splash2 = Screens.start(back);
        Dialog consent = Screens.dialog();
        assertTrue(consent.isShowing());
        // Nothing may start while consent is pending, even after a wait.
        assertNull("nothing starts before consent", Screens.nextStarted(4));
        consent.findViewById(R.id.tv_agree).performClick();
        // After agreement the splash still fetches the key list, so the wait is long.
        Intent main = Screens.nextStarted(15);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(SharePreferenceUtils.getBoolean(splash2, "PRIVATEDIALOG", false));
        KeyListBean keys = SharePreferenceUtils.getObj(KeyListBean.class, splash2, "KEYLIST");
        assertNotNull("the key list from the backend is cached", keys);
    }

    @Test
    public void refusingConsentEndsTheAppAndLinksOpenThePolicy() {
        SharePreferenceUtils.putBoolean(Screens.app(), "ISFIRST", true);
        Activity splash = Screens.start(launcher());
        Dialog consent = Screens.dialog();
        android.widget.TextView content = consent.findViewById(R.id.tv_content);
        // The consent text carries exactly two clickable links.
        android.text.style.ClickableSpan[] links = ((android.text.Spanned) content.getText())
                .getSpans(0, content.getText().length(), android.text.style.ClickableSpan.class);
        assertEquals(2, links.length);
        links[0].onClick(content);
        // The start may be recorded on the application or on the splash, depending on which
        // context launched it, so both are checked.
        Intent web = shadowOf(Screens.app()).getNextStartedActivity();
        if (web == null) web = shadowOf(splash).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("URL").endsWith("h5/static/privacy.html"));

        // Cancel finishes the splash and leaves PRIVATEDIALOG unset, so consent is asked again
        // next time.
        consent.findViewById(R.id.tv_cancel).performClick();
        assertTrue(splash.isFinishing());
        assertFalse(SharePreferenceUtils.getBoolean(splash, "PRIVATEDIALOG", false));
    }
}
