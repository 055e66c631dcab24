/*
 * Robolectric tests drive the consultation order detail screen against the fake backend that
 * BackendRule provides, with a user logged in before each test. The open helper builds the screen
 * from an intent that carries only the order id. It then blocks until text from the loaded order
 * appears, so later assertions see fetched data. One test views order 852's picture, cancels the
 * order through the reason dialog and orders again. The other checks order 853's discount line and
 * the extras handed to payment.
 */
package com.velmenix.bonny.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.shadows.ShadowToast;

/** H4: a consultation order's detail (life/order-detail, life/cancel). */
@RunWith(RobolectricTestRunner.class)
public class ConsultOrderDetailActTest {
    /**
     * JUnit makes a new test instance for each test method, so each test gets its own backend
     * rule.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void logIn() {
        // Runs before each test, so the screens that open load the orders as this user.
        Ui.logIn(backend, "13800000001");
    }

    /** Opens the order as ConsultOrderDetailAct.start does (order lists, messages, push, payment). */
    static ConsultOrderDetailAct open(String id, String shows) {
        // The id goes in as a String extra under "order_id"; no other extra is set.
        Intent intent = new Intent().putExtra("order_id", id);
        ConsultOrderDetailAct detail = Robolectric.buildActivity(ConsultOrderDetailAct.class, intent).setup().get();
        // The wait is on text from the order itself, so the detail request has been answered
        // before the caller asserts.
        Ui.waitForText(detail, shows);
        return detail;
    }

    @Test
    public void cancelsAConsultationWaitingForAReplyThenConsultsAgain() {
        // Order 852 is waiting for a reply and has one attached picture, so its summary reads "1
        // pictures".
        ConsultOrderDetailAct detail = open("852", "How do I open a bank account before I arrive?");
        assertTrue(Ui.text(detail), Ui.text(detail).contains("Waiting for a reply"));
        assertTrue(Ui.text(detail), Ui.text(detail).contains("1 pictures"));
        ((RecyclerView) detail.findViewById(R.id.consult_order_detail_need_rv)).getChildAt(0).performClick();
        Intent big = Ui.nextStarted(detail);
        assertEquals(ImageBigAct.class.getName(), big.getComponent().getClassName());
        // The picture's path is resolved against the backend's base URL, giving base URL +
        // "/img/consult-852.png".
        assertEquals(backend.server().baseUrl() + "/img/consult-852.png", big.getStringArrayListExtra("image_url").get(0));

        Ui.click(detail, "Cancel order");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Without a reason nothing is cancelled.
        dialog.findViewById(R.id.enter_cancel_tv).performClick();
        // The refusal is a toast with the app's own string, and the dialog stays open for a reason
        // to be picked.
        assertEquals(Ui.string(R.string.please_select_cancel_reason_text), ShadowToast.getTextOfLatestToast());
        View reasons = dialog.getWindow().getDecorView();
        // The reasons reach the dialog asynchronously, so the test waits until the option exists
        // before tapping it.
        Ui.waitUntil(() -> Ui.viewWithText(reasons, "I have made other arrangements") != null);
        Ui.click(reasons, "I have made other arrangements");
        dialog.findViewById(R.id.enter_cancel_tv).performClick();
        // Once the cancel request succeeds, the chosen reason shows on the detail as "You
        // cancelled this order: ...".
        Ui.waitForText(detail, "You cancelled this order: I have made other arrangements");
        assertTrue(Ui.text(detail), Ui.text(detail).contains("Cancelled"));

        Ui.click(detail, "Order again");
        // Ordering again starts ConsultAct and also finishes this detail screen.
        assertEquals(ConsultAct.class.getName(), Ui.nextStarted(detail).getComponent().getClassName());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void paysAConsultationAwaitingPayment() {
        ConsultOrderDetailAct detail = open("853", "We shortlist three schools and book the visits.");
        // Order 853 is awaiting payment; its price lines include the first-consultation discount
        // of 30.
        assertTrue(Ui.text(detail), Ui.text(detail).contains("First consultation discount | -¥30.00"));
        Ui.click(detail, "Pay now");
        Intent pay = Ui.nextStarted(detail);
        assertEquals(PayAct.class.getName(), pay.getComponent().getClassName());
        // The order type reaches PayAct as the String "3", and the price as a double compared with
        // delta 0, so it must be exactly 150.0.
        assertEquals("3", pay.getStringExtra("order_type"));
        assertEquals(150.0, pay.getDoubleExtra("order_price", 0), 0);
    }
}
