/*
 * Robolectric tests that drive the door screen from the main screen and check the backend through
 * its request log. openDoor logs in the seeded tenant, clicks the open-door button and starts the
 * OpenDoorActivity intent found among the started intents. qrCode decodes the QR bitmap that is
 * shown back to its text with ZXing, so the tests can inspect its fields. The tests check the
 * code's contents and its renewal, the face-authorisation flow (photo, compression, upload,
 * authorisation, result) and the no-permission page. Request counts are read before an action and
 * compared after it, so earlier requests never affect a check.
 */
package com.renralia.zsgy;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.RGBLuminanceSource;
import com.renralia.zsgy.activities.MainActivity;
import com.renralia.zsgy.jetpack.OpenDoorActivity;
import com.renralia.zsgy.jetpack.fragments.NoPermissionFragment;
import com.renralia.zsgy.jetpack.utils.CacheUtil;
import com.renralia.zsgy.jetpack.widget.HeaderBar;
import com.renralia.zsgy.testing.Screens;
import com.renralia.zsgy.testing.Session;
import com.renralia.zsgy.testing.Wait;
import com.renralia.zsgy.testrunner.AppTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J15: door opening from the main screen: the QR door code, face authorisation and its result. */
@RunWith(AppTestRunner.class)
public class DoorOpeningTest {

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so each one starts from the state Session.reset sets up and not
        // from the last test's login.
        Session.reset();
    }

    private static long count(String request) {
        // Counts the log entries equal to the whole string, such as "POST path", so callers must
        // pass the method and the path exactly as they are logged.
        return AppTestRunner.backend().requestLog().stream().filter(request::equals).count();
    }

    /** The main screen of the seeded tenant, then its open-door button. */
    private static OpenDoorActivity openDoor() {
        Session.login("13900000001");
        Activity main = Screens.start(MainActivity.class);
        View button = main.findViewById(R.id.open_door);
        // The button is clicked only once it is visible, after the main screen has loaded.
        Wait.until(() -> button.getVisibility() == View.VISIBLE);
        button.performClick();
        // The click may start other activities first, so intents are skipped until one names
        // OpenDoorActivity as its component.
        Intent i = Screens.nextStarted(5);
        while (i != null && !OpenDoorActivity.class.getName().equals(i.getComponent().getClassName())) {
            i = Screens.nextStarted(1);
        }
        return (OpenDoorActivity) Screens.start(i);
    }

    /** The text a QR image holds, read as the drawn code it is (not a photo), so that every content decodes. */
    private static String readQr(ImageView view) throws Exception {
        Drawable d = view.getDrawable();
        assertTrue("a QR bitmap is shown", d instanceof BitmapDrawable);
        Bitmap b = ((BitmapDrawable) d).getBitmap();
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        // PURE_BARCODE tells ZXing that the image is an unrotated code drawn on its own, so it
        // reads the modules directly instead of searching a photo for the code.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(b.getWidth(), b.getHeight(), px))),
                        java.util.Map.of(DecodeHintType.PURE_BARCODE, Boolean.TRUE))
                .getText();
    }

    private static String qrCode(OpenDoorActivity a) {
        try {
            // Any failure becomes null, whether no bitmap is shown yet or decoding fails, so
            // Wait.until can poll until a readable code appears.
            return readQr(a.findViewById(R.id.openCode));
        } catch (Exception | AssertionError e) {
            return null;
        }
    }

    @Test
    public void doorCodeShownAndFaceAuthorised() throws Exception {
        OpenDoorActivity a = openDoor();
        Wait.until(() -> qrCode(a) != null);
        String code = qrCode(a);
        // The code is fields split by '|': a fixed prefix, the project, the room, and a last field
        // that the next test parses as the expiry.
        assertTrue(code, code.startsWith("ZSGY-DOOR|p-sz-1|b-sz-1-1-101|"));
        assertTrue(Screens.texts(a).toString(), ((TextView) a.findViewById(R.id.roomName)).getText().length() > 0);

        // Face authorisation: agreement ticked, selfie taken, compressed, uploaded and authorised.
        HeaderBar header = a.findViewById(R.id.doorHeader);
        // The header's end view switches the page to face permission, as the title check confirms.
        header.getEndView().performClick();
        assertEquals(a.getString(R.string.face_permit), header.getTitle().getText().toString());
        // The camera permission is granted before the click, and the agreement is ticked, so the
        // click leads straight to the capture intent.
        shadowOf(Screens.app()).grantPermissions(Manifest.permission.CAMERA);
        ((CompoundButton) a.findViewById(R.id.agreementCheck)).setChecked(true);
        a.findViewById(R.id.identifyFace).performClick();
        Intent camera = shadowOf(a).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());

        // The fake photo is written where the activity reads it, its external cache dir under its
        // face file name.
        File shot = new File(a.getExternalCacheDir(), a.getICON_FACE());
        Bitmap face = Bitmap.createBitmap(1200, 1600, Bitmap.Config.ARGB_8888);
        // Random noise compresses poorly as JPEG, so the photo is large enough for the 200 KB
        // check to test real compression, and seed 7 makes it the same on every run.
        java.util.Random grain = new java.util.Random(7);
        int[] row = new int[1200];
        for (int y = 0; y < 1600; y++) {
            for (int x = 0; x < 1200; x++) row[x] = Color.rgb(150 + grain.nextInt(100), 120 + grain.nextInt(100), 100 + grain.nextInt(100));
            face.setPixels(row, 0, 1200, 0, y, 1200, 1);
        }
        try (FileOutputStream out = new FileOutputStream(shot)) {
            face.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        // These baseline counts let the checks below expect exactly one more upload and one more
        // authorisation.
        long uploads = count("POST common-service/file/putObjectToOSS");
        long auths = count("POST customer-service/h5/iotDoor/faceOpenAuth");
        // Delivering RESULT_OK for the capture intent starts the compress, upload and authorise
        // sequence.
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, null);
        Wait.until(() -> count("POST customer-service/h5/iotDoor/faceOpenAuth") == auths + 1);
        Wait.until(() -> a.findViewById(R.id.titleResult).isShown());
        assertEquals(uploads + 1, count("POST common-service/file/putObjectToOSS"));
        File[] compressed = new File(CacheUtil.INSTANCE.getCachePath(a)).listFiles();
        // Exactly one file in the cache path means the compressed photo is the only file left
        // there.
        assertEquals(1, compressed.length);
        assertTrue("the photo is compressed to 200 KB at most: " + compressed[0].length(), compressed[0].length() <= 200 * 1024);
        assertEquals(a.getString(R.string.identify_sure), ((TextView) a.findViewById(R.id.titleResult)).getText().toString());
        a.findViewById(R.id.btnResult).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void codeIsRenewedBeforeItExpiresAndFaceNeedsTheAgreement() throws Exception {
        OpenDoorActivity a = openDoor();
        Wait.until(() -> qrCode(a) != null);
        String first = qrCode(a);
        // The expiry is the text after the last '|'; for "…|12345" it parses as 12345.
        long expires = Long.parseLong(first.substring(first.lastIndexOf('|') + 1));
        long asked = count("POST customer-service/h5/iotDoor/getOrRefreshQrCode");

        // A minute on, the code has run out and the page has asked for a fresh one.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        Wait.until(() -> count("POST customer-service/h5/iotDoor/getOrRefreshQrCode") > asked);
        Wait.until(() -> qrCode(a) != null && !first.equals(qrCode(a)));
        String second = qrCode(a);
        assertNotEquals(first, second);
        // The renewed code must carry a strictly later expiry, not just a different text.
        assertTrue(Long.parseLong(second.substring(second.lastIndexOf('|') + 1)) > expires);

        // No face photo without the agreement.
        shadowOf(Screens.app()).grantPermissions(Manifest.permission.CAMERA);
        ((HeaderBar) a.findViewById(R.id.doorHeader)).getEndView().performClick();
        a.findViewById(R.id.identifyFace).performClick();
        // Idling runs the posted main-thread work, so the toast exists before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(List.of("请先勾选人脸认证服务协议"), Screens.texts(ShadowToast.getLatestToast().getView()));
        // Without the agreement, no capture intent is started.
        assertNull(shadowOf(a).getNextStartedActivity());

        // the back key steps back to the code page
        a.onBackPressed();
        // Back on the face page does not finish the activity; it returns to the code page.
        assertFalse(a.isFinishing());
        assertEquals(a.getString(R.string.open_door), ((HeaderBar) a.findViewById(R.id.doorHeader)).getTitle().getText().toString());
    }

    @Test
    public void noPermissionPageLeavesTheDoorScreen() {
        OpenDoorActivity a = openDoor();
        // commitNow adds the fragment at once, so its views exist for the findViewById that
        // follows.
        a.getSupportFragmentManager().beginTransaction().add(R.id.flManager, new NoPermissionFragment()).commitNow();
        a.findViewById(R.id.noBack).performClick();
        assertTrue(a.isFinishing());
    }
}
