/*
 * Checks that TopBarView calls each item's own listener with the item view that was tapped. It
 * covers the built-in back item, a right item built from a TextView, and the right place after
 * that view is removed. A one-slot array holds the last clicked item because the lambdas cannot
 * assign a local variable.
 */
package com.velmenix.bonny.widget.bar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.velmenix.bonny.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TopBarViewTest {

    @Test
    public void buttonsCallTheirOwnListenerWithTheirItem() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TopBarView topBar = new TopBarView(activity);
        activity.setContentView(topBar);
        TopBarItemView[] clicked = new TopBarItemView[1];
        topBar.setBackListener(item -> clicked[0] = item);

        // The back item exists from construction under the leftItem id.
        TopBarItemView back = topBar.findViewById(R.id.leftItem);
        back.performClick();
        assertSame(back, clicked[0]);

        TextView save = new TextView(activity);
        save.setText("Save");
        // The listener receives the TopBarItemView holding the TextView, the rightItem place, not
        // the TextView itself.
        topBar.addRightItem(save, item -> clicked[0] = item);
        TopBarItemView right = topBar.findViewById(R.id.rightItem);
        assertEquals(View.VISIBLE, right.getVisibility());
        right.performClick();
        assertSame(right, clicked[0]);

        // Removing the view empties its place, and the place takes no taps.
        topBar.removeItem(save);
        // Reset after removal, so only a click after removal could set it again.
        clicked[0] = null;
        assertEquals(View.GONE, right.getVisibility());
        right.performClick();
        assertNull(clicked[0]);
    }
}
