package com.velmenix.bonny.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.velmenix.bonny.base.BaseApplication;

/**
 * The state of the device's network.
 */
public class NetworkUtils {

    /**
     * True when there is an active network that is connected.
     */
    public static boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) BaseApplication.getAppContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // manager is checked for null, and getActiveNetworkInfo returns null when there is no
        // active network; either way the result is false.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The same check as isNetworkAvailable.
     */
    public static boolean isConnected() {
        return isNetworkAvailable();
    }
}
