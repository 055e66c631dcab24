package com.umeng.socialize.utils;

import android.util.Log;

/**
 * Stand-in for Umeng share's SLog: error logging to logcat.
 */
public class SLog {

    private static final String TAG = "umengsocial";

    public static void error(Throwable t) {
        Log.e(TAG, "", t);
    }

    public static void error(String message, Throwable t) {
        Log.e(TAG, message, t);
    }

    public static void E(String message) {
        Log.e(TAG, message);
    }
}
