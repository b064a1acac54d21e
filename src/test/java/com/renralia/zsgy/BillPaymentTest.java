/*
 * Pays a reserved room's deposit bill through the web page bridge. reserveRoom creates the bill on
 * the backend, billPage opens the H5 bill list in WebViewActivity, and pay imitates the page's pay
 * button by calling the bridge. The tests then follow the backend's request log and the intents
 * the app starts. mergeBillPayment leads to a cashier WebViewActivity, which asks for the payment
 * result each time it resumes and opens PaymentSuccessfulActivity once the order is marked paid.
 * Request counts are compared before and after, so earlier entries in the log do not matter.
 */
package com.renralia.zsgy;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renralia.zsgy.activities.PaymentSuccessfulActivity;
import com.renralia.zsgy.net.NetConfig;
import com.renralia.zsgy.testing.Api;
import com.renralia.zsgy.testing.Screens;
import com.renralia.zsgy.testing.Session;
import com.renralia.zsgy.testing.Wait;
import com.renralia.zsgy.testrunner.AppTestRunner;
import com.renralia.zsgy.webview.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import wendu.dsbridge.DWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J14: a bill paid from the H5 bill page through the app (mergeBillPayment, cashier page, payment result). */
@RunWith(AppTestRunner.class)
public class BillPaymentTest {

    /** Rooms no other test books (Hangzhou). */
    private static final String[] ROOMS = {"b-hz-1-1-101", "b-hz-1-1-102", "b-hz-1-1-201", "b-hz-1-1-202"};

    @Before
    public void setUp() {
        Session.reset();
    }

    /** A deposit bill, made the way the H5 reservation page makes one: it reserves a free room. */
    private static JsonObject reserveRoom(String phone) throws Exception {
        // Tries the rooms in order and keeps the first reservation the backend answers with code
        // "0". Any other code moves on to the next room, and AssertionError follows once all four
        // are refused.
        for (String room : ROOMS) {
            String json = "{\"roomId\":\"" + room + "\",\"customerName\":\"李雷\",\"phone\":\"" + phone + "\"}";
            JsonObject answer = JsonParser.parseString(Api.post("customer-service/h5/customer/saveOnlineReserve", json)).getAsJsonObject();
            if ("0".equals(answer.get("code").getAsString())) {
                JsonObject bill = answer.getAsJsonObject("data");
                // The room id is added to the returned bill so callers can pass it to pay together
                // with billId and feeId.
                bill.addProperty("roomId", room);
                return bill;
            }
        }
        throw new AssertionError("no free room left to reserve");
    }

    private static WebViewActivity billPage() {
        // Opens the bill list under SERVICE_HOST with sharing off. The cast holds because the
        // intent names WebViewActivity.
        return (WebViewActivity) Screens.start(new Intent(Screens.app(), WebViewActivity.class)
                .putExtra("url", NetConfig.SERVICE_HOST + "h5/#/bills/list").putExtra("showShare", false));
    }

    /** The bill page's pay button: the bridge call "pay" with the bills the page lists. */
    private static void pay(Activity page, String billId, String feeId, String roomId) {
        // A null billId writes "billIdList":null instead of a list. Otherwise, billId b1, feeId f1
        // and room r give
        // {"billIdList":["b1"],"feeIdList":["f1"],"myCouponList":[],"amount":"1000","roomId":"r","type":"1"}.
        // The bridge receives this JSON as the params of functionName "pay".
        String params = "{\"billIdList\":" + (billId == null ? "null" : "[\"" + billId + "\"]") + ",\"feeIdList\":[\"" + feeId
                + "\"],\"myCouponList\":[],\"amount\":\"1000\",\"roomId\":\"" + roomId + "\",\"type\":\"1\"}";
        ((DWebView) page.findViewById(R.id.webview)).callJavaMethod("onTestBridgeAsyn",
                "{\"functionName\":\"pay\",\"params\":" + params + "}", null);
    }

