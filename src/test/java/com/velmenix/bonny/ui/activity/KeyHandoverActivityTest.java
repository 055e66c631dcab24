/*
 * Robolectric tests of the key handover screen, run against the data that the backend rule serves.
 * The first test reaches the screen from a house overview's "Handover records" entry, checks its
 * rows and opens a row's photos. The second starts the screen directly for a house that has no
 * handovers. The h2000dp qualifier lays the screen out 2000dp tall, which keeps more rows on
 * screen at once.
 */
package com.velmenix.bonny.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;

import com.velmenix.bonny.R;
import com.velmenix.bonny.testing.BackendRule;
import com.velmenix.bonny.testing.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class KeyHandoverActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void theKeyRowOfTheOverviewListsTheHandoversWithTheirPhotos() {
        HousePandectTempAct overview = HouseScreens.start(backend, "13800000001", HousePandectTempAct.class, "house_id", "11");
        Ui.waitForText(overview, "Harbour Homes office");
        KeyHandoverActivity keys = HouseScreens.open(overview, "Handover records", KeyHandoverActivity.class);

        Ui.waitForText(keys, "From | Lin Mei | To | Harbour Homes office");
        Ui.waitForText(keys, "Tom Baker (tenant)");
        Ui.waitForText(keys, "Cleaning before move-in");
        ((ViewGroup) keys.findViewById(R.id.schedule_item_recyclerview)).getChildAt(1).performClick();
        Intent photos = Ui.nextStarted(keys);
        // That row carries two photo URLs, and the viewer is expected to open at position 1; the
        // -1 default makes a missing extra fail the assertion.
        assertEquals(2, photos.getStringArrayListExtra("image_url").size());
        assertEquals(1, photos.getIntExtra("position", -1));
    }

    @Test
    public void aHouseWithoutHandoversShowsNoRecord() {
        KeyHandoverActivity keys = HouseScreens.start(backend, "13800000003", KeyHandoverActivity.class, "house_id", "31");
        // The test waits for loading to finish before counting, because the list is filled
        // asynchronously.
        HouseScreens.loaded();
        // Even with no handovers, the list counts one row, so the test pins that count rather than
        // zero.
        assertEquals(1, HouseScreens.rows(keys, R.id.xRecyclerView));
    }
}
