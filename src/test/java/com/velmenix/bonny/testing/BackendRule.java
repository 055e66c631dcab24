package com.velmenix.bonny.testing;

import org.junit.rules.ExternalResource;

import server.BackendServer;

/**
 * Starts the backend stand-in before each test and points the app at it (system property
 * api.server, read by the okhttputils stand-in); stops it and clears the property after.
 */
public class BackendRule extends ExternalResource {
    private BackendServer server;

    @Override
    protected void before() throws Throwable {
        server = BackendServer.start();
        System.setProperty("api.server", server.baseUrl());
    }

    @Override
    protected void after() {
        System.clearProperty("api.server");
        server.stop();
        resetProcess();
    }

    /**
     * Each test starts the app anew, but the app's classes (and their static state) stay loaded
     * between tests: forget what the ended process had set up once, as a new process would.
     */
    private static void resetProcess() {
        try {
            java.lang.reflect.Field push = com.velmenix.bonny.push.JpushManager.class.getDeclaredField("instance");
            push.setAccessible(true);
            push.set(null, null);
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        cn.jpush.android.api.JPushInterface.resetRecord();
        com.umeng.socialize.PlatformConfig.setWeixin(null, null);
    }

    /** The running server: its store and test hooks (login, account, lastCode, markPaid, lastStat, failNext). */
    public BackendServer server() {
        return server;
    }
}
