/*
 * Handler bound to the main looper, so posted work runs on the UI thread whichever thread builds
 * it.
 */
package com.renralia.zsgy.dailogandpop;

import android.os.Handler;
import android.os.Looper;

/**
 * Main-thread handler kept by SignInformationDialog for its verification callbacks.
 */
public class AppHandler extends Handler {

    public AppHandler() {
        super(Looper.getMainLooper());
    }
}
