/*
 * Checks the rent bill list and its entry detail for an owner and a tenant, reached through
 * HouseScreens.fromAgency, against the test backend's bills. It covers the totals and rows of
 * house 11, a bill the server does not know, and a house with no bills.
 */
package com.velmenix.bonny.ui.activity;

import static org.junit.Assert.assertEquals;

import com.velmenix.bonny.testing.BackendRule;
import com.velmenix.bonny.testing.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The 2000dp-tall screen gives the lists room, so rows further down are laid out and can be found
 * by their text.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class RentBillActTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void theOwnersBillsShowTotalsAndOpenAnEntrysDetail() {
        RentBillAct bills = HouseScreens.fromAgency(backend, "13800000001", "11", "View bills", RentBillAct.class);

        // Received is income minus expenses: 38400.00 - 2150.00 = 36250.00.
        Ui.waitForText(bills, "Total income: 38400.00 AUD | Total expenses: 2150.00 AUD | Received: 36250.00 AUD");
        // Each row keeps the same rule: 16000.00 - 870.00 = 15130.00.
        Ui.waitForText(bills, "2024 | 2024-01-01 to 2024-05-31 | 16000.00 | 870.00 | 15130.00");
        Ui.waitForText(bills, "Management fee | 2024-05-05");
        RentBillDetailAct detail = HouseScreens.open(bills, "Rent May", RentBillDetailAct.class);
        Ui.waitForText(detail, "Rent May | 3200.00 | AUD | Date | 2024-05-05 | Number | 5101"
                + " | Paid to | 2024-05-05 | Details | Monthly rent");
        HouseScreens.assertOpensPage(detail, "Remittance voucher", "/html/voucher-5101.html");
    }

    @Test
    public void theTenantsBillsOpenAnEntrysDetail() {
        RentBillAct bills = HouseScreens.fromAgency(backend, "13800000001", "11", "Tenant bills", RentBillAct.class);

        Ui.waitForText(bills, "Total income: 19200.00 AUD");
        Ui.waitForText(bills, "Tom Baker | 2023-09-01 to 2024-08-31");
        RentBillDetailAct detail = HouseScreens.open(bills, "Bond", RentBillDetailAct.class);
        Ui.waitForText(detail, "Bond | 6400.00 | AUD | Date | 2023-09-01 | Number | 5202");
        // The detail opened from the tenant bills carries bill_type "2".
        assertEquals("2", detail.getIntent().getStringExtra("bill_type"));
    }

    @Test
    public void aBillTheServerDoesNotKnowShowsRetry() {
        RentBillDetailAct detail = HouseScreens.start(backend, "13800000001", RentBillDetailAct.class,
                "bill_type", "1", "house_id", "9999");
        // House 9999 has no such bill on the backend, so the detail shows the network error with
        // Retry.
        Ui.waitForText(detail, "The network is not available | Retry");
    }

    @Test
    public void aHouseWithoutRentBillsShowsTheEmptyView() {
        RentBillAct bills = HouseScreens.fromAgency(backend, "13800000003", "31", "View bills", RentBillAct.class);
        // The View bills entry of house 31 starts the list with bill_type "2", the same value the
        // tenant detail carried.
        assertEquals("2", bills.getIntent().getStringExtra("bill_type"));
        Ui.waitForText(bills, "Bills | No payments yet");
    }
}
