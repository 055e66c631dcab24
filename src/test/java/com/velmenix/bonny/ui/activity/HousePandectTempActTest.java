/*
 * Tests the house overview screen. The home card of a verified house opens it with the house's
 * fields, care text and notices. A notice's body appears only after its title is tapped, a service
 * starts its product page and the building notice opens a web page. The cards of an unverified
 * house only show a toast. A house without notices offers customer service instead, and a failed
 * load shows a retry layout.
 */
package com.velmenix.bonny.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class HousePandectTempActTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void theHouseCardOfAVerifiedHouseOpensItsOverviewAndNotices() {
        // Home is ready when it shows Harbour View Residences, and the test taps its house image
        // card.
        HousePandectTempAct overview = HouseScreens.fromHomeCard(backend, "13800000001", "Harbour View Residences",
                R.id.home_house_image, HousePandectTempAct.class);

        Ui.waitForText(overview, "Room | 12A | Type | Two bedrooms | Owner | Lin Mei | Developer | Harbour Developments");
        Ui.waitForText(overview, "12 Harbour Street, Sydney NSW 2000");
        Ui.waitForText(overview, "Your house is in our care.");
        Ui.waitForText(overview, "Lift maintenance | Water meter reading");
        // A notice's body is hidden until its title is tapped.
        assertFalse(Ui.text(overview).contains("The lifts are serviced on 20 May"));
        Ui.click(overview, "Lift maintenance");
        Ui.waitForText(overview, "The lifts are serviced on 20 May, 9:00-12:00.");
        Ui.click(overview, "House cleaning");
        Intent goods = Ui.nextStarted(overview);
        assertEquals(ProjectIntroduceAct.class.getName(), goods.getComponent().getClassName());
        // The service passes its project id as the String "1".
        assertEquals("1", goods.getStringExtra("project_id"));
        HouseScreens.assertOpensPage(overview, "Building notice", "/html/building-notice.html");
    }

    @Test
    public void theCardsOfAnUnverifiedHouseOnlySaySo() {
        // Saved before home is built, so home loads house 12, Parkside Lofts.
        AppPrefs.saveHouseId("12");
        MainActivity main = HouseScreens.home(backend, "13800000001", "Parkside Lofts");
        HouseScreens.tapCard(main, R.id.home_house_image);
        // An unverified house answers the card tap with a toast instead of opening the overview.
        assertEquals(Ui.string(R.string.house_no_verity_text), ShadowToast.getTextOfLatestToast());
        // Clearing the toasts makes the next check see only the toast from the second card.
        ShadowToast.reset();
        HouseScreens.tapCard(main, R.id.home_service_image);
        assertEquals(Ui.string(R.string.house_no_verity_text), ShadowToast.getTextOfLatestToast());
        // Neither card started an activity.
        assertNull(Ui.nextStarted(main));
    }

    @Test
    public void aHouseWithoutNoticesOffersCustomerServiceInstead() {
        HousePandectTempAct overview = HouseScreens.start(backend, "13800000003", HousePandectTempAct.class, "house_id", "31");
        Ui.waitForText(overview, "Thames Court | London | Room | 4");
        // isShown is true only when the view and all its ancestors are visible.
        assertTrue(overview.findViewById(R.id.contact_service).isShown());
    }

    @Test
    public void aFailedLoadShowsTheRetryLayout() {
        // House 11 is not this user's, so the load fails and the retry layout appears.
        HousePandectTempAct overview = HouseScreens.start(backend, "13800000003", HousePandectTempAct.class, "house_id", "11");
        Ui.waitForText(overview, "The network is not available");
        // The house the screen asked for is now the user's.
        HouseScreens.houses(backend, "13800000003").get(0).getAsJsonObject().addProperty("id", "11");
        Ui.click(overview, "Retry");
        // Retry reloads and now finds the house under id 11.
        Ui.waitForText(overview, "Thames Court");
    }
}
