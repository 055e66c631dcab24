/*
 * Drives the school order details screen under Robolectric against the backend that BackendRule
 * starts, and checks what an order shows and where each button leads. Each test stores a login
 * with Ui.logIn before it builds the activity, because the screen loads the order for the stored
 * account. It then idles the main looper until the order number appears, and only after that reads
 * or clicks. Three paths are covered: paying an unpaid order reached from the Orders tab,
 * cancelling and then deleting it, and a completed order's progress and buying again.
 */
package com.velmenix.bonny.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.velmenix.bonny.MainActivity;
import com.velmenix.bonny.R;
import com.velmenix.bonny.testing.BackendRule;
import com.velmenix.bonny.testing.Ui;
import com.velmenix.bonny.ui.activity.PayAct;
import com.velmenix.bonny.ui.activity.ProjectIntroduceAct;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class SchoolOrderDetailsActTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /** Opened as the order list opens a school order (ordertype 0, cid 26). */
    private SchoolOrderDetailsAct open(String orderId) {
        Ui.logIn(backend, "13800000001");
        // The intent carries only the order id, as the order list sends it. The screen fetches
        // everything else itself.
        return show(new Intent().putExtra("order_id", orderId));
    }

    private static SchoolOrderDetailsAct show(Intent intent) {
        SchoolOrderDetailsAct screen = Robolectric.buildActivity(SchoolOrderDetailsAct.class, intent).setup().get();
        // The header shows the order number as "BN2024" followed by the id, so for order 709 the
        // wait ends once "BN2024709" is drawn. That means the load answer has arrived and been
        // posted to the main looper.
        Ui.waitForText(screen, "BN2024" + intent.getStringExtra("order_id"));
        return screen;
    }

    @Test
    public void theOrderListOpensTheSchoolOrderWhichIsPaidFromHere() {
        Ui.logIn(backend, "13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Ui.click(main.findViewById(R.id.tabMenu), "Orders");
        Ui.waitForText(main, "School enrolment");
        Ui.click(main, "School enrolment");
        SchoolOrderDetailsAct screen = show(Ui.nextStarted(main));
        String text = Ui.text(screen);
        // The expected placing time is read from order 709 as the server stored it, not written
        // into the test. The screen must show it with ":00" appended.
        String placed = Store.str(Store.find(Store.list(backend.server().store.userByPhone("13800000001"), "orders"), "709"), "ctime");
        assertTrue(text, text.contains("Awaiting payment") && text.contains("St Mary's School")
                && text.contains("¥2500.00") && text.contains("Leo Lin") && text.contains(placed + ":00"));

        // Go pay must hand PayAct the order id and the price as a double extra. The default of 0
        // makes a missing price fail the check against 2500.
        Ui.click(screen, Ui.string(R.string.go_pay_text));
        Intent pay = Ui.nextStarted(screen);
        assertEquals(PayAct.class.getName(), pay.getComponent().getClassName());
        assertEquals("709", pay.getStringExtra("order_id"));
        assertEquals(2500.0, pay.getDoubleExtra("order_price", 0), 0);
    }

    @Test
    public void cancellingShowsTheOrderCancelledThenDeletingRemovesIt() {
        SchoolOrderDetailsAct screen = open("709");
        Ui.click(screen, Ui.string(R.string.cancel_order_text));
        // The cancel reasons come in the latest dialog. A reason is picked first, then
        // enter_cancel_tv sends the cancellation.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Ui.click(dialog, "I ordered by mistake");
        dialog.findViewById(R.id.enter_cancel_tv).performClick();
        Ui.waitForText(screen, Ui.string(R.string.delete_order_text));
        // After a cancel the screen sets RESULT_OK for whoever started it.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // Both the buttons and the order's tab show the cancelled order.
        String text = Ui.text(screen);
        assertTrue(text, text.contains(Ui.string(R.string.again_buy_text)) && text.contains("Cancelled | The order was cancelled")
                && !text.contains("Awaiting payment"));

        Ui.click(screen, Ui.string(R.string.delete_order_text));
        // The delete confirmation is a simple dialog whose enter button sends the deletion. The
        // screen finishes only once the server has answered, so the store is checked after
        // isFinishing.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_simple_enter).performClick();
        Ui.waitUntil(screen::isFinishing);
        assertNull(Store.find(Store.list(backend.server().store.userByPhone("13800000001"), "orders"), "709"));
    }

    @Test
    public void aCompletedOrderShowsItsProgressAndBuysAgain() {
        SchoolOrderDetailsAct screen = open("710");
        // The service plan tab loads the order's progress in a request of its own, hence the wait
        // for its text.
        Ui.click(screen, Ui.string(R.string.service_plan_text));
        Ui.waitForText(screen, "Kensington Grammar offered a place.");
        assertTrue(Ui.text(screen).contains("2024-01-15 10:00"));

        // On a completed order, buy again leads to the product page.
        Ui.click(screen, Ui.string(R.string.again_buy_text));
        Intent next = Ui.nextStarted(screen);
        assertEquals(ProjectIntroduceAct.class.getName(), next.getComponent().getClassName());
    }
}
