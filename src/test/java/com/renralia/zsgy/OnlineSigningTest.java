/*
 * Runs the online lease signing flow. Rooms are picked in BookOnlineActivity, the term and
 * agreement are set in step 2, contact details and an optional cohabitant in step 3, and ID photos
 * and OCR confirmation in step 4, ending at ReservationSuccessfulActivity. Navigation helpers from
 * ReservationTest move between screens; pickFromPop and photosThroughOcr are shared, and
 * photosThroughOcr feeds real JPEG files through the camera and album results. Upload and contract
 * request counts are read before the flow and compared after, because the request log is shared.
 * The other tests start mid-flow with intent extras: a verified member without photos,
 * contact-field checks, and a paid reservation turned into a contract by direct API calls.
 */
package com.renralia.zsgy;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renralia.zsgy.activities.BookOnlineActivity;
import com.renralia.zsgy.activities.ReservationSuccessfulActivity;
import com.renralia.zsgy.activities.SignUpOnlineStep2Activity;
import com.renralia.zsgy.activities.SignUpOnlineStep3Activity;
import com.renralia.zsgy.activities.SignUpOnlineStep4Activity;
import com.renralia.zsgy.dailogandpop.InformationConfirmationDialog;
import com.renralia.zsgy.testing.Api;
import com.renralia.zsgy.testing.Screens;
import com.renralia.zsgy.testing.Session;
import com.renralia.zsgy.testing.Wait;
import com.renralia.zsgy.testrunner.AppTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;

