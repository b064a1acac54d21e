package com.renralia.zsgy.testing;

import com.renralia.zsgy.common.Constants;
import com.renralia.zsgy.net.NetConfig;
import com.renralia.zsgy.testrunner.AppTestRunner;
import com.renralia.zsgy.utils.SharePreferenceUtils;

/** Puts the app in the state its own login leaves it in (NetConfig and the saved prefs), or out of it. */
public final class Session {
    private Session() {
    }

    /** Logs the phone in at the backend stand-in and stores the answer as PhoneNumberLoginActivity does. */
    public static void login(String phone) {
        // The answer is {token, memberId, phone}, read by position below.
        String[] r = AppTestRunner.backend().login(phone);
        NetConfig.TOKEN = r[0];
        NetConfig.MEMBER_ID = r[1];
        NetConfig.PHONE = r[2];
        // Preferences and NetConfig get the same three values, so code that reads either one sees
        // the same login.
        SharePreferenceUtils.putString(Screens.app(), "token", r[0]);
        SharePreferenceUtils.putString(Screens.app(), "memberId", r[1]);
        SharePreferenceUtils.putString(Screens.app(), "phone", r[2]);
    }

    /**
     * Clears what earlier tests left in the app's static state (prefs are fresh in every test), and does what
     * utilcode's UtilsFileProvider does at each process start on Android (Robolectric creates content
     * providers only when first used), so that utilcode works with this test's application. Screens of
     * earlier tests are forgotten: they went with their Robolectric environment, and so did the cache
     * directories whose roots FileProvider keeps statically.
     */
    public static void reset() {
        com.blankj.utilcode.util.Utils.init(Screens.app());
        // Empties the app's own activity list so that activities of an earlier test are not
        // counted.
        com.renralia.zsgy.common.ActivityManager.getInstance().getActivityList().clear();
        Screens.forgetAll();
        clearFileProviderRoots();
        NetConfig.TOKEN = "";
        NetConfig.MEMBER_ID = "";
        NetConfig.PHONE = "";
        Constants.userInfoBean = null;
        Constants.CURRENTORLASTCITYBEAN = null;
        Constants.KEYLIST_BEAN = null;
        // The city goes back to its fixed default value rather than being cleared like the other
        // fields.
        Constants.LOCAL_CITY = "深圳";
        Constants.CITY_ID = "";
    }

    /** What the splash screen leaves: the key list from the backend's dictionary, in Constants. */
    public static void loadKeyList() {
        // The key list is read from the "data" field of the answer; if that field is absent, Gson
        // gives null and KEYLIST_BEAN stays null.
        String answer = Api.get("common-service/h5/dictionary/getAllDictoryByKey?pkPath=longRent", NetConfig.TOKEN);
        Constants.KEYLIST_BEAN = new com.google.gson.Gson().fromJson(
                com.google.gson.JsonParser.parseString(answer).getAsJsonObject().get("data"),
                com.renralia.zsgy.bean.KeyListBean.class);
    }
   private static void clearFileProviderRoots() {
        try {
            // FileProvider keeps its roots in a private static map named sCache; clearing it
            // through reflection makes the next use build roots from this test's directories. If
            // the field is missing, the test fails with an AssertionError.
            java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
