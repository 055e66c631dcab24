/*
 * Static wrappers over android.util.Log: the one-argument methods use TAG, and the others take the
 * caller's tag. Most pass the message through String.valueOf, so a null message is logged as the
 * text "null".
 */
package com.velmenix.bonny.util;

import android.util.Log;

/**
 * Log helpers; the one-argument forms log under the tag "bonny".
 */
public class LogUtil {
    private static final String TAG = "bonny";

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void logInfo(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String where, String msg) {
        // Joins the label and the message with ": ", so where "load" and msg "timeout" log "load:
        // timeout".
        Log.e(tag, where + ": " + msg);
    }

    public static void e(String tag, String where, Throwable e) {
        // Passing the throwable lets Log append its stack trace to the message.
        Log.e(tag, where, e);
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void json(String json) {
        Log.d(TAG, String.valueOf(json));
    }
}
