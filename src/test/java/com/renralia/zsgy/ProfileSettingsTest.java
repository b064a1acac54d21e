/*
 * Drives the settings screen under the app's test runner: each test logs a phone number in through
 * Session, walks from the main screen to settings with mainAndSettings, taps rows, and then checks
 * both the views and what the backend reports through memberInfo or its request log. Helpers
 * assert the intent each tap starts before the test continues, so a wrong target fails at once.
 * The avatar test feeds real JPEG bytes back through the gallery and camera results. The logout
 * test reuses the main screen that mainAndSettings returned to check the My tab afterwards.
 */
package com.renralia.zsgy;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.renralia.zsgy.activities.AuthenticationActivity;
import com.renralia.zsgy.activities.BookOnlineActivity;
import com.renralia.zsgy.activities.MainActivity;
import com.renralia.zsgy.activities.NickNameAndEmailActivity;
import com.renralia.zsgy.activities.SetActivity;
import com.renralia.zsgy.common.Constants;
import com.renralia.zsgy.fragments.MyFragment;
import com.renralia.zsgy.net.NetConfig;
import com.renralia.zsgy.testing.Api;
import com.renralia.zsgy.testing.Screens;
import com.renralia.zsgy.testing.Session;
import com.renralia.zsgy.testing.Wait;
import com.renralia.zsgy.testrunner.AppTestRunner;
import com.renralia.zsgy.utils.SharePreferenceUtils;
import com.renralia.zsgy.webview.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J18: the settings screen: avatar, nickname and email, real-name status, cache, links and logout. */
@RunWith(AppTestRunner.class)
public class ProfileSettingsTest {

    @Before
    public void setUp() {
        // Clears any login and member state left by the previous test, so each test's own
        // Session.login decides who is signed in.
        Session.reset();
    }

