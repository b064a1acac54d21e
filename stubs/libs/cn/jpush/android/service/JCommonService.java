package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for JCore (cn.jiguang.sdk:jcore, not served; the real SDK ships native code), written
 * from the app's callers: the service the app subclasses for the push connection. The stand-in
 * holds no connection; it cannot be bound.
 */
public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
