/*
 * Allows a call only when 500 ms or more have passed since the previous one; every call, even a
 * refused one, resets the shared static timestamp.
 */
package com.velmenix.bonny.util;

/**
 * 防止快速连击
 */
public class ClickThrottle {
    private static final int MIN_CLICK_INTERVAL = 500;

    private static long lastClickTime = 0;

    public static boolean isClickAllowed() {
        long currentTime = System.currentTimeMillis();
        boolean allowed = (currentTime - lastClickTime) >= MIN_CLICK_INTERVAL;
        lastClickTime = currentTime;
        return allowed;
    }
}
