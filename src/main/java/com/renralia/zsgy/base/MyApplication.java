/*
 * On start, the Application copies the stored token, member id and phone from preferences into
 * NetConfig's static fields. It then installs MultiDex and the crash handler and keeps the
 * application context in a static field for code that has no Context, such as ApiSubscriber's
 * re-login.
 */
package com.renralia.zsgy.base;

import android.content.Context;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.renralia.zsgy.net.NetConfig;
import com.renralia.zsgy.utils.CrashHandler;
import com.renralia.zsgy.utils.SharePreferenceUtils;

public class MyApplication extends MultiDexApplication {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        NetConfig.TOKEN=SharePreferenceUtils.getString(this, "token");
        NetConfig.MEMBER_ID=SharePreferenceUtils.getString(this,"memberId");
        NetConfig.PHONE=SharePreferenceUtils.getString(this,"phone");
        MultiDex.install(this);
        CrashHandler.getInstance().init(this);
        // Set last in onCreate, so getContext returns null until this line has run.
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
