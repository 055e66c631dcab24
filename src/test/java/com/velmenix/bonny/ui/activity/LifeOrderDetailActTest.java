/*
 * Robolectric tests of a life order's detail screen, with the first seeded user logged in before
 * each test. open starts the screen with an order id and waits for a text the order shows, so
 * assertions run only after the order has loaded. One test hands unpaid order 851 to PayAct, then
 * cancels it through the reason dialog. The other reorders order 856, which is in service; this
 * leads to its service's detail page and closes the order screen.
 */
package com.velmenix.bonny.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.velmenix.bonny.R;
import com.velmenix.bonny.testing.BackendRule;
import com.velmenix.bonny.testing.Ui;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** H6: a life order's detail (life/order-detail, life/cancel). */
@RunWith(RobolectricTestRunner.class)
public class LifeOrderDetailActTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void logIn() {
        // @Before runs ahead of every test, so open always finds a logged-in account.
        Ui.logIn(backend, "13800000001");
    }

    private static LifeOrderDetailAct open(String id, String shows) {
        Intent intent = new Intent().putExtra("order_id", id);
        // The activity only asks for the order here, and the wait on the next line holds the test
        // until the order's data is on screen.
        LifeOrderDetailAct detail = Robolectric.buildActivity(LifeOrderDetailAct.class, intent).setup().get();
        Ui.waitForText(detail, shows);
        return detail;
    }

    @Test
    public void showsAnOrderAwaitingPaymentPaysItOrCancelsIt() {
        LifeOrderDetailAct detail = open("851", "Sydney airport pickup");
        String screen = Ui.text(detail);
        assertTrue(screen, screen.contains("Awaiting payment | Please pay to confirm the pickup. | Arriving 2024-06-01 07:30"));
        assertTrue(screen, screen.contains("Early booking discount | -¥20.00"));
        assertTrue(screen, screen.contains("¥280.00"));
        Ui.click(detail, "Pay now");
        Intent pay = Ui.nextStarted(detail);
        assertEquals(PayAct.class.getName(), pay.getComponent().getClassName());
        // The price sent to payment is the displayed total of ¥280.00, which is already net of the
        // ¥20.00 discount; the order type passed is "2".
        assertEquals("2", pay.getStringExtra("order_type"));
        assertEquals(280.0, pay.getDoubleExtra("order_price", 0), 0);

        Ui.click(detail, "Cancel order");
        Dialog dialog = ShadowDialog.getLatestDialog();
        View reasons = dialog.getWindow().getDecorView();
        // The cancel reasons arrive in the dialog after it opens, so the test waits for the row
        // before tapping it.
        Ui.waitUntil(() -> Ui.viewWithText(reasons, "I have made other arrangements") != null);
        Ui.click(reasons, "I have made other arrangements");
        // enter_cancel_tv confirms the chosen reason, and once the cancel has gone through the
        // screen shows "Cancelled" with an "Order again" button.
        dialog.findViewById(R.id.enter_cancel_tv).performClick();
        Ui.waitForText(detail, "Cancelled");
        assertTrue(Ui.text(detail), Ui.text(detail).contains("Order again"));
    }

    @Test
    public void anOrderInServiceIsOrderedOnceMoreFromItsService() {
        LifeOrderDetailAct detail = open("856", "Heathrow airport pickup");
        Ui.click(detail, "Order once more");
        Intent next = Ui.nextStarted(detail);
        assertEquals(LifeDetailAct.class.getName(), next.getComponent().getClassName());
        // Order 856 belongs to service 804, so the new detail page opens for that project, and
        // this screen finishes itself.
        assertEquals("804", next.getStringExtra("project_id"));
        assertTrue(detail.isFinishing());
    }
}
