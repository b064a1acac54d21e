/*
 * Shows the page from the "URL" intent extra in a WebView, with the title taken from the "TITLE"
 * extra. onCreate binds the view and configures WebSettings for scripts, DOM storage, viewport
 * scaling, network images and no caching. It then loads the URL and installs a plain
 * WebViewClient, so links followed in the page open in this WebView instead of an external
 * browser.
 */
package com.renralia.zsgy.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renralia.zsgy.R;
import com.renralia.zsgy.base.BaseTitleActivity;

public class WebActivity extends BaseTitleActivity {
    @BindView(R.id.web)
    WebView mWeb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // These extra keys are upper case, unlike the "url" and "title" keys VideoActivity reads.
        // Callers must use these exact spellings or the values arrive as null.
        String URL = intent.getStringExtra("URL");
        changeTitle(getIntent().getStringExtra("TITLE"));
        mWeb.getSettings().setDomStorageEnabled(true);//适应H5加页面

        mWeb.getSettings().setBlockNetworkLoads(false); //设置从网络加载资源
        mWeb.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);//允许js自动打开窗口
        mWeb.getSettings().setJavaScriptEnabled(true);//是否允许执行js，默认为false。设置true时，会提醒可能造成XSS漏洞
        mWeb.getSettings().setUseWideViewPort(true);//是否支持viewport标签指定的宽度
        mWeb.getSettings().setLoadWithOverviewMode(true);//是否使用概览模式加载页面，默认false
        mWeb.getSettings().setAllowFileAccess(false);  //设置webview是否可访问files
        mWeb.getSettings().setSupportZoom(true);                        //是否可以缩放
        mWeb.getSettings().setBuiltInZoomControls(false);  //设置webview是否使用内置缩放控件，默认false
        mWeb.getSettings().setDisplayZoomControls(false);  //设置是否显示缩放控件
        if (Build.VERSION.SDK_INT > 21) {
            mWeb.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);///设置混合模式
        }

        mWeb.getSettings().setBlockNetworkImage(false); //设置从网络获取图片
        mWeb.getSettings().setLoadsImagesAutomatically(true);//设置自动从网络获取图片
        mWeb.getSettings().setDefaultTextEncodingName("utf-8");  //设置主要解码方式
        // With LOAD_NO_CACHE every load ignores cached responses and goes to the network, so the
        // page always reflects the server but cannot load offline.
        mWeb.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存，只从网络加载
        mWeb.getSettings().setMediaPlaybackRequiresUserGesture(false); // 设置是否允许在无手势下触发媒体播放 — 默认true

        mWeb.loadUrl(URL);
        mWeb.setWebViewClient(new WebViewClient() {
        });
    }

    @Override
    public Activity setActivity() {
        return this;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_web;
    }

    @Override
    public String setTitle() {
        // An empty default title; the visible title comes from the "TITLE" extra through
        // changeTitle in onCreate.
        return "";
    }
}
