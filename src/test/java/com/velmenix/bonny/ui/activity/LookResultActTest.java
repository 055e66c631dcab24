/*
 * One Robolectric test follows a consultation's result from its order detail. It logs in, opens
 * finished order 854 through ConsultOrderDetailActTest.open, taps "View result" and builds
 * LookResultAct from the captured intent. It then checks the result text and the two pictures, and
 * that tapping the second picture opens ImageBigAct at index 1 with the full list of URLs.
 */
package com.velmenix.bonny.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.velmenix.bonny.R;
import com.velmenix.bonny.testing.BackendRule;
import com.velmenix.bonny.testing.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** H5: a finished consultation's result, opened from its order detail. */
@RunWith(RobolectricTestRunner.class)
public class LookResultActTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void showsTheResultTextAndPictures() {
        Ui.logIn(backend, "13800000001");
        ConsultOrderDetailAct detail = ConsultOrderDetailActTest.open("854", "Finished");
        Ui.click(detail, "View result");
        Intent intent = Ui.nextStarted(detail);
        // LookResultAct is built from the intent the detail screen started, because Robolectric
        // records that intent but does not launch the activity.
        LookResultAct result = Robolectric.buildActivity(LookResultAct.class, intent).setup().get();
        assertTrue(Ui.text(result), Ui.text(result).contains("The rates are 1,640 AUD a year, paid quarterly."));
        RecyclerView pictures = result.findViewById(R.id.result_rv);
        // getChildCount counts only the children that are laid out, so the test relies on both
        // pictures being on screen.
        assertEquals(2, pictures.getChildCount());
        pictures.getChildAt(1).performClick();
        Intent big = Ui.nextStarted(result);
        assertEquals(ImageBigAct.class.getName(), big.getComponent().getClassName());
        // The 0 default makes a missing position extra fail the assertion, since the expected
        // value is 1.
        assertEquals(1, big.getIntExtra("position", 0));
        // Image URLs reach the viewer as absolute addresses on the server, and index 1 is the
        // picture that was tapped.
        assertEquals(backend.server().baseUrl() + "/img/rates-2.png", big.getStringArrayListExtra("image_url").get(1));
    }
}
