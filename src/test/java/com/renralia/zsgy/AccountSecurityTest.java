/*
 * Drives the account-security screens end to end under Robolectric against the backend reached
 * through AppTestRunner.backend() and Api. Each test logs in a fresh phone number and walks Main →
 * My tab → settings → account screen through mainAndSettings and accountSet. It then acts on one
 * row and checks both the UI and what the backend now reports for the member. Screens.nextStarted
 * hands out the intents the app started in order, so the helpers drain or consume them before each
 * click. Constants.userInfoBean and NetConfig.TOKEN are shared statics that the tests reset or
 * read.
 */
package com.renralia.zsgy;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.renralia.zsgy.activities.AccountSetActivity;
import com.renralia.zsgy.activities.ChangePhoneActivity;
import com.renralia.zsgy.activities.MainActivity;
import com.renralia.zsgy.activities.SetActivity;
import com.renralia.zsgy.common.Constants;
import com.renralia.zsgy.fragments.MyFragment;
import com.renralia.zsgy.jetpack.LogoutActivity;
import com.renralia.zsgy.net.NetConfig;
import com.renralia.zsgy.testing.Api;
import com.renralia.zsgy.testing.Screens;
import com.renralia.zsgy.testing.Session;
import com.renralia.zsgy.testing.Wait;
import com.renralia.zsgy.testrunner.AppTestRunner;
import com.renralia.zsgy.utils.SharePreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J19: account security reached from My → settings: change phone, unbind WeChat, close the account. */
@RunWith(AppTestRunner.class)
public class AccountSecurityTest {

    @Before
    public void setUp() {
        // Runs before every test, so each test starts from what Session.reset leaves rather than
        // from the previous test's login and screens.
        Session.reset();
    }

    /** Main → My tab → settings: the settings screen once it has the member's info. */
    private static Activity[] mainAndSettings(String phone) {
        // The login comes before the main screen starts because the wait below needs the My page's
        // tv_phone to be filled with this member's number.
        Session.login(phone);
        Activity main = Screens.start(MainActivity.class);
        View my = myTab(main);
        View set = my.findViewById(R.id.iv_set);
        // iv_set is looked up first, but it is clicked only once the phone text is non-empty, so
        // the member info has arrived before settings opens.
        Wait.until(() -> ((TextView) my.findViewById(R.id.tv_phone)).getText().length() > 0);
        // Draining with nextStarted(0) empties the queue, so the nextStarted(1) after the click
        // returns the settings intent and not a leftover from start-up.
        while (Screens.nextStarted(0) != null) {
            // drop what the main screen started by itself
        }
        set.performClick();
        Intent setIntent = Screens.nextStarted(1);
        assertEquals(SetActivity.class.getName(), setIntent.getComponent().getClassName());
        Activity settings = Screens.start(setIntent);
        // Settings is ready for the caller only when tv_account shows exactly the phone that
        // logged in. A blank or stale value keeps the wait going.
        Wait.until(() -> phone.equals(((TextView) settings.findViewById(R.id.tv_account)).getText().toString()));
        return new Activity[]{main, settings};
    }

