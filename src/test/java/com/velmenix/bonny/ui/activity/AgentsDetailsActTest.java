/*
 * Robolectric tests for the agency details screen of a house: the links it opens, the header drawn
 * for each agency state, and the layout for a house with no agency. The tall h2000dp screen gives
 * the page room to lay out in full, so rows lower down can be found by their text and clicked.
 * assertOpens taps a text, takes the next started intent and checks its target screen and one
 * string extra.
 */
package com.velmenix.bonny.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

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
public class AgentsDetailsActTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * The tapped text is also each assertion's message, so a failure names the link that went
     * wrong.
     */
    private static void assertOpens(AgentsDetailsAct agency, String tapped, Class<?> screen, String extra, String value) {
        Ui.click(agency, tapped);
        Intent intent = Ui.nextStarted(agency);
        assertEquals(tapped, screen.getName(), intent.getComponent().getClassName());
        assertEquals(tapped, value, intent.getStringExtra(extra));
    }

    @Test
    public void theAgentCardOpensTheAgencyOfTheHouseWithItsLinks() {
        // Reached the way a user would: from the service image on this house's card on the home
        // page.
        AgentsDetailsAct agency = HouseScreens.fromHomeCard(backend, "13800000001", "Harbour View Residences",
                R.id.home_service_image, AgentsDetailsAct.class);

        Ui.waitForText(agency, "Current state: Renting out | Managed since: 2021-09-01 | Rental type: Guaranteed rent");
        Ui.waitForText(agency, "Rent income");
        Ui.waitForText(agency, "Strata levy");
        // Harbour View Residences has house id 11 in the backend data; both bill lists open
        // RentBillAct and differ only in bill_type, 1 for rent income and 2 for tenant bills.
        assertOpens(agency, "Payments", HouseBillAct.class, "house_id", "11");
        assertOpens(agency, "Rent income", RentBillAct.class, "bill_type", "1");
        assertOpens(agency, "Tenant bills", RentBillAct.class, "bill_type", "2");
        // The strata levy link opens HouseBillAct filtered with order_state 1 rather than with the
        // house id.
        assertOpens(agency, "Strata levy", HouseBillAct.class, "order_state", "1");
        assertOpens(agency, "Domain", AdWebView.class, "web_title", "Domain");
        // A service record's details stay hidden until its row is tapped, so the cleaning note is
        // absent first and shown after the tap.
        assertFalse(Ui.text(agency).contains("Deep cleaning done"));
        Ui.click(agency, "Cleaning before move-in");
        Ui.waitForText(agency, "Deep cleaning done on 2023-08-28");
        // Book again on the cleaning record opens the project with id 1.
        assertOpens(agency, "Book again", ProjectIntroduceAct.class, "project_id", "1");
    }

    @Test
    public void eachAgencyStateShowsItsOwnHeader() {
        // Entry i is the header expected for state i + 1; null marks state 4, which has no header
        // text to wait for.
        String[] shown = {
                "Rental type: Rent-back | Rent-back rate: 5% a year",
                "Current state: Renting out | Managed since: 2023-03-01 | Rental type: Managed letting",
                "Waiting for a tenant | Listed since: 2024-05-01 | Rental channels | Rightmove",
                null,
                "Current lease | Tenant | Lucia Garcia | Lease | 2024-01-01 to 2024-12-31 | Period | Monthly",
                "No records yet",
                "Current state: Trusteeship | Managed since: 2022-07-01 | Rental type: Full trusteeship",
                "Current state: Handed back | Managed since: 2023-01-01 | Handover type: Owner handles"};
        // Each state has its own house on account 13800000003: state s is house id 30 + s, so
        // state 1 is house 31 and state 8 is house 38.
        for (int state = 1; state <= 8; state++) {
            AgentsDetailsAct agency = HouseScreens.start(backend, "13800000003", AgentsDetailsAct.class,
                    "house_id", String.valueOf(30 + state));
            HouseScreens.loaded();
            if (shown[state - 1] != null) {
                Ui.waitForText(agency, shown[state - 1]);
            } else {
                // State 4 is checked through its rent_no_image button instead, which opens the
                // project with id 2.
                agency.findViewById(R.id.rent_no_image).performClick();
                assertEquals("2", Ui.nextStarted(agency).getStringExtra("project_id"));
            }
        }
    }

    @Test
    public void aHouseWithoutAgencyShowsTheEmptyLayoutAndCustomerService() {
        // House 39, the one after the eight state houses, has no agency record.
        AgentsDetailsAct agency = HouseScreens.start(backend, "13800000003", AgentsDetailsAct.class, "house_id", "39");
        Ui.waitForText(agency, "Agency details | No records yet");
        // The customer service icon takes the top bar's place of the payments link.
        assertFalse(Ui.text(agency).contains("Payments"));
    }
}
