package com.github.lzyzsd.jsbridge;

/**
 * Stand-in for JsBridge's BridgeHandler: a native handler that a page calls by name. It gets the
 * data the page sent and answers through the given function.
 */
public interface BridgeHandler {

    void handler(String data, CallBackFunction function);
}