import static com.renralia.zsgy.ReservationTest.next;
import static com.renralia.zsgy.ReservationTest.openFromFindHouse;
import static com.renralia.zsgy.ReservationTest.requests;
import static com.renralia.zsgy.ReservationTest.settle;
import static com.renralia.zsgy.ReservationTest.tap;
import static com.renralia.zsgy.ReservationTest.tapFirstRow;
import static com.renralia.zsgy.ReservationTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J11: online lease signing: room, term and agreement, contact details, ID photos, OCR, contract. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OnlineSigningTest {

    @Before
    public void setUp() throws Exception {
        // Reset first, then the key list is loaded, which decides whether a project allows
        // cohabitants.
        Session.reset();
        Session.loadKeyList();
        // Grants camera and storage permissions up front, so photo taps go straight to the picker.
        shadowOf(Screens.app()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Picks a row of the bottom pop (PopManager) that the last tap opened. */
    static void pickFromPop(int position) {
        // The latest popup window is the one the previous tap opened.
        PopupWindow pop = shadowOf(Screens.app()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        ListView list = pop.getContentView().findViewById(R.id.lv_list);
        // The position doubles as the item id; no row view is passed.
        list.performItemClick(null, position, position);
        // Lets the selection's effects run before the caller goes on.
        settle();
    }

    /** A real JPEG picture written to file. */
    static void writePhoto(File file, int rgb) throws Exception {
        // 320 by 200 pixels: a pixel is black where x*y is a multiple of 97, otherwise rgb. For
        // example, all of row 0 and column 0 are black because x*y is 0.
        BufferedImage img = new BufferedImage(320, 200, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 320; x++) for (int y = 0; y < 200; y++) img.setRGB(x, y, (x * y) % 97 == 0 ? 0 : rgb);
        // The album subfolder may not exist yet.
        file.getParentFile().mkdirs();
        ImageIO.write(img, "jpg", file);
    }

    /**
     * Sets the text directly, so text watchers run as for typing, with no keyboard involved.
     */
    static void fill(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Front photo from the camera, back from the album, then OCR and its confirmation. */
    static void photosThroughOcr(Activity step4, String name) throws Exception {
        // The shadow records the for-result starts and delivers their results.
        ShadowActivity shadow4 = shadowOf(step4);
        // Front: the camera writes the shot where the app asked.
        tap(step4.findViewById(R.id.iv_photo1));
        // Row 0 of the popup opens the camera.
        pickFromPop(0);
        ShadowActivity.IntentForResult camera = shadow4.getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The file the camera intent targets, named after the view id, must exist before the
        // result is delivered.
        File shot = new File(step4.getExternalCacheDir(), "img_" + R.id.iv_photo1 + ".jpg");
        writePhoto(shot, 0x3366cc);
        // A camera result carries no data, so the picture is read from the file written above.
        shadow4.receiveResult(camera.intent, Activity.RESULT_OK, null);
        // Back: picked from the album.
        tap(step4.findViewById(R.id.iv_photo2));
        // Row 1 opens the album.
        pickFromPop(1);
        ShadowActivity.IntentForResult album = shadow4.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, album.intent.getAction());
        File picked = new File(step4.getCacheDir(), "album/back.jpg");
        writePhoto(picked, 0xcc6633);
        // The album result hands back the picked file as data.
        shadow4.receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        settle();

        // Next sends the photos for upload and OCR; the confirmation dialog appears
        // asynchronously.
        tap(step4.findViewById(R.id.btn_next));
        Wait.until(() -> Screens.showing(InformationConfirmationDialog.class) != null);
        Dialog confirm = Screens.showing(InformationConfirmationDialog.class);
        // The OCR name must match the identity seeded for this member.
        assertEquals(name, ((TextView) confirm.findViewById(R.id.tv_name)).getText().toString());
        confirm.findViewById(R.id.btn_confirm).performClick();

    }

    @Test
    public void signALeaseWithIdPhotosFromCameraAndAlbum() throws Exception {
        String phone = "13910110001";
        Session.login(phone);
        // Baselines for the upload and contract requests, since the log is shared.
        int uploads = requests("POST common-service/file/putObjectToOSS");
        int contracts = requests("POST customer-service/h5/contract/onlineSigningGrContract");
        // Seeds the identity the backend's OCR returns for this phone.
        AppTestRunner.backend().identityCard(phone, "赵六", "440305199203150018", "2019.05.01-2039.05.01");
        openFromFindHouse(R.id.ll_singning);
        Intent bookIntent = next(BookOnlineActivity.class);
        // Type 1 marks the signing path of BookOnlineActivity.
        assertEquals(1, bookIntent.getIntExtra("type", -1));
        Activity book = Screens.start(bookIntent);
        tapRow(book, "南山驿站公寓");
        tap(book.findViewById(R.id.btn_next));
        tapRow(book, "一室一厅");
        tap(book.findViewById(R.id.btn_next));
        tapRow(book, "B栋");
        tap(book.findViewById(R.id.btn_next));
        // Takes the first free room and keeps its row texts.
        List<String> room = tapFirstRow(book);
        tap(book.findViewById(R.id.btn_next));

        Intent step2Intent = next(SignUpOnlineStep2Activity.class);
        assertEquals("p-sz-1", step2Intent.getStringExtra("projectId"));
        Activity step2 = Screens.start(step2Intent);
        // room.get(1) is the room's second text, the number that appears in the address line.
        Wait.until(() -> Screens.texts(step2).contains("南山驿站公寓B栋1单元" + room.get(1)));
        String start = ((TextView) step2.findViewById(R.id.tv_start_date)).getText().toString();
        String end = ((TextView) step2.findViewById(R.id.tv_end_date)).getText().toString();
        // The default end is the start plus one year less one day, so a term starting on the first
        // of a month ends on the last day of the month before, a year later.
        assertEquals("a year less a day", java.time.LocalDate.parse(start).plusYears(1).minusDays(1).toString(), end);
        tap(step2.findViewById(R.id.tv_agreement));
        // The agreement opens a bundled asset page.
        assertEquals("file:///android_asset/singup.html", next(com.renralia.zsgy.webview.WebViewActivity.class).getStringExtra("url"));
        // The agreement box must be ticked before Next moves on.
        tap(step2.findViewById(R.id.cb_consent_agreement));
        tap(step2.findViewById(R.id.btn_next));

        Activity step3 = Screens.start(next(SignUpOnlineStep3Activity.class));
        TextView phoneField = step3.findViewById(R.id.et_phone);
        Wait.until(() -> phone.equals(phoneField.getText().toString()));
        // The key list marks this project as one where cohabitants may be added.
        assertTrue("the project is a 驿站 one: cohabitants may be added", step3.findViewById(R.id.ll_add).isShown());
        fill(step3, R.id.et_address, "深圳市南山区科技园南路 18 号");
        fill(step3, R.id.et_email, "zhao@example.com");
        fill(step3, R.id.et_emergency_contact_name, "赵大");
        fill(step3, R.id.et_emergency_contact_phone, "13800138000");
        tap(step3.findViewById(R.id.ll_add));
        fill(step3, R.id.et_contact_name, "钱七");
        fill(step3, R.id.et_contact_number, "13700137000");
        fill(step3, R.id.et_card_number, "E12345678");
        step3.findViewById(R.id.tv_card_type).performClick();
        // Card type row 2 and relationship row 0 are picked from their popups.
        pickFromPop(2);
        step3.findViewById(R.id.select_relationship).performClick();
        pickFromPop(0);
        tap(step3.findViewById(R.id.btn_next));

        Intent step4Intent = next(SignUpOnlineStep4Activity.class);
        // Type 0 is the photo-upload path of step 4.
        assertEquals(0, step4Intent.getIntExtra("type", -1));
        photosThroughOcr(Screens.start(step4Intent), "赵六");
        // The gender shown comes from the OCR result.
        assertEquals("男", ((TextView) Screens.dialog().findViewById(R.id.tv_gender)).getText().toString());

        next(ReservationSuccessfulActivity.class);
        // Two uploads, front and back.
        assertEquals("front and back uploaded", uploads + 2, requests("POST common-service/file/putObjectToOSS"));
        assertEquals(contracts + 1, requests("POST customer-service/h5/contract/onlineSigningGrContract"));
    }

    static String api(String path, String body, String token) {
        // Fails with the whole response when code is not "0"; returns data as JSON text, so
        // strings keep their quotes.
        JsonObject r = JsonParser.parseString(Api.post(path, body, token)).getAsJsonObject();
        assertEquals(r.toString(), "0", r.get("code").getAsString());
        return r.get("data").toString();
    }

    /** A verified member skips OCR: the identity on record is shown for confirmation, its sex code read as 男. */
    @Test
    public void aVerifiedMemberConfirmsTheIdentityOnRecord() {
        Session.login("13900000001");
        // Starts step 3 directly with the extras step 2 would pass.
        Activity step3 = Screens.start(new Intent(Screens.app(), SignUpOnlineStep3Activity.class)
                .putExtra("projectId", "p-sz-2").putExtra("roomId", "b-sz-2-1-202")
                .putExtra("startDate", "2030-01-01").putExtra("endDate", "2030-12-31"));
        Wait.until(() -> "13900000001".equals(((TextView) step3.findViewById(R.id.et_phone)).getText().toString()));
        fill(step3, R.id.et_address, "深圳市南山区");
        fill(step3, R.id.et_email, "wang@example.com");
        fill(step3, R.id.et_emergency_contact_name, "王大");
        fill(step3, R.id.et_emergency_contact_phone, "13800138000");
        tap(step3.findViewById(R.id.btn_next));
        Activity step4 = Screens.start(next(SignUpOnlineStep4Activity.class));
        // A verified member's Next goes straight to the identity dialog, with no photos.
        tap(step4.findViewById(R.id.btn_next));
        Dialog shown = Screens.dialog();
        assertEquals("王小明", ((TextView) shown.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("男", ((TextView) shown.findViewById(R.id.tv_gender)).getText().toString());
    }

    @Test
    public void contactDetailsAreCheckedAndCohabitantsOnlyWhereTheKeyListSays() {
        Session.login("13910110002");
        Intent step3Intent = new Intent(Screens.app(), SignUpOnlineStep3Activity.class)
                .putExtra("projectId", "p-sz-2").putExtra("roomId", "b-sz-2-1-202")
                .putExtra("startDate", "2030-01-01").putExtra("endDate", "2030-12-31");
        Activity step3 = Screens.start(step3Intent);
        Wait.until(() -> "13910110002".equals(((TextView) step3.findViewById(R.id.et_phone)).getText().toString()));
        // Without a key-list match the cohabitant section stays hidden.
        assertFalse("福田 is no 驿站 project", step3.findViewById(R.id.ll_add).isShown());
        fill(step3, R.id.et_address, "深圳市福田区");
        fill(step3, R.id.et_emergency_contact_name, "孙八");
        fill(step3, R.id.et_emergency_contact_phone, "13800138000");
        // Email is checked first and only its error is shown.
        tap(step3.findViewById(R.id.btn_next));
        assertEquals(step3.getString(R.string.please_enter_email), ShadowToast.getTextOfLatestToast());
        fill(step3, R.id.et_email, "sun@example.com");
        fill(step3, R.id.et_emergency_contact_phone, "12345");
        settle();
        // Next ignores taps within the debounce interval, so two seconds pass before it is tapped
        // again.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)); // the debounced Next
        tap(step3.findViewById(R.id.btn_next));
        assertEquals(step3.getString(R.string.mergency_contact_mobile_number_err), ShadowToast.getTextOfLatestToast());
        // Validation errors start nothing.
        assertNull(Screens.nextStarted(1));
    }

    @Test
    public void aPaidReservationTurnsIntoAContract() throws Exception {
        String phone = "13910110003";
        Session.login(phone);
        // Seeds the OCR identity before the flow reaches step 4.
        AppTestRunner.backend().identityCard(phone, "周九", "440305198807070027", "2018.01.01-2038.01.01");
        String token = AppTestRunner.backend().tokenOf(phone);
        int transfers = requests("POST customer-service/h5/customer/saveH5ReserveGrContract");
        // Places a reservation through the API; its orderId and billId are used below.
        JsonObject order = JsonParser.parseString(api("customer-service/h5/customer/saveOnlineReserve",
                "{\"roomId\":\"b-gz-1-1-202\",\"customerName\":\"周九\",\"phone\":\"" + phone + "\"}", token)).getAsJsonObject();
        JsonObject payment = JsonParser.parseString(api("finance-service/payment/cmPay/mergeBillPayment",
                "{\"roomId\":\"b-gz-1-1-202\",\"billIdList\":[\"" + order.get("billId").getAsString() + "\"]}", token)).getAsJsonObject();
        // Marks the reservation's payment order as paid.
        AppTestRunner.backend().markPaid(payment.get("merOrderId").getAsString());

        // What the H5 reservation list's scheduledTransferContract hands over (JsApi).
        Activity step2 = Screens.start(new Intent(Screens.app(), SignUpOnlineStep2Activity.class)
                .putExtra("roomId", "b-gz-1-1-202").putExtra("projectId", "p-gz-1")
                .putExtra("reserveId", order.get("orderId").getAsString()).putExtra("scheduled_trans", true));
        Wait.until(() -> Screens.texts(step2).contains("天河社区公寓1栋1单元202"));
        tap(step2.findViewById(R.id.cb_consent_agreement));
        tap(step2.findViewById(R.id.btn_next));
        Activity step3 = Screens.start(next(SignUpOnlineStep3Activity.class));
        Wait.until(() -> phone.equals(((TextView) step3.findViewById(R.id.et_phone)).getText().toString()));
        fill(step3, R.id.et_address, "广州市天河区");
        fill(step3, R.id.et_email, "zhou@example.com");
        fill(step3, R.id.et_emergency_contact_name, "周大");
        fill(step3, R.id.et_emergency_contact_phone, "13800138000");
        tap(step3.findViewById(R.id.btn_next));
        photosThroughOcr(Screens.start(next(SignUpOnlineStep4Activity.class)), "周九");

        next(ReservationSuccessfulActivity.class);
        // One transfer request replaces the plain contract request.
        assertEquals(transfers + 1, requests("POST customer-service/h5/customer/saveH5ReserveGrContract"));
        // After the transfer the member has no reservations left: data is the empty JSON list.
        assertEquals("[]", api("customer-service/h5/reserves/getH5MemberReseverInfo", "{}", token));
    }
}
