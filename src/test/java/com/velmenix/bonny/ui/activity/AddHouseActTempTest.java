/*
 * Robolectric tests for the add-house form, run against a backend rule that stands in for the
 * server. The first test enters from the home page's add button and fills both pickers and the
 * three text fields. It then checks the screen's result code, the house record stored for the
 * account, the house id kept in AppPrefs and how the home page shows the new house. The second
 * test starts the form directly and presses save after each field is filled, so each press shows
 * the hint for the next field still empty.
 */
package com.velmenix.bonny.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.velmenix.bonny.MainActivity;
import com.velmenix.bonny.R;
import com.velmenix.bonny.testing.BackendRule;
import com.velmenix.bonny.testing.Ui;
import com.velmenix.bonny.util.AppPrefs;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddHouseActTempTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void aHouseAddedFromTheHomePageShowsThereUnverified() {
        // Opens the home page logged in as this phone number, the account whose house list is read
        // back at the end.
        MainActivity main = HouseScreens.home(backend, "13800000002", "");
        // The click waits until the add button is shown, since it may not be shown as soon as the
        // home page starts.
        Ui.waitUntil(() -> main.findViewById(R.id.add_house_btn).isShown());
        main.findViewById(R.id.add_house_btn).performClick();
        AddHouseActTemp form = HouseScreens.next(main, AddHouseActTemp.class);

        // Each pick is followed by a wait for the chosen value's text, so save is not pressed
        // before the picker has filled the form.
        HouseScreens.pick(form, R.id.addhouse_type);
        Ui.waitForText(form, "Studio");
        HouseScreens.pick(form, R.id.addhouse_adr);
        Ui.waitForText(form, "Australia/Sydney/Sydney CBD");
        ((EditText) form.findViewById(R.id.addhouse_name_edit)).setText("River Park");
        ((EditText) form.findViewById(R.id.addhouse_num_edit)).setText("8");
        ((EditText) form.findViewById(R.id.addhouse_owner_name)).setText("Wang Fang");
        form.findViewById(R.id.addhouse_save).performClick();
        // Saving goes through the backend before the form closes, so the checks wait until it is
        // finishing.
        Ui.waitUntil(form::isFinishing);

        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(form).getResultCode());
        JsonObject house = HouseScreens.houses(backend, "13800000002").get(0).getAsJsonObject();
        // The stored "name" holds the owner name typed into the form, not the house name "River
        // Park".
        assertEquals("Wang Fang", house.get("name").getAsString());
        // The city stored is only the last part of the picked path: "Australia/Sydney/Sydney CBD"
        // is kept as "Sydney CBD".
        assertEquals("Sydney CBD", house.get("city").getAsString());
        // The new house becomes the current house in AppPrefs, which is why the home page then
        // shows it.
        assertEquals(house.get("id").getAsString(), AppPrefs.getHouseId());
        Ui.waitForText(main, "River Park");
        // A new house is unverified: the verify button shows, and tapping the house image only
        // shows the not-verified toast.
        assertTrue(main.findViewById(R.id.verify_btn).isShown());
        HouseScreens.tapCard(main, R.id.home_house_image);
        assertEquals(Ui.string(R.string.house_no_verity_text), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachEmptyRequiredFieldStopsTheFormWithItsHint() {
        AddHouseActTemp form = HouseScreens.start(backend, "13800000002", AddHouseActTemp.class);
        View save = form.findViewById(R.id.addhouse_save);
        ((EditText) form.findViewById(R.id.addhouse_name_edit)).setText("River Park");

        // With only the house name set, the owner name is the first field reported; the order of
        // checks is owner name, house type, then address.
        save.performClick();
        assertEquals(Ui.string(R.string.please_input_owner_name_text), ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.addhouse_owner_name)).setText("Wang Fang");
        save.performClick();
        assertEquals(Ui.string(R.string.please_house_type_text), ShadowToast.getTextOfLatestToast());
        HouseScreens.pick(form, R.id.addhouse_type);
        Ui.waitForText(form, "Studio");
        save.performClick();
        assertEquals(Ui.string(R.string.please_select_adr_text), ShadowToast.getTextOfLatestToast());

        // After three refused saves the form stays open and the backend holds no house for the
        // account.
        assertFalse(form.isFinishing());
        assertEquals(0, HouseScreens.houses(backend, "13800000002").size());
    }
}
