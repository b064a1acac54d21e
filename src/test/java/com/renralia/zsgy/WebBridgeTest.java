/*
 * Tests the H5 container screen, its web client and the functions the page reaches through the JS
 * bridge. open starts WebViewActivity the way the app's screens do. page plays a call from the
 * page to the bridge's dispatch method with a JSON envelope of function name and params. client
 * reads the WebViewClient installed on the system WebView beneath the DWebView. The tests check
 * the login cookies, title and share handling, which URL schemes leave the page, which screens
 * each bridge function starts, and that unknown or malformed calls do nothing.
 */
package com.renralia.zsgy;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.util.Base64;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.renralia.zsgy.activities.BookOnlineActivity;
import com.renralia.zsgy.activities.HouseListActivity;
import com.renralia.zsgy.activities.ProjectDetailActivity;
import com.renralia.zsgy.activities.SignUpOnlineStep2Activity;
import com.renralia.zsgy.activities.SubscriptionInformationActivity;
import com.renralia.zsgy.base.CurrentOrLastCityBean;
import com.renralia.zsgy.common.Constants;
import com.renralia.zsgy.net.NetConfig;
import com.renralia.zsgy.testing.Screens;
import com.renralia.zsgy.testing.Session;
import com.renralia.zsgy.testrunner.AppTestRunner;
import com.renralia.zsgy.utils.SharePreferenceUtils;
import com.renralia.zsgy.webview.JsApi;
import com.renralia.zsgy.webview.WebViewActivity;
import com.tencent.smtt.sdk.CookieManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowContentResolver;

import wendu.dsbridge.DWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J13: the H5 container (WebViewActivity, WebClient) and what the page reaches through the JS bridge (JsApi). */
@RunWith(AppTestRunner.class)
public class WebBridgeTest {

    @Before
    public void setUp() {
        Session.reset();
    }

    /** Opens a page as the app's list and "my" screens do (WebViewActivity.startWebViewActivity*). */
    private static WebViewActivity open(String url, String title) {
        Intent i = new Intent(Screens.app(), WebViewActivity.class).putExtra("url", url).putExtra("showShare", true);
        if (title != null) i.putExtra("title", title);
        return (WebViewActivity) Screens.start(i);
    }

    private static DWebView web(Activity a) {
        return a.findViewById(R.id.webview);
    }

    /** The page calls the bridge function onTestBridgeAsyn with {functionName, params}. */
    private static void page(Activity a, String functionName, String params) {
        // params is spliced in unquoted, so it must itself be JSON: page(a, "back", "{}") sends
        // {"functionName":"back","params":{}}. The null callback means no result is returned to
        // the page.
        web(a).callJavaMethod("onTestBridgeAsyn", "{\"functionName\":\"" + functionName + "\",\"params\":" + params + "}", null);
    }

    private static android.webkit.WebViewClient client(Activity a) {
        // The cast assumes the DWebView's inner view is the platform WebView, which is what the
        // Robolectric shadow can inspect.
        return shadowOf((android.webkit.WebView) web(a).getView()).getWebViewClient();
    }

