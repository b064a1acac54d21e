/*
 * Answers whether the device has a connected network by asking the system ConnectivityManager. It
 * keeps no state, and the private constructor prevents instances.
 */
package com.renralia.zsgy.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * @description: 网络状态
 **/
public class NetStatusUtils {

    private NetStatusUtils() {
    }

    /**
     * @return true when there is a connected network
     */
    public static boolean checkNet(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A network that exists but is still connecting counts as no network, and no active
        // network gives null and so false.
        return info != null && info.isConnected();
    }
}
