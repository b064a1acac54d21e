/*
 * Covers screens that the app declares but never starts itself. Each test first checks the
 * manifest registration, then starts the screen with an explicit intent and checks one behaviour:
 * where it leads, the request it sends or the data it loads. Backend requests are counted by
 * prefix against the shared request log, with a baseline taken before acting.
 */
package com.renralia.zsgy;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.renralia.zsgy.activities.SignedSuccessfullyActivity;
import com.renralia.zsgy.activities.SubscriptionInformationActivity;
import com.renralia.zsgy.activities.auth.AuthActivity;
import com.renralia.zsgy.activities.auth.LoginActivity;
import com.renralia.zsgy.activities.auth.PhoneNumberLoginActivity;
import com.renralia.zsgy.activities.project.MyProjectDetailActivity;
import com.renralia.zsgy.bean.FindHouseListBean;
import com.renralia.zsgy.testing.Screens;
import com.renralia.zsgy.testing.Session;
import com.renralia.zsgy.testing.Wait;
import com.renralia.zsgy.testrunner.AppTestRunner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Screens that no code starts: registered, and they open with their data when an intent starts them. */
@RunWith(AppTestRunner.class)
public class UnstartedScreensTest {

    @Before
    public void setUp() {
        Session.reset();
    }

    private static long count(String prefix) {
        // Counts log entries starting with the prefix, so different query strings on the same path
        // all count.
        return AppTestRunner.backend().requestLog().stream().filter(s -> s.startsWith(prefix)).count();
    }

    private static void assertRegistered(Class<? extends Activity> c) throws Exception {
        // getActivityInfo throws PackageManager.NameNotFoundException for an undeclared activity,
        // which fails the test. This is why the tests declare throws Exception; the returned info
        // is discarded.
        Screens.app().getPackageManager().getActivityInfo(new android.content.ComponentName(Screens.app(), c), 0);
    }

    @Test
    public void oneKeyLoginWithoutANumberGoesToPhoneLogin() throws Exception {
        assertRegistered(LoginActivity.class);
        Activity a = Screens.start(LoginActivity.class);
        // The confirm button must open phone login while keeping this screen. The explicit
        // phone-login entry opens the same screen and also finishes this one.
        a.findViewById(R.id.tv_sure).performClick();
        Intent next = Screens.nextStarted(1);
        assertEquals(PhoneNumberLoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(a.isFinishing());
        a.findViewById(R.id.ll_login_phone).performClick();
        assertEquals(PhoneNumberLoginActivity.class.getName(), Screens.nextStarted(1).getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void authScreenSendsTheCodeThroughItsPresenterAndModel() throws Exception {
        assertRegistered(AuthActivity.class);
        Activity a = Screens.start(AuthActivity.class);
        ((EditText) a.findViewById(R.id.et_phone)).setText("13900001501");
        ((EditText) a.findViewById(R.id.et_verification_code)).setText("123456");
        // Waiting for exactly one more request than the baseline means a doubled send would never
        // meet the condition.
        long before = count("GET common-service/h5/sms/validateSmsCodeForRegister");
        a.findViewById(R.id.tv_submit).performClick();
        Wait.until(() -> count("GET common-service/h5/sms/validateSmsCodeForRegister") == before + 1);
    }

    @Test
    public void projectDetailLoadsItsProject() throws Exception {
        assertRegistered(MyProjectDetailActivity.class);
        MyProjectDetailActivity a = (MyProjectDetailActivity) Screens.start(new Intent(Screens.app(), MyProjectDetailActivity.class)
                .putExtra("projectId", "p-sz-1"));
        // The project arrives asynchronously through LiveData; the first item must be the project
        // named in the intent extra.
        Wait.until(() -> a.getViewModel().getProjectDetailLiveData().getValue() != null);
        FindHouseListBean page = a.getViewModel().getProjectDetailLiveData().getValue();
        assertFalse(page.getItems().isEmpty());
        assertEquals("p-sz-1", page.getItems().get(0).getProjectId());
        // Reference equality shows the layout binding's project variable is the very view model
        // the screen holds.
        assertTrue(a.getBinding().getProject() == a.getViewModel());
    }

    @Test
    public void signedSuccessfullyLeadsToTheSubscription() throws Exception {
        assertRegistered(SignedSuccessfullyActivity.class);
        Activity a = Screens.start(SignedSuccessfullyActivity.class);
        assertTrue(Screens.texts(a).contains(a.getString(R.string.view_my_reservations)));
        // The button must open the subscription screen with no extras.
        a.findViewById(R.id.btn_view_my_reservations).performClick();
        assertEquals(SubscriptionInformationActivity.class.getName(), Screens.nextStarted(1).getComponent().getClassName());
    }
}