    /** Taps the My tab and gives the My page's view. */
    static View myTab(Activity main) {
        // The tab is found by its tag, and 3 selects the My tab. Idling the main looper lets the
        // fragment switch commit before the fragments are searched.
        main.findViewById(R.id.bottom_bar).findViewWithTag(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Returns the view of the first MyFragment attached. If the tab switch attached none, the
        // AssertionError names the failure.
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) return f.getView();
        }
        throw new AssertionError("no My page");
    }

    private static Activity accountSet(Activity settings) {
        settings.findViewById(R.id.ll_account).performClick();
        Intent i = Screens.nextStarted(1);
        assertEquals(AccountSetActivity.class.getName(), i.getComponent().getClassName());
        // Clearing the shared bean first makes the wait below mean something. It turns non-null
        // only once the account screen's own request answers, not from a value the My page left
        // behind.
        Constants.userInfoBean = null;
        Activity account = Screens.start(i);
        Wait.until(() -> Constants.userInfoBean != null); // its own fetch on resume answered
        return account;
    }

    static void confirmDialog() {
        // Idling lets the dialog posted by the preceding click actually show before
        // Screens.dialog() fetches it. Clicking tv_confirm accepts it.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog d = Screens.dialog();
        assertTrue(d.isShowing());
        d.findViewById(R.id.tv_confirm).performClick();
    }

    @Test
    public void changePhoneWithTheSmsCode() {
        Activity[] a = mainAndSettings("13911110001");
        Activity account = accountSet(a[1]);
        // Right after login the account screen shows the full, unmasked number and the unbound
        // WeChat text, because this member never bound WeChat.
        assertEquals("13911110001", ((TextView) account.findViewById(R.id.tv_phone_account)).getText().toString());
        assertEquals("未绑定", ((TextView) account.findViewById(R.id.tv_wx_account)).getText().toString());

        // Tapping the phone row first asks for confirmation. ChangePhoneActivity starts only after
        // the dialog's confirm.
        account.findViewById(R.id.ll_account).performClick();
        confirmDialog();
        Intent i = Screens.nextStarted(1);
        assertEquals(ChangePhoneActivity.class.getName(), i.getComponent().getClassName());
        Activity change = Screens.start(i);
        ((EditText) change.findViewById(R.id.et_phone)).setText("13911110009");
        change.findViewById(R.id.tv_get_code).performClick();
        // The SMS code never appears in the UI, so it is read from the test backend once that
        // backend has recorded a code for the new number.
        Wait.until(() -> AppTestRunner.backend().lastSmsCode("13911110009") != null);
        String code = AppTestRunner.backend().lastSmsCode("13911110009");
        View submit = change.findViewById(R.id.tv_submit);

        // a wrong code is refused and the number stays
        ((EditText) change.findViewById(R.id.et_verification_code)).setText("000000".equals(code) ? "111111" : "000000");
        // Number, code and the ticked checkbox together are what the assertion expects to enable
        // submit.
        change.findViewById(R.id.checkbox).performClick();
        assertTrue(submit.isEnabled());
        // The toast shadow is reset so the wait below can only be satisfied by the toast from this
        // submit.
        ShadowToast.reset();
        submit.performClick();
        Wait.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("验证码错误或已失效", ShadowToast.getTextOfLatestToast());
        assertFalse(change.isFinishing());
        // A refused code never reaches the backend's update call: the request log has no
        // updatePhone entry and the change screen stays open.
        assertFalse(AppTestRunner.backend().requestLog().contains("GET customer-service/h5/member/updatePhone"));

        ((EditText) change.findViewById(R.id.et_verification_code)).setText(code);
        submit.performClick();
        // After the change screen finishes and is left, the account screen shows the new number
        // masked with its first three and last three digits kept, e.g. 13911110009 → 139*****009.
        Wait.until(change::isFinishing);
        Screens.leave(change);
        assertEquals("139*****009", ((TextView) account.findViewById(R.id.tv_phone_account)).getText().toString());
        // The backend is queried with the app's current token, which proves the number was stored
        // and not only displayed.
        assertTrue(Api.get("customer-service/h5/member/getMemberInfoOnH5", NetConfig.TOKEN).contains("\"phone\":\"13911110009\""));
    }

    @Test
    public void unbindWeChatThenTapStartsABinding() {
        // The binding is made directly on the backend with the token that login returns first,
        // before the app logs in with the same phone. The account screen therefore opens already
        // bound.
        String token = AppTestRunner.backend().login("13911110002")[0];
        assertTrue(Api.get("common-service/weChat/saveWxAuthorization?code=wx-t11b", token).contains("\"code\":\"0\""));
        Activity account = accountSet(mainAndSettings("13911110002")[1]);
        TextView wx = account.findViewById(R.id.tv_wx_account);
        assertEquals("微信用户0002", wx.getText().toString());

        account.findViewById(R.id.ll_wx).performClick();
        confirmDialog();
        // Unbinding answers asynchronously. The wait ends when the label returns to the unbound
        // text, and only then are the success toast and the backend's null wxNickName checked.
        Wait.until(() -> "未绑定".equals(wx.getText().toString()));
        assertEquals("解绑成功!", ShadowToast.getTextOfLatestToast());
        assertTrue(Api.get("customer-service/h5/member/getMemberInfoOnH5", NetConfig.TOKEN).contains("\"wxNickName\":null"));

        // unbound now: the same row starts a WeChat login, which needs the WeChat app
        account.findViewById(R.id.ll_wx).performClick();
        // Robolectric has no WeChat app installed, so the second tap on the now unbound row ends
        // in the not-installed toast instead of a binding screen.
        assertEquals("你还没有安装微信！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void closingTheAccountLogsOutEverywhere() {
        Activity[] a = mainAndSettings("13911110003");
        Activity account = accountSet(a[1]);
        // The close-account row opens LogoutActivity, whose text must name the masked number whose
        // account is to be closed.
        account.findViewById(R.id.ll_logout).performClick();
        Intent i = Screens.nextStarted(1);
        assertEquals(LogoutActivity.class.getName(), i.getComponent().getClassName());
        Activity logout = Screens.start(i);
        assertTrue(Screens.texts(logout).contains("将注销手机号139*****003绑定的账号，注销后账号数据将无法恢复"));
        // The token from before closing is kept so that the last assertion can show the backend
        // now rejects it with 401.
        String oldToken = NetConfig.TOKEN;

        logout.findViewById(R.id.logoutSure).performClick();
        Wait.until(logout::isFinishing);
        // Confirming sends the closeAccount POST and finishes the settings and account screens as
        // well. The token is then cleared in both NetConfig and the stored preference.
        assertTrue(AppTestRunner.backend().requestLog().contains("POST customer-service/h5/customer/closeAccount"));
        assertTrue(a[1].isFinishing());
        assertTrue(account.isFinishing());
        assertEquals("", NetConfig.TOKEN);
        assertEquals("", SharePreferenceUtils.getString(a[0], "token"));
        // Back on the main screen, the My page is expected to show the login/sign-up entry instead
        // of the member.
        assertTrue(Screens.texts(myTab(a[0])).contains(a[0].getString(R.string.login_signup)));
        assertTrue(Api.get("customer-service/h5/member/getMemberInfoOnH5", oldToken).contains("\"code\":\"401\""));
    }
}
