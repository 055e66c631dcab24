/*
 * Shows Toasty plain-style toasts from BaseApplication's app context, so callers need no Activity;
 * the resource-ID variants resolve the string first and then delegate to the text variants.
 */
package com.velmenix.bonny.util;

import android.widget.Toast;

import com.velmenix.bonny.base.BaseApplication;

import es.dmoral.toasty.Toasty;

public final class ToastUtils {
    private static Toast toast;

    private ToastUtils() {
        // Throwing keeps the class static-only, even when the constructor is reached by
        // reflection.
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    public static void showShortRes(int resId) {
        showShort(BaseApplication.getAppContext().getString(resId));
    }

    public static void showShort(CharSequence msg) {
        // showShort uses LENGTH_LONG; Toasty.normal is Toasty's plain style, its dark grey toast
        // with no icon.
        Toasty.normal(BaseApplication.getAppContext(), msg, Toast.LENGTH_LONG).show();
    }

    public static void showLongRes(int resId) {
        showLong(BaseApplication.getAppContext().getString(resId));
    }

    public static void showLong(CharSequence msg) {
        // Passes no duration argument, so Toasty's own default length applies.
        Toasty.normal(BaseApplication.getAppContext(), msg).show();
    }
}
