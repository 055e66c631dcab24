/*
 * Tests the house list opened from the home page's house title. Its add entry starts
 * AddHouseActTemp. Picking Parkside Lofts saves that house's id, closes the list and makes the
 * same home screen show the new house.
 */
package com.velmenix.bonny.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.velmenix.bonny.MainActivity;
import com.velmenix.bonny.R;
import com.velmenix.bonny.testing.BackendRule;
import com.velmenix.bonny.testing.Ui;
import com.velmenix.bonny.util.AppPrefs;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeHouseActTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void pickingAHouseMakesHomeShowIt() {
        // Home is ready once it shows the user's current house, Harbour View Residences.
        MainActivity main = HouseScreens.home(backend, "13800000001", "Harbour View Residences");
        main.findViewById(R.id.home_house_title_name).performClick();
        HomeHouseAct houses = Robolectric.buildActivity(HomeHouseAct.class, Ui.nextStarted(main)).setup().get();

        Ui.click(houses, "Add a house");
        assertEquals(AddHouseActTemp.class.getName(), Ui.nextStarted(houses).getComponent().getClassName());

        Ui.click(houses, "Parkside Lofts");
        // The pick is stored as house id "12" in AppPrefs, and the list finishes right away.
        assertEquals("12", AppPrefs.getHouseId());
        assertTrue(houses.isFinishing());
        Ui.waitForText(main, "Parkside Lofts");
        // The home screen built before the pick now shows only the new house.
        assertTrue(!Ui.text(main).contains("Harbour View Residences"));
    }
}