    private static String title(Activity a) {
        return ((TextView) a.findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void pageOpensLoggedInTakesTitleSharesToWeChatAndHandsOtherSchemesToAndroid() {
        Session.login("13900000001");
        String url = NetConfig.SERVICE_HOST + "h5/#/my/MyActivity";
        WebViewActivity a = open(url, null);
        android.webkit.WebView sys = (android.webkit.WebView) web(a).getView();
        assertEquals(url, shadowOf(sys).getLastLoadedUrl());
        // The login session reaches the page as cookies on the app host: token, member id, user
        // name and source type.
        String cookies = CookieManager.getInstance().getCookie(NetConfig.APP_HOST);
        assertTrue(cookies, cookies.contains("Authorization=" + NetConfig.TOKEN));
        assertTrue(cookies, cookies.contains("memberId=m-seed-1"));
        assertTrue(cookies, cookies.contains("userName=13900000001"));
        assertTrue(cookies, cookies.contains("sourceType=capp"));

        // Without a title of its own the page names the screen; the share button waits for the page.
        web(a).callJavaMethod("setTitle", "我的活动", null);
        assertEquals("我的活动", title(a));
        View share = a.findViewById(R.id.rl_right);
        // Share stays disabled until the page finishes loading; calling onPageFinished directly
        // plays that moment.
        assertFalse(share.isEnabled());
        client(a).onPageFinished(sys, url);
        assertTrue(share.isEnabled());
        // After loading finishes, the last loaded URL is a script that hides the page's own header
        // element.
        assertTrue("the H5 header is hidden", shadowOf(sys).getLastLoadedUrl().contains("getElementById('header')"));

        // tel: and app schemes go to Android; web links stay in the page.
        assertTrue(client(a).shouldOverrideUrlLoading(sys, "tel:4008001234"));
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals("tel:4008001234", dial.getDataString());
        assertTrue(client(a).shouldOverrideUrlLoading(sys, "alipays://platformapi/startapp"));
        assertEquals("alipays://platformapi/startapp", shadowOf(a).getNextStartedActivity().getDataString());
        assertFalse(client(a).shouldOverrideUrlLoading(sys, NetConfig.SERVICE_HOST + "h5/#/my/MyCoupon"));
        assertNull(shadowOf(a).getNextStartedActivity());

        // Share: the pop offers WeChat; the page goes to WeChat as a web page.
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        // Installing a package with WeChat's id makes the app see the app as present, so the share
        // pop offers it.
        shadowOf(a.getPackageManager()).installPackage(wx);
        share.performClick();
        PopupWindow pop = shadowOf(Screens.app()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        pop.getContentView().findViewById(R.id.ll_wx).performClick();
        assertFalse(pop.isShowing());
        Intent toWx = shadowOf(Screens.app()).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWx.getComponent().getPackageName());
        // The send intent's extras must show a web page object sent with scene 0.
        assertEquals(0, toWx.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1));
        assertTrue(toWx.getStringExtra("_wxobject_identifier_").endsWith("WXWebpageObject"));

        // The page shares its poster (a Base64 image) to a WeChat chat, or hides the share button.
        Bitmap poster = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        poster.compress(Bitmap.CompressFormat.PNG, 100, png);
        // NO_WRAP keeps the Base64 on one line, so the JSON string has no raw newlines.
        String image = "{\"imgUrl\":\"data:image/png;base64," + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP) + "\"}";
        page(a, "shareImg", image);
        // The image share completes only after main-looper work, so the looper is idled before
        // reading the next start.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        toWx = shadowOf(Screens.app()).getNextStartedActivity();
        assertTrue(toWx.getStringExtra("_wxobject_identifier_").endsWith("WXImageObject"));
        web(a).callJavaMethod("setShareVisibility", false, null);
        assertEquals(View.GONE, a.findViewById(R.id.iv_right).getVisibility());

        // The mini-program payment goes through the "android" interface to WeChat.
        WeChatProvider wechat = new WeChatProvider();
        // The mini-program launch is seen as a query to the provider registered under the WeChat
        // SDK's authority. The recorded URI and arguments must contain the mini-program id.
        ShadowContentResolver.registerProviderInternal("com.tencent.mm.sdk.comm.provider", wechat);
        // getJavascriptInterface returns what the page sees as window.android; the cast requires
        // it to be a JsApi.
        Object android = shadowOf(sys).getJavascriptInterface("android");
        ((JsApi) android).onTestBridgeAsyn("{\"functionName\":\"payWxMiniprogram\",\"params\":{\"link\":\"pages/pay?id=1\",\"wxMiNiId\":\"gh_0123456789ab\"}}");
        assertTrue(String.valueOf(wechat.asked), String.valueOf(wechat.asked).contains("gh_0123456789ab"));
    }

