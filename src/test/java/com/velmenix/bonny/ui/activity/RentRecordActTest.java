/*
 * Checks the rental records screen: for house 11 it lists each lease with its type, period, total
 * rent and contract page, and for house 31 it shows the empty view.
 */
package com.velmenix.bonny.ui.activity;


import com.velmenix.bonny.testing.BackendRule;
import com.velmenix.bonny.testing.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The tall screen gives the list room to lay out every record row for the text waits.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class RentRecordActTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void moreRecordsListsTheLeasesWithTheirContracts() {
        RentRecordAct records = HouseScreens.fromAgency(backend, "13800000001", "11", "More records", RentRecordAct.class);

        Ui.waitForText(records, "Type | Lease | Lease | 2021-09-01 to 2023-08-31");
        Ui.waitForText(records, "Type | Renewal | Lease | 2023-09-01 to 2025-08-31 | Total rent:  | 76800 AUD");
        Ui.waitForText(records, "Type | Handover");
        // View contract is expected to open the 2021 lease's contract page.
        HouseScreens.assertOpensPage(records, "View contract", "/html/lease-2021.html");
    }

    @Test
    public void aHouseWithoutLeasesShowsTheEmptyView() {
        RentRecordAct records = HouseScreens.start(backend, "13800000003", RentRecordAct.class, "house_id", "31");
        Ui.waitForText(records, "Rental records | Nothing here yet");
    }
}
