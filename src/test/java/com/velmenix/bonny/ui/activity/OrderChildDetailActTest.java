/*
 * Robolectric tests of child order 711, a quote under parent order 702, opened with the first
 * seeded user logged in. open waits for the order number before any assertions. The first test
 * pays, opens the parent order, and cancels the quote with a reason; it then checks that the
 * server's store records state -100. The second sets the stored state to 99 and pulls the screen
 * down to refresh it. After the refresh, "Pay now" is gone and asking about the order leads to a
 * phone call. pullDown synthesises the touches for the pull.
 */
package com.velmenix.bonny.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.velmenix.bonny.R;
import com.velmenix.bonny.testing.BackendRule;
import com.velmenix.bonny.testing.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class OrderChildDetailActTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void showsAQuoteWithPayAndALinkToItsParentOrderAndCancelsIt() {
        OrderChildDetailAct child = open();
        String screen = Ui.text(child);
        assertTrue(screen, screen.contains("Extra repair quote") && screen.contains("Tap replacement"));

        Ui.click(child, "Pay now");
        Intent pay = Ui.nextStarted(child);
        assertEquals(PayAct.class.getName(), pay.getComponent().getClassName());
        assertEquals("711", pay.getStringExtra("order_id"));
        // The quote's price, 260.0, is passed to payment along with order id 711.
        assertEquals(260.0, pay.getDoubleExtra("order_price", 0), 0);

        View parentOrder = Ui.viewWithText(child.getWindow().getDecorView(), "House cleaning");
        // The "House cleaning" text view has no click listener of its own, so the test climbs its
        // parents to the first view that has one, which is the row that opens the parent order.
        while (!parentOrder.hasOnClickListeners()) {
            parentOrder = (View) parentOrder.getParent();
        }
        parentOrder.performClick();
        Intent parent = Ui.nextStarted(child);
        assertEquals(OrderDetailsAct.class.getName(), parent.getComponent().getClassName());
        assertEquals("702", parent.getStringExtra("order_id"));

        Ui.click(child, "Cancel order");
        Dialog reasons = ShadowDialog.getLatestDialog();
        OrderDetailsActTest.pickReason(reasons, "The problem has been fixed");
        // This taps the dialog's own "Cancel order" button, which confirms the reason; the
        // screen's button of the same name only opened the dialog.
        Ui.click(reasons.getWindow().getDecorView(), "Cancel order");
        Ui.waitForText(child, "Ask about order");
        // Once cancelled, the screen offers only "Ask about order", and the server's copy of 711
        // holds state -100.
        assertEquals("-100", Store.str(OrderDetailsActTest.order(backend, "711"), "state"));
    }

    @Test
    public void aPaidQuoteOffersACallToCustomerServiceOnRefresh() {
        OrderChildDetailAct child = open();
        // Changing the server's copy does not change the screen until it reloads, which the pull
        // triggers.
        OrderDetailsActTest.order(backend, "711").addProperty("state", "99");
        pullDown(child.findViewById(R.id.xPullDown));
        Ui.waitForText(child, "Ask about order");
        assertFalse(Ui.text(child).contains("Pay now"));

        Ui.click(child, "Ask about order");
        Ui.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Call");
        Intent call = Ui.nextStarted(child);
        // The call intent's data is a tel: URI built from the service_phone string.
        assertEquals("tel:" + Ui.string(R.string.service_phone), call.getDataString());
    }

    private OrderChildDetailAct open() {
        Ui.logIn(backend, "13800000001");
        OrderChildDetailAct child = Robolectric.buildActivity(OrderChildDetailAct.class,
                new Intent().putExtra("order_id", "711")).setup().get();
        // The order number BN2024711 appearing means the order has loaded.
        Ui.waitForText(child, "BN2024711");
        return child;
    }

    /** A finger pulls the view down from its top and lets go. */
    private static void pullDown(View view) {
        long t = SystemClock.uptimeMillis();
        // Each pair is an action and a y position: the finger goes down at y 10, moves to 200 and
        // then 600, and lifts at 600, a 590-pixel pull.
        for (float[] at : new float[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 200},
                {MotionEvent.ACTION_MOVE, 600}, {MotionEvent.ACTION_UP, 600}}) {
            // Every event shares down time and event time t, with x fixed at 50 and no meta state.
            MotionEvent event = MotionEvent.obtain(t, t, (int) at[0], 50, at[1], 0);
            view.dispatchTouchEvent(event);
            // Each event goes back to MotionEvent's pool once dispatched.
            event.recycle();
        }
    }
}
