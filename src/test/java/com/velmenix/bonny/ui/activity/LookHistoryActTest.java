/*
 * Robolectric tests of a house's rental history: when reached from the agency flow for house 35,
 * it lists past tenancies and opens a contract page, and when started directly for house 39, it
 * shows the empty view.
 */
package com.velmenix.bonny.ui.activity;


import com.velmenix.bonny.testing.BackendRule;
import com.velmenix.bonny.testing.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LookHistoryActTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void historyOfTheCurrentLeaseListsThePastTenanciesWithTheirContracts() {
        LookHistoryAct history = HouseScreens.fromAgency(backend, "13800000003", "35", "History", LookHistoryAct.class);

        // One row's fields appear joined by " | ", from tenant through lease dates, period, rent
        // and currency.
        Ui.waitForText(history, "Tenant | Pablo Ruiz | Lease | 2023-01-01 to 2023-12-31 | Period | Monthly | Rent | 1700 | EUR");
        Ui.waitForText(history, "Tenant | Lucia Garcia");
        // The test taps "View contract" and checks that the opened page's path names house 35 and
        // the 2023 lease.
        HouseScreens.assertOpensPage(history, "View contract", "/html/contract-35-2023.html");
    }

    @Test
    public void aHouseWithoutPastTenanciesShowsTheEmptyView() {
        LookHistoryAct history = HouseScreens.start(backend, "13800000003", LookHistoryAct.class, "house_id", "39");
        // The empty view's title and message are shown together when house 39 has no past
        // tenancies.
        Ui.waitForText(history, "Rental history | Nothing here yet");
    }
}
