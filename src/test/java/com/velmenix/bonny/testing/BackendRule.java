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
    }

    /** The running server: its store and test hooks (login, account, lastCode, markPaid, expire, lastStat). */
    public BackendServer server() {
        return server;
    }
}
