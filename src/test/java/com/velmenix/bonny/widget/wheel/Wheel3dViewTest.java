/*
 * Checks Wheel3dView's drag selection. A wheel 300 wide with four year entries at its natural
 * height is dragged slowly up by 2.2 rows. The test expects index 2 selected and the listener told
 * old 0 and new 2, and it checks that new entries reset the selection to their first.
 */
package com.velmenix.bonny.widget.wheel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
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

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class Wheel3dViewTest {

    @Test
    public void draggingSelectsTheRowThatComesToTheMiddle() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Wheel3dView wheel = new Wheel3dView(activity);
        wheel.setEntries(Arrays.asList("2020", "2021", "2022", "2023"));
        activity.setContentView(wheel, new ViewGroup.LayoutParams(300, ViewGroup.LayoutParams.WRAP_CONTENT));
        shadowOf(Looper.getMainLooper()).idle();
        // The test takes the wrapped height as five rows, so drag distances below are expressed in
        // rows.
        int rowHeight = wheel.getHeight() / 5;
        // change keeps the old and new index from the last listener call only.
        int[] change = new int[2];
        wheel.setOnWheelChangedListener((wheelView, oldValue, newValue) -> {
            change[0] = oldValue;
            change[1] = newValue;
        });
        assertEquals("2020", wheel.getCurrentItem());

        // Up by a bit more than two rows, then held still before lifting, so there is no fling.
        float y = 4 * rowHeight;
        // The drag starts at 4 rows and ends at 1.8 rows, 2.2 rows up, and the wheel settles on
        // the whole row 2 rows on. "2020" at index 0 therefore gives way to "2022" at index 2.
        float to = y - 2.2f * rowHeight;
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 150, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, 150, to, 0));
        // A second move at the same point 1950 ms later leaves no speed at lift, so no fling
        // carries the wheel past index 2.
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 2000, MotionEvent.ACTION_MOVE, 150, to, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 2000, MotionEvent.ACTION_UP, 150, to, 0));

        assertEquals(2, wheel.getCurrentIndex());
        assertEquals("2022", wheel.getCurrentItem());
        // The last call the listener got was old 0, new 2.
        assertArrayEquals(new int[]{0, 2}, change);

        // New entries start again at the first one.
        wheel.setEntries(Arrays.asList("1", "2"));
        assertEquals("1", wheel.getCurrentItem());
    }
}
