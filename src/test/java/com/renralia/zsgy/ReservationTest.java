/*
 * Walks the online reservation flow screen by screen against the test backend. The user picks a
 * project, room type, building and room, confirms the lease terms, fills the booking form and pays
 * the deposit through the web cashier. The second test covers the form's checks, the block on a
 * second reservation and cancelling. Each screen is started from the intent the previous one
 * queued, so every step first asserts the target class and extras. The static helpers drive the
 * views as a person would: settle advances app time, the searches walk only the visible view tree,
 * tapRow and tapFirstRow wait for list content, and requests counts backend calls.
 */
package com.renralia.zsgy;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renralia.zsgy.activities.BookOnlineActivity;
import com.renralia.zsgy.activities.BookingInformationActivity;
import com.renralia.zsgy.activities.DownPaymentActivity;
import com.renralia.zsgy.activities.LeaseInformationActivity;
import com.renralia.zsgy.activities.MainActivity;
import com.renralia.zsgy.activities.PaymentSuccessfulActivity;
import com.renralia.zsgy.testing.Screens;
import com.renralia.zsgy.testing.Session;
import com.renralia.zsgy.testing.Wait;
import com.renralia.zsgy.testrunner.AppTestRunner;
import com.renralia.zsgy.webview.WebViewActivity;

import android.app.Dialog;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.renralia.zsgy.dailogandpop.CloseDialogManager;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J10: online reservation (project, room type, building, room), lease terms, booking form, deposit payment. */
@RunWith(AppTestRunner.class)
public class ReservationTest {

    @Before
    public void setUp() {
        Session.reset();
        // The app's activity stack is static: screens of an earlier test would stand in for this test's.
    }

