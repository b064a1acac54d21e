/*
 * Launches a WeChat mini program through the WeChat open SDK. Each call creates an IWXAPI for the
 * shared app id, checks that the client is installed, and hands it one launch request. Nothing is
 * cached between calls.
 */
package com.renralia.zsgy.utils;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat helpers.
 */
public class WxUtils {

    /** The app's WeChat open-platform id, as the login and account screens use it. */
    public static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * Opens a WeChat mini program (release version).
     *
     * @param path     page path inside the mini program, with its query; may be empty
     * @param userName the mini program's original id ("gh_...")
     */
    public static void toWxMiniP(Context context, String path, String userName) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, WX_APP_ID, false);
        if (!api.isWXAppInstalled()) {
            // ToastUtils posts to the main thread: the H5 bridge calls this from its own thread.
            ToastUtils.showShort("你还没有安装微信！");
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        // Only the release build of the mini program is opened, and path and userName are passed
        // through unchanged.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }
}
