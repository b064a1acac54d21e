package com.renralia.zsgy.testrunner;

import com.renralia.zsgy.backend.Backend;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Runs the app in Robolectric against the backend stand-in: the backend starts once per JVM on a free
 * loopback port before the app's classes load, and the app's host setting (system property zsgy.host)
 * points at it. The backend and this class stay outside Robolectric's sandbox so that tests and runner
 * share one backend.
 */
public class AppTestRunner extends RobolectricTestRunner {

    private static Backend backend;

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        backend();
    }

    /**
     * Synchronized lazy start: the first caller starts the backend and sets zsgy.host, and later
     * callers get the same instance for the life of the JVM.
     */
    public static synchronized Backend backend() {
        if (backend == null) {
            // Port 0 takes a free port, so the URL is known only after the backend has started,
            // and is then published as the system property.
            backend = Backend.start(0);
            System.setProperty("zsgy.host", backend.baseUrl());
        }
        return backend;
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("com.renralia.zsgy.backend")
                .doNotAcquirePackage("com.renralia.zsgy.testrunner")
                .build();
    }
}
