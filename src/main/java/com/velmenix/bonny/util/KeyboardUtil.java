/*
 * Shows and hides the soft keyboard through the system InputMethodManager. The class holds only
 * static helpers, and its constructor throws, so it cannot be instantiated.
 */
package com.velmenix.bonny.util;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

public final class KeyboardUtil
{
    private KeyboardUtil()
    {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    public static void hideKeyboard(Activity activity)
    {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        // Hiding needs the window token of the focused view, so nothing happens when no view in
        // the activity has focus.
        if (activity.getCurrentFocus() != null && imm != null)
        {
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static void showKeyboard(TextView tv, Context context)
    {
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        if (inputManager != null)
        {
            // First asks to show input for the given view, then also toggles the keyboard, both
            // with SHOW_FORCED.
            inputManager.showSoftInput(tv, InputMethodManager.SHOW_FORCED);
            inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }
}
