/*
 * Checks that the order notice screen, started through its own start method with two image
 * addresses served by the test backend, shows its notice text and one list row per address.
 */
package com.velmenix.bonny.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.velmenix.bonny.R;
import com.velmenix.bonny.testing.BackendRule;
import com.velmenix.bonny.testing.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/** Nothing in the app starts this screen; it is started here as its start method does. */
@RunWith(RobolectricTestRunner.class)
public class OrderNoticeActTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void listsTheNoticeImages() {
        // A plain activity is the caller that start launches the notice screen from.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        String img = backend.server().baseUrl() + "/img/";
        OrderNoticeAct.start(caller, new ArrayList<>(Arrays.asList(img + "notice-1.png", img + "notice-2.png")));
        // The screen is built from the intent start issued, so it receives the two-address list as
        // its extra.
        OrderNoticeAct notice = Robolectric.buildActivity(OrderNoticeAct.class, Ui.nextStarted(caller)).setup().get();

        Ui.waitForText(notice, Ui.string(R.string.order_notice_text));
        RecyclerView images = notice.findViewById(R.id.xRecyclerView);
        // Two addresses were passed, so the adapter holds two items, and row 1 is the second of
        // them.
        assertEquals(2, images.getAdapter().getItemCount());
        assertNotNull(Ui.row(images, 1).findViewById(R.id.item_image));
    }
}
