/*
 * Walks an issued contract from its subscription details through the estimated first bill and the
 * PDF preview to a hand-drawn signature. It also covers the refusal when the ledger check fails.
 * Each test first has the backend issue a contract for a freshly logged-in member through
 * contractFor. It then opens SubscriptionInformationActivity with that contract id and moves
 * forward by tapping btn_next and launching the intent that tap started. The request counting,
 * tap, next and settle helpers come from ReservationTest, and api comes from OnlineSigningTest.
 * Native graphics mode makes canvas drawing real, so the touch strokes leave an actual signature.
 */
package com.renralia.zsgy;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.renralia.zsgy.activities.ContractPreviewActivity;
import com.renralia.zsgy.activities.EstimatedBillActivity;
import com.renralia.zsgy.activities.SignatureActivity;
import com.renralia.zsgy.activities.SubscriptionInformationActivity;
import com.renralia.zsgy.testing.Screens;
import com.renralia.zsgy.testing.Session;
import com.renralia.zsgy.testing.Wait;
import com.renralia.zsgy.testrunner.AppTestRunner;
import com.renralia.zsgy.webview.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import static com.renralia.zsgy.OnlineSigningTest.api;
import static com.renralia.zsgy.ReservationTest.next;
import static com.renralia.zsgy.ReservationTest.requests;
import static com.renralia.zsgy.ReservationTest.settle;
import static com.renralia.zsgy.ReservationTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J12: an issued contract is confirmed, its first bill shown, the PDF previewed and signed by hand. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ContractSignatureTest {

    @Before
    public void setUp() {
        Session.reset();
    }

    /** A contract the backend issued for the logged-in member (what online signing leaves). */
    static String contractFor(String phone, String roomId) throws Exception {
        // Logs in first so the backend holds a token for this phone, and the issuing call is made
        // with that token.
        Session.login(phone);
        // These term dates are what the details screen later shows as 2030-01-01至2030-12-31.
        String body = "{\"roomId\":\"" + roomId + "\",\"originBeginDate\":\"2030-01-01\",\"originEndDate\":\"2030-12-31\","
                + "\"memberInfo\":{\"name\":\"吴十\",\"cardNum\":\"440305199001010011\",\"phone\":\"" + phone + "\"},\"fileDTOList\":[]}";
        // The response is a JSON string; stripping every quote leaves the bare contract id.
        return api("customer-service/h5/contract/onlineSigningGrContract", body, AppTestRunner.backend().tokenOf(phone)).replace("\"", "");
    }

    /** Opens the contract as goSignature / the contract_pass message do. */
    static Activity open(String contractId) {
        // Started with the same two extras, contractId and contractType "1", that the app's own
        // entry points pass.
        return Screens.start(new Intent(Screens.app(), SubscriptionInformationActivity.class)
                .putExtra("contractId", contractId).putExtra("contractType", "1"));
    }

    static void stroke(View v) {
        long t = SystemClock.uptimeMillis();
        // One stroke on a single down time: down at (20,30), ten moves 10 ms apart, then up at 120
        // ms.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 30, 0));
        for (int i = 1; i <= 10; i++) {
            // x steps by 15 and y cycles through 30, 42 and 54. For example, move 4 is at (80,42)
            // at t+40.
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 20 + i * 15, 30 + (i % 3) * 12, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 170, 42, 0));
    }

    @Test
    public void confirmPreviewAndSignAContract() throws Exception {
        String contractId = contractFor("13910120001", "b-cd-1-1-101");
        Activity info = open(contractId);
        // The term text appears only once the contract detail has been answered and bound.
        Wait.until(() -> Screens.texts(info).contains("2030-01-01至2030-12-31"));
        assertTrue("paid monthly, as the first bill charges", Screens.texts(info).contains("月付"));
        assertEquals("13910120001", ((TextView) info.findViewById(R.id.et_phone)).getText().toString());
        tap(info.findViewById(R.id.btn_next));

        Activity bill = Screens.start(next(EstimatedBillActivity.class));
        // First bill: a month's rent 2800, property fee 140 and the deposit 2800.
        Wait.until(() -> Screens.texts(bill).contains("5740.0"));
        tap(bill.findViewById(R.id.btn_next));

        Intent previewIntent = next(ContractPreviewActivity.class);
        assertEquals(contractId, previewIntent.getStringExtra("contractId"));
        Activity preview = Screens.start(previewIntent);
        // The preview must have asked for the assembled contract before anything is checked, and
        // settle lets that answer arrive.
        Wait.until(() -> requests("POST customer-service/h5/contract/assemblyContractByContractId") > 0);
        settle();
        // A second copy started from the same intent tests 取消, so the first preview stays open for
        // signing.
        Activity dropped = Screens.start(previewIntent);
        tap(dropped.findViewById(R.id.btn_cancle));
        assertTrue("取消 closes the preview", dropped.isFinishing());
        tap(preview.findViewById(R.id.btn_next));

        Activity sign = Screens.start(next(SignatureActivity.class));
        tap(sign.findViewById(R.id.btn_next));
        // Tapping next before any stroke only shows this toast.
        assertEquals("您还没签字呢", ShadowToast.getTextOfLatestToast());
        stroke(sign.findViewById(R.id.signature));
        tap(sign.findViewById(R.id.btn_next));
        Intent billDetail = next(WebViewActivity.class);
        // The type parameter is compared in its percent-encoded form. Room, contract and project
        // ids must all be carried into the bill page.
        assertTrue(billDetail.getStringExtra("url"), billDetail.getStringExtra("url")
                .endsWith("h5/#/bills/detail?myFlag=1&roomId=b-cd-1-1-101&contractId=" + contractId + "&projectId=p-cd-1&type=%E9%A6%96%E6%9C%9F%E8%B4%A6%E5%8D%95"));
        // The signature's effect is read back from the backend: the contract status must now be
        // "2".
        assertTrue("signed", api("customer-service/h5/contract/queryContractDetail", "{\"contractId\":\"" + contractId + "\"}",
                AppTestRunner.backend().tokenOf("13910120001")).contains("\"contractStatus\":\"2\""));
    }

    @Test
    public void theLedgerCheckRefusesAndGivingUpDeletesTheContract() throws Exception {
        // A different member and a room in another project, for which the backend's ledger check
        // refuses.
        String contractId = contractFor("13910120002", "b-sz-3-1-101");
        Activity info = open(contractId);
        Wait.until(() -> Screens.texts(info).contains("2030-01-01至2030-12-31"));
        tap(info.findViewById(R.id.btn_next));
        Activity bill = Screens.start(next(EstimatedBillActivity.class));
        // Counted before the tap so the wait below proves this tap sent the check.
        int checks = requests("POST customer-service/h5/contract/checkEnterpriseLedgerInfo");
        tap(bill.findViewById(R.id.btn_next));
        Wait.until(() -> requests("POST customer-service/h5/contract/checkEnterpriseLedgerInfo") > checks);
        Wait.until(() -> "该合同无法签约!".equals(ShadowToast.getTextOfLatestToast()));
        // A null next intent means the refusal stopped the flow before any preview started.
        assertNull("no preview", Screens.nextStarted(1));

        tap(bill.findViewById(R.id.btn_pre));
        // btn_pre shows a confirmation dialog added under the tag "confirm", and confirming it
        // deletes the contract.
        DialogFragment confirm = (DialogFragment) ((FragmentActivity) bill).getSupportFragmentManager().findFragmentByTag("confirm");
        confirm.getDialog().findViewById(R.id.tv_confirm).performClick();
        Wait.until(bill::isFinishing);
        assertTrue(requests("POST customer-service/h5/contract/delContract") > 0);
        // The contract is gone: opening it again leads to the contract list instead.
        Activity again = open(contractId);
        // An id the backend no longer knows makes the details screen finish at once.
        Wait.until(again::isFinishing);
        assertTrue(next(WebViewActivity.class).getStringExtra("url").endsWith("h5/#/contract/list"));
    }
}