    private static long count(String request) {
        List<String> log = AppTestRunner.backend().requestLog();
        // Counts the log entries that equal the given method-and-path string exactly, for example
        // "POST finance-service/payment/cmPay/mergeBillPayment".
        return log.stream().filter(request::equals).count();
    }

    @Test
    public void billPaidThroughTheCashierEndsOnTheSuccessPage() throws Exception {
        Session.login("13900001401");
        JsonObject bill = reserveRoom("13900001401");
        Activity page = billPage();
        // Taking the count before paying lets the check below demand exactly one more merge
        // request.
        long merges = count("POST finance-service/payment/cmPay/mergeBillPayment");
        pay(page, bill.get("billId").getAsString(), bill.get("feeId").getAsString(), bill.get("roomId").getAsString());

        Intent cashier = Screens.nextStarted(10);
        assertEquals(merges + 1, count("POST finance-service/payment/cmPay/mergeBillPayment"));
        assertEquals(WebViewActivity.class.getName(), cashier.getComponent().getClassName());
        String merOrderId = cashier.getStringExtra("merOrderId");
        assertNotNull(merOrderId);
        // The cashier intent carries the order id from the merge, and its url must end with
        // cashier/<merOrderId>.html.
        assertTrue(cashier.getStringExtra("url").endsWith("cashier/" + merOrderId + ".html"));

        // The cashier page asks for the result each time it comes back; unpaid, it stays.
        long queries = count("GET finance-service/payment/cmPay/queryPaymentResult");
        // A Robolectric controller is used here instead of Screens.start so the page can later be
        // paused and resumed. setup brings it to resumed, which sends the first result query.
        ActivityController<WebViewActivity> c = Robolectric.buildActivity(WebViewActivity.class, cashier).setup();
        Wait.until(() -> count("GET finance-service/payment/cmPay/queryPaymentResult") == queries + 1);
        // While unpaid, the query starts nothing and the cashier page stays open.
        assertNull(Screens.nextStarted(1));
        assertFalse(c.get().isFinishing());

        AppTestRunner.backend().markPaid(merOrderId);
        // With the order marked paid on the backend, the pause/resume cycle makes the page ask
        // again. This time it starts the success page and finishes itself.
        c.pause().resume();
        Intent done = Screens.nextStarted(10);
        assertEquals(PaymentSuccessfulActivity.class.getName(), done.getComponent().getClassName());
        assertTrue(c.get().isFinishing());
        Activity success = Screens.start(done);
        assertTrue(Screens.texts(success).contains(success.getString(R.string.view_my_reservations)));

        // The same bill again: nothing is left to pay, so the success page comes without a cashier.
        pay(page, bill.get("billId").getAsString(), bill.get("feeId").getAsString(), bill.get("roomId").getAsString());
        // Paying the same bill again skips the cashier: the success page starts directly and the
        // bill page itself finishes.
        Intent again = Screens.nextStarted(10);
        assertEquals(PaymentSuccessfulActivity.class.getName(), again.getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    @Test
    public void payWithoutBillsSendsNothingAndAnUnknownBillIsRefused() throws Exception {
        Session.login("13900001402");
        Activity page = billPage();
        long merges = count("POST finance-service/payment/cmPay/mergeBillPayment");
        pay(page, null, "fee-1", "b-sz-1-1-102");
        // Without bill ids there is nothing to wait for, so an idle and a short sleep give any
        // background request time to appear before the merge count is compared.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Thread.sleep(300);
        assertEquals(merges, count("POST finance-service/payment/cmPay/mergeBillPayment"));

        pay(page, "bill-of-nobody", "fee-1", "b-sz-1-1-102");
        // An unknown bill id brings a toast naming that id. No cashier starts and the bill page
        // stays open.
        Wait.until(() -> "账单不存在: bill-of-nobody".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(Screens.nextStarted(1));
        assertFalse(page.isFinishing());
    }
}
