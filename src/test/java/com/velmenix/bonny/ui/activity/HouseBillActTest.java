/*
 * Tests the bills screen, whose ViewPager holds a to-pay tab (0) and a paid tab (1). The h2000dp
 * qualifier gives a screen tall enough for every bill row to be laid out and read. fromAgency
 * opens the agency screen of house 11 and taps a link there, and tab reports which tab the screen
 * chose.
 */
package com.velmenix.bonny.ui.activity;

import static org.junit.Assert.assertEquals;

import androidx.viewpager.widget.ViewPager;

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
public class HouseBillActTest {
    @Rule
    public BackendRule backend = new BackendRule();

    private static int tab(HouseBillAct bills) {
        // The index of the tab in view.
        return ((ViewPager) bills.findViewById(R.id.rent_record_vp)).getCurrentItem();
    }

    @Test
    public void paymentsShowWhatIsToPayAndWhatIsPaidWithReceipts() {
        HouseBillAct bills = HouseScreens.fromAgency(backend, "13800000001", "11", "Payments", HouseBillAct.class);

        // Expected text is consecutive screen texts joined by " | ", in screen order.
        Ui.waitForText(bills, "Bills are shown in the currency of the country of the house."
                + " | Water May | Due on: 2024-06-05 | 86.40 | AUD | Receipt");
        Ui.waitForText(bills, "Council rates | Paid on: 2024-02-15");
        Ui.waitForText(bills, "Power April | Paid on: 2024-05-09 | 138.90 | AUD | Paid for you");
        // Opened from "Payments", the screen starts on the to-pay tab.
        assertEquals(0, tab(bills));
        HouseScreens.assertOpensPage(bills, "Receipt", "/html/receipt-water.html");
        Ui.click(bills, "Paid");
        assertEquals(1, tab(bills));
    }

    @Test
    public void aPaidItemOfTheAgencyOpensThePaidTab() {
        // Tapping a paid item on the agency screen opens the bills on the paid tab instead.
        HouseBillAct bills = HouseScreens.fromAgency(backend, "13800000001", "11", "Strata levy", HouseBillAct.class);
        assertEquals(1, tab(bills));
    }

    @Test
    public void aHouseWithoutBillsShowsNoPaymentsInBothTabs() {
        HouseBillAct bills = HouseScreens.start(backend, "13800000003", HouseBillAct.class, "house_id", "31");
        // House 31 has no bills, so both tabs show their empty text.
        Ui.waitForText(bills, "No payments yet | No payments yet");
    }
}
