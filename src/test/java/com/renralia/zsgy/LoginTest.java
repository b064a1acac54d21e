/*
 * Drives the phone login screen against the test backend: a slider captcha must be solved before
 * an sms code is sent, and the code plus a ticked agreement enable submit. Success is checked in
 * NetConfig, shared preferences and the push alias. The WeChat path registers a com.tencent.mm
 * package, feeds a SendAuth response to WXEntryActivity, and follows it to phone binding or, once
 * bound, straight to MainActivity. Helpers read the screen's captcha token by reflection and ask
 * the backend for the true offset and the sent code, so puzzles are solved exactly. The rule tests
 * cover refused codes, a wrong slider, a missing phone or agreement, and an expired token.
 */
package com.renralia.zsgy;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.renralia.zsgy.activities.MainActivity;
import com.renralia.zsgy.activities.auth.PhoneNumberLoginActivity;
import com.renralia.zsgy.fragments.MyFragment;
import com.renralia.zsgy.net.NetConfig;
import com.renralia.zsgy.testing.Screens;
import com.renralia.zsgy.testing.Session;
import com.renralia.zsgy.testing.Wait;
import com.renralia.zsgy.testrunner.AppTestRunner;
import com.renralia.zsgy.utils.SharePreferenceUtils;
import com.renralia.zsgy.widget.BlockPuzzleDialog;
import com.renralia.zsgy.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J16: login by slider captcha and sms code, WeChat login with phone binding, and the rules around them. */
@RunWith(AppTestRunner.class)
public class LoginTest {

    @Before
    public void setUp() {
        // Every test starts after Session.reset; some call it again midway to begin logged out.
        Session.reset();
    }

    // ---------------------------------------------------------------- what a user does

    /** Main → My tab → the login row: the login screen. */
    private static Activity loginFromMyTab() {
        Activity main = Screens.start(MainActivity.class);
        View my = myTab(main);
        // Starting the main screen may start other activities; draining them makes the next
        // captured intent the one the login row starts.
        drain();
        my.findViewById(R.id.ll_login_signup).performClick();
        Intent i = Screens.nextStarted(1);
        assertEquals(PhoneNumberLoginActivity.class.getName(), i.getComponent().getClassName());
        return Screens.start(i);
    }

