package com.renralia.zsgy;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.renralia.zsgy.net.NetConfig;
import com.renralia.zsgy.testing.Screens;
import com.renralia.zsgy.testing.Session;
import com.renralia.zsgy.testrunner.AppTestRunner;
import com.renralia.zsgy.webview.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import wendu.dsbridge.DWebView;

import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class WebBridgeTest {
    @Before
    public void setUp() {
        Session.reset();
    }

    @Test
    public void probe() throws Exception {
        Session.login("13900000001");
        WebViewActivity.startWebViewActivityShowShare(Screens.app(), NetConfig.SERVICE_HOST + "h5/#/bills/list", false);
        Intent i = Screens.nextStarted(1);
        System.out.println("INTENT " + i);
        Activity a = Screens.start(i);
        DWebView w = a.findViewById(R.id.webview);
        System.out.println("VIEW " + w.getView() + " url=" + w.getUrl() + " x5=" + w.getX5WebViewExtension());
        View sys = w.getView();
        if (sys instanceof android.webkit.WebView) {
            System.out.println("CLIENT " + shadowOf((android.webkit.WebView) sys).getWebViewClient());
            System.out.println("LAST " + shadowOf((android.webkit.WebView) sys).getLastLoadedUrl());
        }
        System.out.println("COOKIE " + com.tencent.smtt.sdk.CookieManager.getInstance().getCookie(NetConfig.APP_HOST));
        System.out.println("TEXTS " + Screens.texts(a));
        w.callJavaMethod("onTestBridgeAsyn", "{\"functionName\":\"lookRoom\",\"params\":{}}", null);
        System.out.println("NEXT " + Screens.nextStarted(1));
    }
}