    /** Main → My tab → settings, once the settings rows show the member. */
    private static Activity[] mainAndSettings(String phone) {
        Session.login(phone);
        Activity main = Screens.start(MainActivity.class);
        // The bottom-bar child tagged 3 is the tab that hosts MyFragment, and 100 ms of looper
        // time lets the fragment transaction attach its views before the fragment list is
        // searched.
        main.findViewById(R.id.bottom_bar).findViewWithTag(3).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // If no MyFragment is attached, my stays null and the click on the settings icon below
        // fails with a NullPointerException rather than a clear assertion.
        View my = null;
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) my = f.getView();
        }
        // Discards intents the main screen started by itself, so the next nextStarted call returns
        // the settings intent and not one of those.
        drain();
        my.findViewById(R.id.iv_set).performClick();
        Intent i = Screens.nextStarted(2);
        assertEquals(SetActivity.class.getName(), i.getComponent().getClassName());
        Activity settings = Screens.start(i);
        // The account row shows the phone only after the member data has loaded, so the returned
        // screen already has its other rows filled.
        Wait.until(() -> phone.equals(text(settings, R.id.tv_account)));
        // Index 0 is the main screen and index 1 is settings; tests that only need settings take
        // [1].
        return new Activity[]{main, settings};
    }

    private static void drain() {
        // Keeps taking started intents until nextStarted(0) returns null, throwing each one away.
        while (Screens.nextStarted(0) != null) {
            // started by the main screen itself
        }
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
    /** What the backend holds for the logged-in member. */
    private static String memberInfo() {
        // Returns the raw response text for the current token; callers look for fixed JSON
        // fragments in it with contains or indexOf instead of parsing it.
        return Api.get("customer-service/h5/member/getMemberInfoOnH5", NetConfig.TOKEN);
    }

    /** Opens the nickname (or email) editor from its row, types the text and confirms. */
    private static Activity edit(Activity settings, int row, int flag, String current, String typed) {
        settings.findViewById(row).performClick();
        Intent i = Screens.nextStarted(1);
        assertEquals(NickNameAndEmailActivity.class.getName(), i.getComponent().getClassName());
        // The FLAG extra selects the editor's mode: the tests pass 1 for the nickname row and 2
        // for the email row.
        assertEquals(flag, i.getIntExtra("FLAG", 0));
        Activity editor = Screens.start(i);
        EditText input = editor.findViewById(R.id.my_edittext_view).findViewById(R.id.et_input);
        // Checks that the editor opens prefilled with the current value, for example an empty
        // string for a member with no email yet.
        assertEquals(current, input.getText().toString());
        input.setText(typed);
        editor.findViewById(R.id.tv_sure).performClick();
        // Returns without waiting, so a caller can check whether the editor finished or stayed
        // open after a rejected input.
        return editor;
    }

    @Test
    public void nicknameAndEmailAreEditedFromSettings() {
        Activity[] a = mainAndSettings("13911180001");
        Activity settings = a[1];
        // For phone 13911180001 the preset nickname ends with the same four digits, 0001.
        assertEquals("用户0001", text(settings, R.id.tv_nick_name));

        Activity nick = edit(settings, R.id.ll_nick_name, 1, "用户0001", "小租客");
        Wait.until(nick::isFinishing);
        // The finished editor is removed and settings is brought back, which is when the settings
        // row shows the new nickname.
        Screens.leave(nick);
        Screens.back(settings);
        Wait.until(() -> "小租客".equals(text(settings, R.id.tv_nick_name)));
        // Checks the backend as well as the row, so a value shown only locally would fail here.
        assertTrue(memberInfo().contains("\"nickName\":\"小租客\""));

        // a malformed email stays on the editor and is not sent
        Activity email = edit(settings, R.id.ll_email, 2, "", "not-an-email");
        // The rejection is seen only through the latest toast text; the editor is then reused with
        // a valid address.
        assertEquals("请输入正确的邮箱地址", ShadowToast.getTextOfLatestToast());
        assertFalse(email.isFinishing());
        ((EditText) email.findViewById(R.id.et_input)).setText("zuke@example.com");
        email.findViewById(R.id.tv_sure).performClick();
        Wait.until(email::isFinishing);
        Screens.leave(email);
        Screens.back(settings);
        Wait.until(() -> "zuke@example.com".equals(text(settings, R.id.tv_email)));
        assertTrue(memberInfo().contains("\"email\":\"zuke@example.com\""));
    }

    /** Taps the avatar row and picks an entry of its bottom menu (0 camera, 1 album). */
    private static void avatarChoice(Activity settings, int position) {
        settings.findViewById(R.id.ll_head).performClick();
        // The latest popup window of the app is taken to be the avatar menu that the row click
        // just opened.
        PopupWindow pop = shadowOf(Screens.app()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        ListView list = pop.getContentView().findViewById(R.id.lv_list);
        assertEquals(2, list.getAdapter().getCount());
        View item = list.getAdapter().getView(position, null, list);
        // Builds the row view for the position and passes it to performItemClick, which runs the
        // list's item-click listener; that listener must also dismiss the menu.
        list.performItemClick(item, position, list.getAdapter().getItemId(position));
        assertFalse(pop.isShowing());
    }

    private static byte[] jpeg() {
        // A 40 by 40 bitmap filled with one opaque colour, compressed at JPEG quality 90, gives
        // the upload real image bytes rather than an empty file.
        Bitmap b = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xFF197054);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    private static String headFileId() {
        String info = memberInfo();
        int i = info.indexOf("\"headPortraitFile\":{\"fileId\":\"");
        // 30 is the length of the searched prefix "headPortraitFile":{"fileId":", so the id runs
        // from there up to the next quote; null means the member has no avatar file.
        return i < 0 ? null : info.substring(i + 30, info.indexOf('"', i + 30));
    }

    @Test
    public void avatarFromTheAlbumOrTheCameraIsUploadedAndSaved() throws Exception {
        Activity settings = mainAndSettings("13911180002")[1];
        ShadowActivity shadow = shadowOf(settings);
        // A fresh member starts with no avatar, so any id seen later comes from this test.
        assertNull(headFileId());

        // album: the gallery answers with a picture of its own
        avatarChoice(settings, 1);
        // The pick request is taken from the shadow before answering, because receiveResult needs
        // that same intent to route the result to the request.
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        ContentValues v = new ContentValues();
        v.put(MediaStore.Images.Media.DISPLAY_NAME, "holiday.jpg");
        v.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // Inserting into MediaStore and then writing the bytes gives a content Uri that resolves
        // to a readable JPEG, as a gallery's answer would.
        Uri picture = settings.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v);
        try (OutputStream out = settings.getContentResolver().openOutputStream(picture)) {
            out.write(jpeg());
        }
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture));
        Wait.until(() -> headFileId() != null);
        String fromAlbum = headFileId();
        // Confirms the picture went through the file upload endpoint before the member record
        // pointed at it.
        assertTrue(AppTestRunner.backend().requestLog().contains("POST common-service/file/putObjectToOSS"));

        // camera: the permission is asked first, then the camera writes the shot where the app said
        avatarChoice(settings, 0);
        // Choosing the camera entry first requests the CAMERA permission instead of starting the
        // camera.
        ShadowActivity.PermissionsRequest ask = shadow.getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, ask.requestedPermissions[0]);
        shadowOf(Screens.app()).grantPermissions(Manifest.permission.CAMERA);
        // Robolectric does not answer permission requests by itself, so the grant is set on the
        // shadow app and the callback is delivered by hand with the request's own code.
        settings.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult shot = shadow.getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        Uri output = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertNotNull(output);
        // The shot is written into the external cache directory under the Uri's last path segment,
        // which this test expects to be where the app's output Uri points.
        File file = new File(settings.getExternalCacheDir(), output.getLastPathSegment());
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(jpeg());
        }
        // A null data intent matches a camera that returns only a result code; the app must read
        // the file it named.
        shadow.receiveResult(shot.intent, Activity.RESULT_OK, null);
        // Waits for an id different from the album one, so the earlier upload cannot satisfy the
        // wait.
        Wait.until(() -> headFileId() != null && !headFileId().equals(fromAlbum));
        assertTrue(headFileId().endsWith(".jpg"));
    }

    @Test
    public void realNameStatusShowsTheIdentityOrTheWayToSign() {
        // Phone 13900000001 is the member whose real-name record exists in the test backend.
        Activity settings = mainAndSettings("13900000001")[1];
        settings.findViewById(R.id.ll_real_name_authentication).performClick();
        Intent i = Screens.nextStarted(1);
        assertEquals(AuthenticationActivity.class.getName(), i.getComponent().getClassName());
        Activity auth = Screens.start(i);
        Wait.until(() -> "王小明".equals(text(auth, R.id.tv_name)));
        assertEquals("大陆身份证", text(auth, R.id.tv_type));
        assertEquals("440300199001011234", text(auth, R.id.tv_id));
        assertEquals(View.VISIBLE, auth.findViewById(R.id.ll_has_authentication).getVisibility());

        // an unverified member is sent to signing
        Session.reset();
        Session.login("13911180003");
        Activity auth2 = Screens.start(AuthenticationActivity.class);
        Wait.until(() -> auth2.findViewById(R.id.ll_no_authentication).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, auth2.findViewById(R.id.ll_has_authentication).getVisibility());
        auth2.findViewById(R.id.tv_go_singning).performClick();
        Intent sign = Screens.nextStarted(1);
        assertEquals(BookOnlineActivity.class.getName(), sign.getComponent().getClassName());
        // The signing intent carries type 1; the reserve button in the project detail tests sends
        // type 0.
        assertEquals(1, sign.getIntExtra("type", 0));
    }

    @Test
    public void clearCacheAfterConfirmingAndLinksOpenTheirPages() throws Exception {
        Activity settings = mainAndSettings("13911180004")[1];
        // The file sits in a subdirectory, so the later check on the parent shows that clearing
        // removes directories as well as files.
        File cached = new File(settings.getCacheDir(), "old-pictures/a.jpg");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(jpeg());
        }
        settings.findViewById(R.id.ll_clear_cache).performClick();
        // Idling the main looper lets the confirmation dialog show; the file must still exist
        // until the dialog is confirmed.
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog confirm = Screens.dialog();
        assertTrue(confirm.isShowing());
        assertTrue(cached.exists());
        confirm.findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After confirming and idling again, both the file and its folder must be gone.
        assertFalse(cached.exists());
        assertFalse(cached.getParentFile().exists());

        settings.findViewById(R.id.ll_about_us).performClick();
        // Each link row starts the web view screen; only the end of its url is compared, so the
        // host part is not pinned.
        assertTrue(webPage().endsWith("h5/#/my/about-us"));
        settings.findViewById(R.id.ll_service).performClick();
        assertTrue(webPage().endsWith("h5/static/pact.html"));
        settings.findViewById(R.id.ll_privace).performClick();
        assertTrue(webPage().endsWith("h5/static/privacy.html"));
    }

    private static String webPage() {
        // Fails unless the next started intent targets the web view screen, then returns its url
        // extra.
        Intent i = Screens.nextStarted(1);
        assertEquals(WebViewActivity.class.getName(), i.getComponent().getClassName());
        return i.getStringExtra("url");
    }

    @Test
    public void logoutClearsTheSessionAndTheMyTabShowsLogin() {
        Activity[] a = mainAndSettings("13911180005");
        Activity settings = a[1];
        // Setting an unrelated flag first shows that logout wipes every preference, not only the
        // login keys.
        SharePreferenceUtils.putBoolean(settings, "ISFIRST", true);
        settings.findViewById(R.id.tv_logout).performClick();
        // Logout finishes settings at once, without waiting on the network.
        assertTrue(settings.isFinishing());
        Screens.leave(settings);
        assertEquals("", NetConfig.TOKEN);
        assertEquals("", NetConfig.PHONE);
        assertEquals("", NetConfig.MEMBER_ID);
        assertNull(Constants.userInfoBean);
        assertEquals("", SharePreferenceUtils.getString(a[0], "token"));
        assertFalse("every pref goes, the guide flag included", SharePreferenceUtils.getBoolean(a[0], "ISFIRST", false));

        // Returning to the main screen lets the My tab redraw; the fragment is looked up again
        // from the same main screen.
        Screens.back(a[0]);
        View my = null;
        for (Fragment f : ((FragmentActivity) a[0]).getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) my = f.getView();
        }
        assertTrue(Screens.texts(my).contains("登录/注册"));
    }
}