    static void settle() {
        // Advances the main looper clock by 300 ms, running tasks posted with delays up to then as
        // well as immediate ones; a plain idle would leave delayed posts pending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** The shown text view under root whose text is exactly text, or null. */
    static TextView shownText(View root, String text) {
        // A hidden view ends the search for its whole subtree, since isShown is false when the
        // view or any ancestor is not visible. The search is depth first in child order and
        // returns the first match.
        if (!root.isShown()) return null;
        // Text is trimmed before comparing, so a label padded with spaces still matches the bare
        // text; the match must otherwise be exact, not a substring.
        if (root instanceof TextView && text.equals(String.valueOf(((TextView) root).getText()).trim())) return (TextView) root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = shownText(g.getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Waits for a list row showing text, then taps the row. */
    static void tapRow(Activity a, String text) {
        View decor = a.getWindow().getDecorView();
        // Each poll settles first, so a network answer can be bound into the list before the tree
        // is searched again.
        Wait.until(() -> {
            settle();
            return shownText(decor, text) != null;
        });
        // Searched once more because the lambda's result is only a boolean; the wait guarantees
        // this search finds the view.
        View v = shownText(decor, text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        v.performClick();
        settle();
    }

    /** Waits for the first row of the shown list, then taps it; returns the row's texts. */
    static List<String> tapFirstRow(Activity a) {
        // A one-element array lets the lambda hand the found list out, since lambdas capture only
        // effectively final locals.
        RecyclerView[] list = new RecyclerView[1];
        Wait.until(() -> {
            settle();
            list[0] = shownList(a.getWindow().getDecorView());
            // Waits until at least one row is laid out. getChildAt(0) below is the first laid-out
            // child, which is the top visible row.
            return list[0] != null && list[0].getChildCount() > 0;
        });
        View row = list[0].getChildAt(0);
        // The row's texts are read before the click, so the caller gets what the row showed when
        // tapped; the first test takes index 1 as the room number.
        List<String> texts = Screens.texts(row);
        row.performClick();
        settle();
        return texts;
    }

    /**
     * Uses the same depth-first, hidden-subtree-skipping search as shownText, returning the first
     * shown RecyclerView. A RecyclerView nested inside another is never returned, because the
     * outer one matches first.
     */
    static RecyclerView shownList(View root) {
        if (!root.isShown()) return null;
        if (root instanceof RecyclerView) return (RecyclerView) root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                RecyclerView r = shownList(g.getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    /** Taps a view as a person can: only while it is shown and enabled. */
    static void tap(View v) {
        // performClick runs the listener even on a hidden or disabled view, so these asserts make
        // a tap that a person could not make fail the test.
        assertTrue("shown", v.isShown());
        assertTrue("enabled", v.isEnabled());
        v.performClick();
        settle();
    }

    static int requests(String request) {
        // Counts exact entries, so a logged request must equal the string in full, query and all.
        return java.util.Collections.frequency(AppTestRunner.backend().requestLog(), request);
    }

    static Intent next(Class<?> expected) {
        // Each intent without a component is skipped. The test fails if nothing is left or the
        // first explicit start is another class.
        Intent i = Screens.nextStarted(10);
        while (i != null && i.getComponent() == null) i = Screens.nextStarted(10); // camera, album: not the app's
        assertTrue("expected " + expected.getSimpleName(), i != null);
        assertEquals(expected.getName(), i.getComponent().getClassName());
        return i;
    }

    static Activity openFromFindHouse(int viewId) {
        // Opens the second bottom-bar tab (index 1) and settles so its views exist before clicking
        // the given view. The final click is not settled; callers follow it with next or a wait.
        // main is returned so a test can click again later.
        Activity main = Screens.start(MainActivity.class);
        ((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(1).performClick();
        settle();
        main.findViewById(viewId).performClick();
        return main;
    }

    @Test
    public void reserveARoomAndPayTheDeposit() {
        Session.login("13910100001");
        openFromFindHouse(R.id.ll_appointment);
        Intent bookIntent = next(BookOnlineActivity.class);
        // Type 0 is the find-house entry; opening from the web bridge gives type 1 instead.
        assertEquals(0, bookIntent.getIntExtra("type", -1));

        Activity book = Screens.start(bookIntent);
        // The choices must come in this order: project, room type, building, then room. Each is a
        // row tap followed by the next button, which stays on the same screen.
        tapRow(book, "福田社区公寓");
        tap(book.findViewById(R.id.btn_next));
        tapRow(book, "两室一厅");
        tap(book.findViewById(R.id.btn_next));
        tapRow(book, "1号楼");
        tap(book.findViewById(R.id.btn_next));
        List<String> room = tapFirstRow(book);
        String number = room.get(1);
        tap(book.findViewById(R.id.btn_next));
        Intent leaseIntent = next(LeaseInformationActivity.class);
        assertEquals("p-sz-2", leaseIntent.getStringExtra("projectId"));
        String roomId = leaseIntent.getStringExtra("roomId");
        // The room id must belong to the building chosen above in project p-sz-2.
        assertTrue(roomId, roomId.startsWith("b-sz-2-1-"));

        Activity lease = Screens.start(leaseIntent);
        // The lease screen's address line joins project, building, unit and the room number read
        // from the tapped row.
        Wait.until(() -> Screens.texts(lease).contains("福田社区公寓1号楼1单元" + number));
        tap(lease.findViewById(R.id.btn_next));

        Activity booking = Screens.start(next(BookingInformationActivity.class));
        TextView name = booking.findViewById(R.id.et_name);
        TextView phone = booking.findViewById(R.id.et_phone_number);
        // Waiting for the prefilled phone number shows the form has loaded the logged-in user's
        // data before the name is typed.
        Wait.until(() -> "13910100001".equals(phone.getText().toString()));
        tap(booking.findViewById(R.id.tv_agreement));
        Intent agreement = next(WebViewActivity.class);
        assertEquals("file:///android_asset/reserve.html", agreement.getStringExtra("url"));
        // The agreement opens as a bundled asset page, with a reserve_day of 3 passed alongside.
        assertEquals(3, agreement.getIntExtra("reserve_day", 0));
        name.setText("李四");
        tap(booking.findViewById(R.id.cb_consent_agreement));
        tap(booking.findViewById(R.id.btn_next));

        Activity pay = Screens.start(next(DownPaymentActivity.class));
        TextView remaining = pay.findViewById(R.id.time_remaining);
        // The countdown text contains a minute unit only once the deposit page has its order, so
        // the name check below runs on loaded data.
        Wait.until(() -> remaining.getText().toString().contains("分"));
        assertTrue(Screens.texts(pay).contains("李四"));
        tap(pay.findViewById(R.id.btn_next));

        Intent cashier = next(WebViewActivity.class);
        String merOrderId = cashier.getStringExtra("merOrderId");
        assertTrue(cashier.getStringExtra("url").contains("cashier/" + merOrderId));
        // The baseline is taken before the cashier activity is built, so the wait below proves the
        // cashier itself polled for the payment result.
        int polls = requests("GET finance-service/payment/cmPay/queryPaymentResult");
        // Built through Robolectric's controller rather than Screens.start, so the test can drive
        // its pause and resume later.
        ActivityController<WebViewActivity> web = Robolectric.buildActivity(WebViewActivity.class, cashier).setup();
        Wait.until(() -> requests("GET finance-service/payment/cmPay/queryPaymentResult") > polls);
        settle();
        // The poll has answered unpaid, so nothing is started and the cashier stays open.
        assertNull("an unpaid order leads nowhere", Screens.nextStarted(1));
        assertFalse(web.get().isFinishing());

        AppTestRunner.backend().markPaid(merOrderId);
        // After the backend marks the order paid, a pause and resume cycle brings another poll.
        // That poll must start the success screen and close both the cashier and the deposit page.
        web.pause().resume();
        Intent success = next(PaymentSuccessfulActivity.class);
        assertEquals("1", success.getStringExtra("payType"));
        assertTrue(web.get().isFinishing());
        assertTrue("the deposit page closes once paid", pay.isFinishing());
        Activity done = Screens.start(success);
        tap(done.findViewById(R.id.btn_view_my_reservations));
        assertTrue(next(WebViewActivity.class).getStringExtra("url").endsWith("h5/#/preordain/list"));
    }

    @Test
    public void bookingNeedsANameAReservationBlocksAnotherUntilCancelled() {
        Session.login("13910100002");
        // Starts directly at the lease screen with a fixed project and room, skipping the choice
        // screens.
        Intent leaseIntent = new Intent(Screens.app(), LeaseInformationActivity.class)
                .putExtra("projectId", "p-gz-1").putExtra("roomId", "b-gz-1-1-101");
        Activity lease = Screens.start(leaseIntent);
        Wait.until(() -> Screens.texts(lease).contains("天河社区公寓1栋1单元101"));
        tap(lease.findViewById(R.id.btn_next));
        Activity booking = Screens.start(next(BookingInformationActivity.class));
        TextView phone = booking.findViewById(R.id.et_phone_number);
        Wait.until(() -> "13910100002".equals(phone.getText().toString()));
        // The next button stays disabled until the consent box is ticked.
        assertFalse("the agreement must be ticked first", booking.findViewById(R.id.btn_next).isEnabled());
        tap(booking.findViewById(R.id.cb_consent_agreement));
        // The save count is taken before the empty-name attempt, so the check can show that the
        // toast came from a client-side check that sent no request.
        int saves = requests("POST customer-service/h5/customer/saveOnlineReserve");
        tap(booking.findViewById(R.id.btn_next));
        assertEquals(booking.getString(R.string.please_enter_your_real_name), ShadowToast.getTextOfLatestToast());
        assertEquals("nothing sent", saves, requests("POST customer-service/h5/customer/saveOnlineReserve"));
        ((TextView) booking.findViewById(R.id.et_name)).setText("王五");
        tap(booking.findViewById(R.id.btn_next));
        Activity pay = Screens.start(next(DownPaymentActivity.class));
        TextView remaining = pay.findViewById(R.id.time_remaining);
        Wait.until(() -> remaining.getText().toString().contains("分"));

        // With a reservation in progress, booking from the find-house tab shows it instead.
        Activity main = openFromFindHouse(R.id.ll_appointment);
        // The dialog appears after a delay, hence the wait. With a reservation still pending, the
        // booking entry shows this dialog naming the room instead of opening the booking screens.
        Wait.until(() -> Screens.showing(CloseDialogManager.class) != null);
        Dialog d = Screens.showing(CloseDialogManager.class);
        assertTrue(((TextView) d.findViewById(R.id.tv_tips)).getText().toString().contains("天河社区公寓101"));
        d.findViewById(R.id.tv_confirm).performClick();
        assertTrue(next(WebViewActivity.class).getStringExtra("url").endsWith("h5/#/preordain/list"));

        // Cancelling voids the reservation and closes the booking screens.
        tap(pay.findViewById(R.id.tv_cancel));
        // The cancel confirmation is a DialogFragment found by its "confirm" tag in the deposit
        // page's fragment manager.
        DialogFragment confirm = (DialogFragment) ((FragmentActivity) pay).getSupportFragmentManager().findFragmentByTag("confirm");
        confirm.getDialog().findViewById(R.id.tv_confirm).performClick();
        // Confirming the cancel must finish all three booking screens and post the invalidation.
        // After that, the booking entry opens BookOnlineActivity again with type 0.
        Wait.until(pay::isFinishing);
        assertTrue(booking.isFinishing());
        assertTrue(lease.isFinishing());
        assertTrue(requests("POST customer-service/h5/customer/InvalidReserve") > 0);
        main.findViewById(R.id.ll_appointment).performClick();
        assertEquals(0, next(BookOnlineActivity.class).getIntExtra("type", -1));
    }
}
