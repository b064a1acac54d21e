/*
 * Runs the StartChain test class through JUnit from a plain main method, prints the stack trace of
 * each failure, and exits with status 0 when every test passed and 1 otherwise.
 */
package com.renralia.zsgy.start;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Starts the app in its host, Robolectric, as Android would (Application.onCreate, then the launcher
 * activity from its launcher intent), against the backend stand-in on a loopback port, and prints each
 * screen it reaches with the texts it shows. README: mvn -q test-compile && mvn -q -N exec:exec@start
 */
public final class StartApp {
    private StartApp() {
    }

    public static void main(String[] args) {
        Result r = new JUnitCore().run(StartChain.class);
        for (Failure f : r.getFailures()) System.out.println(f.getTrace());
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
