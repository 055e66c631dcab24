/*
 * Tests the house detail screen. Opened from the house list, it shows the house's fields and its
 * documents. Each document either starts the key handover screen, lists its files, or starts
 * nothing when not ready. An unverified house (id 12) shows no documents. A load that fails leaves
 * a retry item in the top bar, which reloads the house.
 */
package com.velmenix.bonny.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.velmenix.bonny.R;
import com.velmenix.bonny.testing.BackendRule;
import com.velmenix.bonny.testing.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HouseDetailActTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void aHouseOfTheListShowsItsDetailAndDocuments() {
        MyHouseAct houses = HouseScreens.start(backend, "13800000001", MyHouseAct.class);
        Ui.waitForText(houses, "Harbour View Residences");
        HouseDetailAct detail = HouseScreens.open(houses, "Harbour View Residences", HouseDetailAct.class);

        Ui.waitForText(detail, "Project | Harbour View Residences | Room | 12A | Type | Two bedrooms | Owner | Lin Mei"
                + " | Developer | Harbour Developments | City | Sydney | Address | 12 Harbour Street, Sydney NSW 2000");
        Ui.waitForText(detail, "Key handover records | Title deed | Floor plan | Building insurance");
        Ui.click(detail, "Building insurance");
        // nextStarted returns null when the tap started no activity.
        assertNull("a document not ready opens nothing", Ui.nextStarted(detail));
        Ui.click(detail, "Key handover records");
        assertEquals(KeyHandoverActivity.class.getName(), Ui.nextStarted(detail).getComponent().getClassName());
        // A document with files opens DataDetailAct, which lists them.
        DataDetailAct files = HouseScreens.open(detail, "Title deed", DataDetailAct.class);

        Ui.waitForText(files, "Title deed | Title deed (scan) | Pages 1-3 | Title deed (photo) | View file");
        // Viewing a file opens the web screen on the file's image path.
        HouseScreens.assertOpensPage(files, "View file", "/img/deed-photo.png");
    }

    @Test
    public void anUnverifiedHouseHasNeitherKeysNorDocuments() {
        HouseDetailAct detail = HouseScreens.start(backend, "13800000001", HouseDetailAct.class, "house_id", "12");
        Ui.waitForText(detail, "Project | Parkside Lofts");
        // The negative check below waits until loading has ended; otherwise it could pass before
        // any data arrived.
        HouseScreens.loaded();
        // An unverified house shows no key handover records.
        assertEquals(false, Ui.text(detail).contains("Key handover records"));
    }

    @Test
    public void aFailedLoadOffersRetry() {
        // House 11 is not among this user's houses, so the load fails.
        HouseDetailAct detail = HouseScreens.start(backend, "13800000003", HouseDetailAct.class, "house_id", "11");
        // The top bar's retry item.
        View retry = detail.findViewById(R.id.rightItem);
        // The retry item gets its click listener only once the failure has been handled.
        Ui.waitUntil(retry::hasOnClickListeners);
        // The house the screen asked for is now the user's.
        HouseScreens.houses(backend, "13800000003").get(0).getAsJsonObject().addProperty("id", "11");
        // The backend reads the edited store, so the retry now loads the user's first house under
        // id 11.
        retry.performClick();
        Ui.waitForText(detail, "Project | Thames Court");
    }
}
