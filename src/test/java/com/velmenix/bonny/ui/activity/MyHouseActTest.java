/*
 * Robolectric tests of the user's house list on a 2000dp-tall screen. The first test reaches the
 * list from Home's mine tab, checks the verified and pending rows and the notice link, and opens a
 * house's detail. The second adds a house through the footer's form and feeds the form's result
 * back to the list, which then shows the new house as pending. The third checks that a user
 * without houses sees only the add footer.
 */
package com.velmenix.bonny.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.velmenix.bonny.MainActivity;
import com.velmenix.bonny.R;
import com.velmenix.bonny.testing.BackendRule;
import com.velmenix.bonny.testing.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MyHouseActTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void mineListsTheHousesAndAHouseOpensItsDetail() {
        MainActivity main = HouseScreens.home(backend, "13800000001", "Harbour View Residences");
        Ui.click(main, Ui.string(R.string.delsk_main_mine));
        // The test lets the tab switch settle before looking up the mine tab's house entry.
        HouseScreens.settle();
        main.findViewById(R.id.m_mine_house).performClick();
        MyHouseAct houses = HouseScreens.next(main, MyHouseAct.class);

        Ui.waitForText(houses, "Harbour View Residences | Verified | Sydney | Two bedrooms");
        Ui.waitForText(houses, "Parkside Lofts | Pending verification");
        Ui.click(houses, Ui.string(R.string.house_advice_text));
        // waitForNextStarted waits for the notice page intent, whose address ends with house 11's
        // notice page.
        assertTrue(Ui.waitForNextStarted(houses).getStringExtra("web_url").endsWith("/html/notice-11.html"));
        Ui.click(houses, "Parkside Lofts");
        Intent detail = Ui.nextStarted(houses);
        assertEquals(HouseDetailAct.class.getName(), detail.getComponent().getClassName());
        // Parkside Lofts is house 12, and its id is passed to the detail screen.
        assertEquals("12", detail.getStringExtra("house_id"));
    }

    @Test
    public void aHouseAddedFromTheFooterIsListedPendingVerification() {
        MyHouseAct houses = HouseScreens.start(backend, "13800000003", MyHouseAct.class);
        Ui.waitForText(houses, "Westminster Mews | Verification failed");
        Ui.click(houses, "Add a house");
        // Peeking leaves the intent queued for HouseScreens.next to take, while keeping it for
        // receiveResult later.
        Intent started = Shadows.shadowOf(houses).peekNextStartedActivity();
        AddHouseActTemp form = HouseScreens.next(houses, AddHouseActTemp.class);
        // pick fills the house type and address fields, and the two name fields are typed
        // directly.
        HouseScreens.pick(form, R.id.addhouse_type);
        HouseScreens.pick(form, R.id.addhouse_adr);
        ((EditText) form.findViewById(R.id.addhouse_name_edit)).setText("Dockside Studios");
        ((EditText) form.findViewById(R.id.addhouse_owner_name)).setText("Zhang Wei");
        form.findViewById(R.id.addhouse_save).performClick();
        // A successful save finishes the form, which sets its result code.
        Ui.waitUntil(form::isFinishing);

        // Robolectric does not return results on its own, so the form's result code, with no data,
        // is handed to the list by hand. That result makes the list show the new house.
        Shadows.shadowOf(houses).receiveResult(started, Shadows.shadowOf(form).getResultCode(), null);
        Ui.waitForText(houses, "Dockside Studios | Pending verification");
    }

    @Test
    public void aUserWithoutHousesSeesOnlyTheAddFooter() {
        MyHouseAct houses = HouseScreens.start(backend, "13800000002", MyHouseAct.class);
        HouseScreens.loaded();
        Ui.waitForText(houses, "Add a house");
        assertFalse(Ui.text(houses).contains(Ui.string(R.string.house_advice_text)));
        // The single row is the add footer, and no notice link appears.
        assertEquals(1, HouseScreens.rows(houses, R.id.xRecyclerView));
    }
}
