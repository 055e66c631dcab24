/*
 * Tests the insurance screen started directly with a house id. House 11 shows its insurer, period,
 * cover and notes, plus a link to its policy page. House 12 shows none of them.
 */
package com.velmenix.bonny.ui.activity;

import static org.junit.Assert.assertFalse;

import com.velmenix.bonny.testing.BackendRule;
import com.velmenix.bonny.testing.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Nothing in the app starts this screen; it is started as the host can, with the house id. */
@RunWith(RobolectricTestRunner.class)
public class HouseInsureActTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void showsTheInsuranceOfTheHouseAndItsPolicy() {
        // The screen needs only the "house_id" extra.
        HouseInsureAct insure = HouseScreens.start(backend, "13800000001", HouseInsureAct.class, "house_id", "11");
        Ui.waitForText(insure, "Insurer | Southern Cross Insurance | Period | 2024-01-01 to 2024-12-31 | Cover | 1,280 AUD a year"
                + " | Other | Covers the building and its contents, and landlord liability.");
        // The policy opens in the web screen on a page tied to house 11.
        HouseScreens.assertOpensPage(insure, "View policy", "/html/policy-11.html");
    }

    @Test
    public void aHouseWithoutInsuranceShowsNoPolicy() {
        HouseInsureAct insure = HouseScreens.start(backend, "13800000001", HouseInsureAct.class, "house_id", "12");
        // Waits for loading to end, so the absence check below cannot pass before the data
        // arrives.
        HouseScreens.loaded();
        assertFalse(Ui.text(insure).contains("Southern Cross"));
    }
}
