/*
 * Checks ClearEditText's clear button. The end compound drawable appears only when the field has
 * both text and focus. A tap well left of it keeps the text, and a tap at the field's end empties
 * the field and removes the button again. The field fills the activity's content at a fixed 400 by
 * 80, so the touch coordinates fall where the test expects.
 */
package com.velmenix.bonny.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ClearEditTextTest {

    @Test
    public void clearButtonShowsWithTextAndFocusAndEmptiesTheField() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The theme is set before the ClearEditText is built, so the view is created under it.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        ClearEditText edit = new ClearEditText(activity);
        activity.setContentView(edit, new ViewGroup.LayoutParams(400, 80));
        // Idling the main looper runs layout, so the field has its 400 by 80 size before any
        // touch.
        shadowOf(Looper.getMainLooper()).idle();

        edit.setText("13800138000");
        // Index 2 is the end drawable; text alone does not show it while the field lacks focus.
        assertNull(edit.getCompoundDrawablesRelative()[2]);
        edit.requestFocus();
        assertNotNull(edit.getCompoundDrawablesRelative()[2]);

        // A tap away from the button keeps the text.
        edit.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 40, 0));
        edit.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 20, 40, 0));
        assertEquals("13800138000", edit.getText().toString());

        // x 395 is 5 pixels from the right edge of the 400-wide field, inside the end drawable,
        // whereas the earlier pair at x 20 is far from it.
        edit.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_DOWN, 395, 40, 0));
        edit.dispatchTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_UP, 395, 40, 0));
        assertEquals("", edit.getText().toString());
        // Once the field is empty, the button goes away too.
        assertNull(edit.getCompoundDrawablesRelative()[2]);
    }
}
