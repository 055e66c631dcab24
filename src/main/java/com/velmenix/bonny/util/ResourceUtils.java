/*
 * Resolves color and drawable resource IDs through ContextCompat against BaseApplication's app
 * context, so callers need no Context of their own.
 */
package com.velmenix.bonny.util;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.velmenix.bonny.base.BaseApplication;

public class ResourceUtils {
    public static int getColor(int colorRes) {
        return ContextCompat.getColor(BaseApplication.getAppContext(), colorRes);
    }

    public static Drawable getDrawable(int drawableRes) {
        return ContextCompat.getDrawable(BaseApplication.getAppContext(), drawableRes);
    }
}
