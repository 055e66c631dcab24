/*
 * Checks the screen for a school typed in by hand. An empty name is refused with a toast. A name
 * plus a place picked in the city picker dialog are handed back as the activity's result. The two
 * static helpers drive that picker dialog, and the school order and house order tests reuse them
 * to pick a region the same way.
 */
package com.velmenix.bonny.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.velmenix.bonny.R;
import com.velmenix.bonny.testing.BackendRule;
import com.velmenix.bonny.testing.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OtherSchoolActTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /** Taps the place in the city picker's list once it shows. */
    static void pickPlace(View picker, String name) {
        // The picker fills its list only after a request to the backend, so the test waits for the
        // row before looking it up.
        Ui.waitUntil(() -> Ui.viewWithText(picker, name) != null);
        ListView list = picker.findViewById(R.id.listView);
        View row = Ui.viewWithText(list, name);
        // A click on the row's text view would not reach the ListView's item listener, but
        // performItemClick with the row's adapter position does, and that moves the picker to its
        // next level.
        list.performItemClick(row, list.getPositionForView(row), 0);
    }

    /** Taps the form's item that opens the city picker, picks the places and waits for the region. */
    public static void pickRegion(Activity screen, String item, String... places) {
        Ui.click(screen, item);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        for (String place : places) {
            pickPlace(picker, place);
        }
        // The form shows the chosen places joined by slashes, e.g. "United
        // Kingdom/London/Westminster", so that text shows the picking is done.
        Ui.waitForText(screen, String.join("/", places));
    }

    @Test
    public void handsBackTheSchoolTypedInAndItsCity() {
        Ui.logIn(backend, "13800000001");
        OtherSchoolAct screen = Robolectric.buildActivity(OtherSchoolAct.class,
                new Intent().putExtra("project_id", "3")).setup().get();
        screen.findViewById(R.id.enter).performClick();
        assertEquals(Ui.string(R.string.please_input_school_name_text), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        screen.<android.widget.EditText>findViewById(R.id.school_name).setText("Riverside School");
        screen.findViewById(R.id.address).performClick();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        pickPlace(picker, "United Kingdom");
        pickPlace(picker, "London");
        Ui.waitForText(screen, "London");

        screen.findViewById(R.id.enter).performClick();
        // With only two levels picked, the test expects the bare city "London" as school_adr.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals("Riverside School", result.getStringExtra("school_name"));
        assertEquals("London", result.getStringExtra("school_adr"));
    }
}