    /** WeChat's SDK provider: the mini-program launch is a query to it. */
    static class WeChatProvider extends ContentProvider {
        final List<String> asked = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            asked.add(uri + " " + (args == null ? "" : java.util.Arrays.toString(args)));
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void bridgeFunctionsReachTheirScreens() {
        Session.login("13900000001");
        WebViewActivity a = open(NetConfig.SERVICE_HOST + "h5/#/project/detail?id=p-sz-1", "项目详情");

        // Each bridge function must start exactly one screen, with the params mapped onto that
        // screen's extras; for example, orderLook's id becomes projectId.
        page(a, "orderLook", "{\"id\":\"p-sz-1\"}");
        Intent i = Screens.nextStarted(1);
        assertEquals(ProjectDetailActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("p-sz-1", i.getStringExtra("projectId"));

        page(a, "lookRoom", "{}");
        i = Screens.nextStarted(1);
        assertEquals(HouseListActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(2, i.getIntExtra("flag", 0));

        page(a, "orderSign", "{\"projectId\":\"p-sz-1\"}");
        i = Screens.nextStarted(1);
        assertEquals(BookOnlineActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(1, i.getIntExtra("type", -1));

        // startBookOnline is its own bridge method rather than a dispatched function; its string
        // type "1" must arrive as int extra 1.
        web(a).callJavaMethod("startBookOnline", "{\"type\":\"1\",\"projectId\":\"p-sz-1\"}", null);
        i = Screens.nextStarted(1);
        assertEquals(BookOnlineActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(1, i.getIntExtra("type", -1));
        assertEquals("p-sz-1", i.getStringExtra("projectId"));

        page(a, "goSignature", "{\"contractId\":\"ct-1\",\"roomId\":\"b-sz-1-1-101\",\"contractType\":\"2\"}");
        i = Screens.nextStarted(1);
        assertEquals(SubscriptionInformationActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("ct-1", i.getStringExtra("contractId"));

        page(a, "scheduledTransferContract", "{\"roomId\":\"b-sz-1-1-102\",\"projectId\":\"p-sz-1\",\"preordainId\":\"rs-9\"}");
        i = Screens.nextStarted(1);
        assertEquals(SignUpOnlineStep2Activity.class.getName(), i.getComponent().getClassName());
        // The page's preordainId is carried as reserveId, and scheduled_trans marks the transfer
        // path.
        assertEquals("rs-9", i.getStringExtra("reserveId"));
        assertTrue(i.getBooleanExtra("scheduled_trans", false));

        // Navigation: the map pop, then the chosen map app.
        CurrentOrLastCityBean here = new CurrentOrLastCityBean();
        here.setCity("深圳");
        here.setLatitude(22.54);
        here.setLongitude(113.93);
        // The current city holds the route's starting point; it is a static field, so it stays set
        // after this test.
        Constants.CURRENTORLASTCITYBEAN = here;
        PackageInfo baidu = new PackageInfo();
        baidu.packageName = "com.baidu.BaiduMap";
        shadowOf(a.getPackageManager()).installPackage(baidu);
        page(a, "arouseAppMap", "{\"laitude\":\"22.53\",\"longitude\":\"113.95\",\"address\":\"科技园南路 18 号\"}");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        PopupWindow pop = shadowOf(Screens.app()).getLatestPopupWindow();
        ListView maps = pop.getContentView().findViewById(R.id.lv_list);
        List<String> names = new ArrayList<>();
        for (int k = 0; k < maps.getAdapter().getCount(); k++) names.add((String) maps.getAdapter().getItem(k));
        // The pop lists three map choices; position 1 must start the installed map app with a
        // direction URI.
        assertEquals(3, names.size());
        maps.performItemClick(null, 1, 1);
        i = Screens.nextStarted(1);
        assertEquals("com.baidu.BaiduMap", i.getPackage());
        assertTrue(i.getDataString(), i.getDataString().startsWith("baidumap://map/direction"));

        // The page's own login is kept by the app; back closes the page.
        page(a, "onLoginSuccess", "{\"token\":\"tok-h5\",\"phone\":\"13900000009\",\"memberId\":\"m-h5\"}");
        // The page's login replaces the app's token in NetConfig and stores the member id in
        // shared preferences.
        assertEquals("tok-h5", NetConfig.TOKEN);
        assertEquals("m-h5", SharePreferenceUtils.getString(a, "memberId"));
        page(a, "back", "{}");
        assertTrue(a.isFinishing());
    }

    @Test
    public void unknownOrNamelessBridgeCallsDoNothing() {
        // No login is needed. An unknown function name, an envelope without functionName and text
        // that is not JSON must each start nothing and leave the page open. An exception escaping
        // any of them would fail the test.
        WebViewActivity a = open(NetConfig.SERVICE_HOST + "h5/#/bills/list", null);
        page(a, "openSomethingNew", "{\"id\":\"1\"}");
        web(a).callJavaMethod("onTestBridgeAsyn", "{\"params\":{}}", null);
        web(a).callJavaMethod("onTestBridgeAsyn", "not json", null);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(shadowOf(Screens.app()).getNextStartedActivity());
        assertFalse(a.isFinishing());
    }
}