    static View myTab(Activity main) {
        // The My tab is found by tag 3 in the bottom bar; idling the main looper lets the fragment
        // switch complete before the fragments are listed.
        main.findViewById(R.id.bottom_bar).findViewWithTag(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) return f.getView();
        }
        throw new AssertionError("no My page");
    }

    /** Drops the activities started so far. */
    private static void drain() {
        // nextStarted(0) is polled until it yields null, discarding every queued intent.
        while (Screens.nextStarted(0) != null) {
            // not the one looked for
        }
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Taps get-code until the puzzle opens (the first captcha is fetched when the screen opens). */
    private static BlockPuzzleDialog openPuzzle(Activity login) {
        // The click sits inside the wait because a tap made before the opening captcha arrives
        // shows no puzzle, so it is repeated until one does.
        Wait.until(() -> {
            login.findViewById(R.id.tv_get_code).performClick();
            return Screens.showing(BlockPuzzleDialog.class) != null;
        });
        // Gives the dialog 100 ms of main-looper time before returning it, since dragTo reads its
        // bitmap and view widths.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        return Screens.showing(BlockPuzzleDialog.class);
    }

    /** The captcha the login screen holds now (its token goes with the check). */
    private static String captchaToken(Activity login) {
        try {
            // token is a private field of PhoneNumberLoginActivity; if it is renamed, the lookup
            // fails as an AssertionError.
            Field f = PhoneNumberLoginActivity.class.getDeclaredField("token");
            f.setAccessible(true);
            return (String) f.get(login);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Drags the slider so that the piece lies at x on the puzzle picture, and lets go. */
    private static void dragTo(Dialog puzzle, double x) {
        ImageView cover = puzzle.findViewById(R.id.drag_iv_cover);
        ImageView block = puzzle.findViewById(R.id.drag_iv_block);
        SeekBar bar = puzzle.findViewById(R.id.drag_sb);
        int pictureWidth = ((BitmapDrawable) cover.getDrawable()).getBitmap().getWidth();
        // Maps a picture x to a touch x: picture pixels to cover pixels, then to a fraction of the
        // block's travel (cover width minus block width), then onto the seek bar's track between
        // its paddings. Example: picture 310 wide shown 620 wide, block 100, x 130 gives 260 on
        // screen and fraction 260/520 = 0.5; a 700-wide bar with 50 padding each side puts the
        // touch at 50 + 0.5 × 600 = 350.
        double onScreen = x * cover.getWidth() / pictureWidth;
        double fraction = onScreen / (cover.getWidth() - block.getWidth());
        float touchX = (float) (bar.getPaddingLeft() + fraction * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()));
        float y = bar.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        float startX = bar.getPaddingLeft();
        // A down at the track start, two moves and an up, with rising times, make the seek bar see
        // a drag and a release; the idle lets the release's handling run.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, startX, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, (startX + touchX) / 2, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_MOVE, touchX, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, touchX, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Phone, puzzle solved, sms code typed from what the backend sent, agreement ticked. */
    private static String solvePuzzleAndGetCode(Activity login, String phone) {
        type(login, R.id.et_phone, phone);
        BlockPuzzleDialog puzzle = openPuzzle(login);
        // The backend reports the true offset for the token the screen holds, so the drag lands
        // exactly.
        dragTo(puzzle, AppTestRunner.backend().captchaOffset(captchaToken(login)));
        Wait.until(() -> AppTestRunner.backend().lastSmsCode(phone) != null);
        // Once the code is sent, the puzzle is closed and get-code is disabled with a countdown
        // text.
        assertFalse(puzzle.isShowing());
        TextView getCode = login.findViewById(R.id.tv_get_code);
        assertFalse("the get-code button counts down", getCode.isEnabled());
        assertTrue(getCode.getText().toString().startsWith("剩余"));
        // The code comes from the backend, not the screen, as a user would read it from the sms.
        return AppTestRunner.backend().lastSmsCode(phone);
    }

    private static String jpushAlias() {
        // Null means no alias has been stored.
        return Screens.app().getSharedPreferences("jpush_stand_in", Context.MODE_PRIVATE).getString("alias", null);
    }

    /** The text of the last toast (the app's own toasts and the utility library's, which carry their own view). */
    private static String toastText() {
        // Idles first so a toast posted from a callback exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        String text = ShadowToast.getTextOfLatestToast();
        // A toast built with its own view has no text, so the first text found in that view is
        // used instead.
        if (text != null) return text;
        List<String> texts = Screens.texts(t.getView());
        return texts.isEmpty() ? null : texts.get(0);
    }

    /** WeChat is on the phone. */
    private static void installWeChat() {
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        wx.applicationInfo = new android.content.pm.ApplicationInfo();
        wx.applicationInfo.packageName = "com.tencent.mm";
        // Registers the package with the shadow package manager so the app finds it installed.
        shadowOf(Screens.app().getPackageManager()).installPackage(wx);
    }

    /** WeChat answers an authorisation request: it sends the SendAuth.Resp to the app's WXEntryActivity. */
    private static Intent weChatAnswers(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        resp.state = "diandi_wx_login";
        Bundle bundle = new Bundle();
        // The response is packed into a Bundle and delivered through MMessageActV2 to
        // WXEntryActivity, the route WeChat's SDK uses; the send must succeed.
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = Screens.app().getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.bundle = bundle;
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        args.token = "com.tencent.mm.openapi.token";
        assertTrue(MMessageActV2.send(Screens.app(), args));
        // The started activity is captured rather than run, so the caller starts it.
        Intent i = Screens.nextStarted(1);
        assertEquals(WXEntryActivity.class.getName(), i.getComponent().getClassName());
        // The captured intent gets the same token as args under wx_token_key before it is started.
        i.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        return i;
    }

    // ---------------------------------------------------------------- the job

    @Test
    public void loginBySliderAndSmsCodeFromMyTab() {
        Activity login = loginFromMyTab();
        String code = solvePuzzleAndGetCode(login, "13911160001");
        // A solved slider posts a captcha check to the backend.
        assertTrue(AppTestRunner.backend().requestLog().contains("POST common-service/h5/captcha/check"));

        type(login, R.id.et_verification_code, code);
        View submit = login.findViewById(R.id.tv_submit);
        assertFalse("the agreement is not ticked yet", submit.isEnabled());
        login.findViewById(R.id.checkbox).performClick();
        assertTrue(submit.isEnabled());
        submit.performClick();
        // On success the login screen finishes and MainActivity is started next.
        Wait.until(login::isFinishing);

        Intent main = Screens.nextStarted(1);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        String token = AppTestRunner.backend().tokenOf("13911160001");
        assertNotNull(token);
        // NetConfig and the preferences must hold the same token, phone and member id, and the
        // push alias is the phone number.
        assertEquals(token, NetConfig.TOKEN);
        assertEquals("13911160001", NetConfig.PHONE);
        assertTrue(NetConfig.MEMBER_ID.length() > 0);
        assertEquals(token, SharePreferenceUtils.getString(login, "token"));
        assertEquals("13911160001", SharePreferenceUtils.getString(login, "phone"));
        assertEquals(NetConfig.MEMBER_ID, SharePreferenceUtils.getString(login, "memberId"));
        assertEquals("13911160001", jpushAlias());
        // The used code is gone from the backend, so it works only once.
        assertNull("the code is used up", AppTestRunner.backend().lastSmsCode("13911160001"));
        Screens.leave(login);
    }

    @Test
    public void weChatLoginBindsThePhoneThenLogsInByWeChat() {
        installWeChat();
        Activity login = loginFromMyTab();
        login.findViewById(R.id.checkbox).performClick();
        login.findViewById(R.id.ll_login_wx).performClick();
        assertTrue("the login screen closes while WeChat asks", login.isFinishing());
        Intent ask = Screens.nextStarted(1);
        assertEquals("the request goes to WeChat", "com.tencent.mm", ask.getComponent().getPackageName());
        Screens.leave(login);
        // Leftover intents are dropped so the next capture comes from WXEntryActivity.
        drain();

        // WeChat knows no account for this user yet: the app asks for a phone to bind
        Activity entry = Screens.start(weChatAnswers(BaseResp.ErrCode.ERR_OK, "wx-code-1"));
        // With no account bound to this WeChat code, WXEntryActivity starts the login screen in
        // binding mode (wxLogin true), which shows a binding title and hides its own WeChat
        // button.
        Intent bindIntent = Screens.nextStarted(5);
        assertEquals(PhoneNumberLoginActivity.class.getName(), bindIntent.getComponent().getClassName());
        assertTrue(bindIntent.getBooleanExtra("wxLogin", false));
        assertTrue(entry.isFinishing());
        Screens.leave(entry);
        Activity bind = Screens.start(bindIntent);
        assertEquals("绑定手机号", ((TextView) bind.findViewById(R.id.tv_login_title)).getText().toString());
        assertEquals(View.GONE, bind.findViewById(R.id.ll_login_wx).getVisibility());

        String code = solvePuzzleAndGetCode(bind, "13911160002");
        type(bind, R.id.et_verification_code, code);
        bind.findViewById(R.id.checkbox).performClick();
        bind.findViewById(R.id.tv_submit).performClick();
        Wait.until(bind::isFinishing);
        assertEquals(MainActivity.class.getName(), Screens.nextStarted(1).getComponent().getClassName());
        // Binding saves the WeChat authorisation with the backend, and the token is that of the
        // newly bound phone.
        assertTrue(AppTestRunner.backend().requestLog().contains("GET common-service/weChat/saveWxAuthorization"));
        String token = AppTestRunner.backend().tokenOf("13911160002");
        assertEquals(token, NetConfig.TOKEN);
        assertEquals(token, SharePreferenceUtils.getString(bind, "token"));
        Screens.leave(bind);

        // logged out, the same WeChat now logs straight into the bound account
        Session.reset();
        // Clearing both session and preferences leaves the WeChat answer as the only way back in,
        // so reaching MainActivity proves the binding stuck.
        SharePreferenceUtils.clear(Screens.app());
        Activity again = Screens.start(weChatAnswers(BaseResp.ErrCode.ERR_OK, "wx-code-1"));
        Intent main = Screens.nextStarted(5);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("13911160002", NetConfig.PHONE);
        assertEquals(NetConfig.TOKEN, SharePreferenceUtils.getString(again, "token"));
        assertEquals("13911160002", jpushAlias());
        // The entry screen may finish after MainActivity starts, so it is waited for rather than
        // asserted.
        Wait.until(again::isFinishing);
        Screens.leave(again);
    }

    // ---------------------------------------------------------------- the rules

    @Test
    public void wrongOrUsedUpSmsCodeIsRefused() {
        Activity login = Screens.start(PhoneNumberLoginActivity.class);
        String code = solvePuzzleAndGetCode(login, "13911160003");
        login.findViewById(R.id.checkbox).performClick();
        // A code sure to differ from the real one: 000000, or 111111 if the real code is 000000.
        type(login, R.id.et_verification_code, "000000".equals(code) ? "111111" : "000000");
        login.findViewById(R.id.tv_submit).performClick();
        Wait.until(() -> "验证码错误或已失效".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        // Logged out, NetConfig.TOKEN is empty, not null.
        assertEquals("", NetConfig.TOKEN);
        assertTrue(android.text.TextUtils.isEmpty(SharePreferenceUtils.getString(login, "token")));

        // The real code still works after a wrong try, so a wrong attempt does not use it up.
        type(login, R.id.et_verification_code, code);
        login.findViewById(R.id.tv_submit).performClick();
        Wait.until(login::isFinishing);
        Screens.leave(login);
        drain();

        // the same code a second time, on a new login screen
        Session.reset();
        // Resetting toasts means the toast awaited below can only come from this second attempt.
        ShadowToast.reset();
        Activity again = Screens.start(PhoneNumberLoginActivity.class);
        // No puzzle this time: phone and the used code are typed straight in.
        type(again, R.id.et_phone, "13911160003");
        type(again, R.id.et_verification_code, code);
        again.findViewById(R.id.checkbox).performClick();
        again.findViewById(R.id.tv_submit).performClick();
        Wait.until(() -> "验证码错误或已失效".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
        assertEquals("", NetConfig.TOKEN);
    }

    @Test
    public void wrongSliderSendsNoSmsAndBringsANewPuzzle() {
        Activity login = Screens.start(PhoneNumberLoginActivity.class);
        type(login, R.id.et_phone, "13911160004");
        BlockPuzzleDialog puzzle = openPuzzle(login);
        String first = captchaToken(login);
        int offset = AppTestRunner.backend().captchaOffset(first);
        // Lands 60 picture pixels off the true offset, leftwards when it is over 150 so the target
        // stays on the picture; offset 200 drags to 140, offset 40 drags to 100.
        dragTo(puzzle, offset > 150 ? offset - 60 : offset + 60);
        // A failed check brings a new captcha, seen as a change in the token the screen holds.
        Wait.until(() -> !first.equals(captchaToken(login)));
        assertEquals("验证失败", ShadowToast.getTextOfLatestToast());
        assertTrue("the puzzle stays open with the new picture", puzzle.isShowing());
        // The slider is set back to 0 for the new picture.
        assertEquals(0, ((SeekBar) puzzle.findViewById(R.id.drag_sb)).getProgress());
        assertFalse(AppTestRunner.backend().requestLog().contains("GET common-service/h5/sms/sendLoginNoteOnH5"));
        assertNull(AppTestRunner.backend().lastSmsCode("13911160004"));
        assertTrue(login.findViewById(R.id.tv_get_code).isEnabled());

        // the new puzzle, solved
        String used = captchaToken(login);
        dragTo(puzzle, AppTestRunner.backend().captchaOffset(used));
        Wait.until(() -> AppTestRunner.backend().lastSmsCode("13911160004") != null);
        assertFalse(puzzle.isShowing());

        // once the countdown is over, the next code takes a fresh puzzle
        Wait.until(() -> !used.equals(captchaToken(login)));
        // 61 s of main-looper time ends the countdown, after which get-code opens a new puzzle
        // that must be solved again.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61));
        BlockPuzzleDialog next = openPuzzle(login);
        dragTo(next, AppTestRunner.backend().captchaOffset(captchaToken(login)));
        Wait.until(() -> !next.isShowing());
    }

    @Test
    public void nothingIsAskedWithoutAPhoneOrTheAgreement() {
        installWeChat();
        Activity login = Screens.start(PhoneNumberLoginActivity.class);
        // Waits for the opening captcha request and idles 500 ms so its reply is handled before
        // the phone checks run.
        Wait.until(() -> AppTestRunner.backend().requestLog().contains("POST common-service/h5/captcha/get"));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));

        login.findViewById(R.id.tv_get_code).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("no puzzle for an empty phone", Screens.showing(BlockPuzzleDialog.class));
        assertEquals("手机号不能为空", toastText());
        // A seven-digit number is refused as malformed before any puzzle opens.
        type(login, R.id.et_phone, "1391116");
        login.findViewById(R.id.tv_get_code).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("no puzzle for a malformed phone", Screens.showing(BlockPuzzleDialog.class));
        assertEquals("请输入正确的手机号", toastText());

        // phone and code, but the agreement unticked: neither login nor WeChat
        type(login, R.id.et_phone, "13911160005");
        type(login, R.id.et_verification_code, "123456");
        // With the agreement unticked, submit stays disabled even though phone and code are
        // filled.
        assertFalse(login.findViewById(R.id.tv_submit).isEnabled());
        login.findViewById(R.id.ll_login_wx).performClick();
        assertEquals("请勾选协议提示框", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        // Every intent started so far is checked; none may target com.tencent.mm.
        for (Intent i; (i = Screens.nextStarted(0)) != null; ) {
            assertFalse("nothing goes to WeChat", "com.tencent.mm".equals(i.getComponent().getPackageName()));
        }
        // Ticking enables submit and unticking disables it again.
        login.findViewById(R.id.checkbox).performClick();
        assertTrue(login.findViewById(R.id.tv_submit).isEnabled());
        login.findViewById(R.id.checkbox).performClick();
        assertFalse(login.findViewById(R.id.tv_submit).isEnabled());
    }

    @Test
    public void anExpiredTokenSendsTheUserToLogin() {
        Session.login("13911160006");
        // A logged-in session whose token is replaced by one the backend will not accept.
        NetConfig.TOKEN = "expired-token";
        Activity main = Screens.start(MainActivity.class);
        drain();
        // Opening the My tab is what leads to the login screen being started.
        myTab(main);
        Intent i = Screens.nextStarted(5);
        assertNotNull(i);
        assertEquals(PhoneNumberLoginActivity.class.getName(), i.getComponent().getClassName());
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an activity.
        assertTrue((i.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
