/*
 * Wraps Robolectric's activity controllers so tests can launch activities from intents, drive them
 * through later lifecycle steps, and follow the app from screen to screen. The controller of each
 * started activity is kept in a static map, so leave and back drive the same controller that start
 * created. forgetAll clears that map between tests. Every lifecycle step is followed by idling the
 * main looper, so work posted during it runs before the caller looks at the screen. Screen content
 * is read by walking the view tree for visible, non-blank text.
 */
package com.renralia.zsgy.testing;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/** Starts activities as Android would and reads what a person sees on them. */
public final class Screens {
    private Screens() {
    }

    /**
     * Keyed by identity rather than equals, so each activity instance maps to its own controller.
     * Entries leave only through leave or forgetAll.
     */
    private static final Map<Activity, ActivityController<? extends Activity>> controllers = new IdentityHashMap<>();

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Creates, starts and resumes the activity that an intent names. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        try {
            // Loads the class named by the intent's component, so the intent must be explicit. An
            // intent without a component fails here.
            Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup() runs create, start, postCreate, resume and visible, as a launch would.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(c, intent).setup();
            controllers.put(controller.get(), controller);
            shadowOf(Looper.getMainLooper()).idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static void forgetAll() {
        controllers.clear();
    }

    /** Takes an activity through pause, stop and destroy, as Android does when it leaves or finishes. */
    public static void leave(Activity a) {
        ActivityController<? extends Activity> c = controllers.remove(a);
        // Only controllers started here are driven; an unknown activity is skipped, but the looper
        // still idles.
        if (c != null) c.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Brings an activity back after another screen covered it: paused, stopped, restarted and resumed, as Android does. */
    public static void back(Activity a) {
        ActivityController<? extends Activity> c = controllers.get(a);
        if (c == null) throw new AssertionError("not started through Screens: " + a);
        c.pause().stop().restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Activity start(Class<? extends Activity> c) {
        return start(new Intent(app(), c));
    }

    /** The next activity the app started, waiting (and letting time pass) up to the given seconds. */
    public static Intent nextStarted(int seconds) {
        // The wait is bounded by real time. Each round moves the looper's clock 100 ms ahead so
        // delayed messages fire, then sleeps 10 ms so background threads can post their results.
        long end = System.nanoTime() + seconds * 1_000_000_000L;
        while (true) {
            // Takes the intent off the shadow application's queue of started activities, so each
            // intent is returned only once.
            Intent i = shadowOf(app()).getNextStartedActivity();
            if (i != null) return i;
            if (System.nanoTime() > end) return null;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets the app run for a while (its requests answer on other threads), as a person would wait. */
    public static void settle(long millis) {
        // Unlike nextStarted, this runs only what is due now and never advances the looper's
        // clock, so delayed messages stay pending.
        long end = System.nanoTime() + millis * 1_000_000L;
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The texts of the visible text views under a view, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    public static List<String> texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    private static void collect(View v, List<String> out) {
        // A view that is invisible or gone is skipped together with its whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            // Blank texts are dropped and the rest are trimmed, e.g. "  Agree " becomes "Agree".
            if (t != null && t.toString().trim().length() > 0) out.add(t.toString().trim());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Depth first: a parent comes before its children, and the children come in index
            // order.
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /** The dialog shown last, or null. */
    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The dialog of that type that is showing and was shown last (a loading dialog may come after it), or null. */
    public static <T extends Dialog> T showing(Class<T> type) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Walks the shown dialogs from newest to oldest and skips any that have been dismissed.
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            if (type.isInstance(d) && d.isShowing()) return type.cast(d);
        }
        return null;
    }
}
