/*
 * Launches the app twice within one test, so both launches share one application and whatever the
 * first launch stored. Each launch follows the app from screen to screen: it starts the launcher
 * intent, prints what the screen shows, acts on it as a person would, and starts the next activity
 * the app asked for. A launch stops when MainActivity appears.
 */
package com.renralia.zsgy.start;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.renralia.zsgy.R;
import com.renralia.zsgy.activities.MainActivity;
import com.renralia.zsgy.testing.Screens;
import com.renralia.zsgy.testrunner.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The start chain that StartApp runs: a first start (guide, splash with the privacy consent, main), then
 * a later start (splash, main). What a person would do on each screen is done: the guide is swiped to
 * its last page and left by its jump button, the consent is agreed to.
 */
@RunWith(AppTestRunner.class)
public class StartChain {

    @Test
    public void start() {
        System.out.println("Backend stand-in: " + AppTestRunner.backend().baseUrl());
        System.out.println("# First start");
        launch();
        System.out.println("# Later start");
        launch();
    }

    private void launch() {
        // The launch begins from the intent the package manager gives for the app's own package,
        // as a home screen would; if there is none, the loop never runs.
        Intent next = Screens.app().getPackageManager().getLaunchIntentForPackage(Screens.app().getPackageName());
        // A launch takes at most six screens, so a chain that never reaches MainActivity still
        // ends. It also ends as soon as no next activity was started.
        for (int step = 0; next != null && step < 6; step++) {
            Activity a = Screens.start(next);
            System.out.println("== " + a.getClass().getSimpleName() + (a.isFinishing() ? " (finished at once)" : ""));
            // An activity that finished during its own setup is taken through destroy at once. Any
            // other activity gets 1.5 s for its requests to answer before its texts are read.
            if (a.isFinishing()) Screens.leave(a);
            else Screens.settle(1500);
            print("  shows: ", Screens.texts(a));
            if (a instanceof MainActivity) return;
            actOn(a);
            // Waits up to 15 seconds for the intent started by the action just taken; a null
            // intent ends the loop.
            next = Screens.nextStarted(15);
            // Checked again because the click, or the wait after it, may have finished this
            // activity.
            if (a.isFinishing()) Screens.leave(a);
        }
    }

    private void actOn(Activity a) {
        // A screen counts as the guide only when it has both a viewpager and a jump view; other
        // screens skip the swipe.
        ViewPager pager = a.findViewById(R.id.viewpager);
        View jump = a.findViewById(R.id.jump);
        if (pager != null && jump != null) {
            // Jumps straight to the last page by index (count minus one), which needs an adapter
            // on the pager.
            pager.setCurrentItem(pager.getAdapter().getCount() - 1);
            System.out.println("  (swiped to the last page and pressed the jump button)");
            jump.performClick();
        }
        // Only the latest dialog is looked at, and only while it shows. A dialog without a
        // tv_agree view is printed but left open.
        Dialog d = Screens.dialog();
        if (d != null && d.isShowing()) {
            print("  dialog: ", Screens.texts(d.getWindow().getDecorView()));
            View agree = d.findViewById(R.id.tv_agree);
            if (agree != null) {
                System.out.println("  (agreed to the privacy terms)");
                agree.performClick();
            }
        }
    }

    /**
     * Joins the texts with " | ", or prints "(no text)" for an empty list.
     */
    private static void print(String head, java.util.List<String> texts) {
        System.out.println(head + (texts.isEmpty() ? "(no text)" : String.join(" | ", texts)));
    }
}
