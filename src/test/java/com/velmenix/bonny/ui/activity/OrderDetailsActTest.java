/*
 * Robolectric tests of the order detail screen across seeded order states. open logs in as the
 * first seeded user, starts the screen with an order id and waits for the order number "BN2024"
 * plus that id. assertButtons checks exactly which of the four action buttons appear. order reads
 * an order from the server's store, and pickReason taps a reason in the cancel dialog;
 * OrderChildDetailActTest uses both of these. The tests cover cancelling with reason checks, the
 * buttons for each state, the payment countdown's reload, buying again and deleting, and rating a
 * step of the service plan.
 */
package com.velmenix.bonny.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.velmenix.bonny.R;
import com.velmenix.bonny.adapter.CancelOrderItemAdapter;
import com.velmenix.bonny.bean.CancelOrderItemBean;
import com.velmenix.bonny.testing.BackendRule;
import com.velmenix.bonny.testing.Ui;
import com.velmenix.bonny.ui.fragments.OrderDetailServiceFm;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailsActTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void showsAnUnpaidOrderAndCancelsItWithAReason() {
        OrderDetailsAct detail = open("701");
        assertButtons(detail, "Cancel order", "Pay now");
        Ui.click(detail, "Pay now");
        assertEquals(PayAct.class.getName(), Ui.nextStarted(detail).getComponent().getClassName());

        Ui.click(detail, "Cancel order");
        Dialog reasons = ShadowDialog.getLatestDialog();
        Ui.click(reasons.getWindow().getDecorView(), "Cancel order");
        // Confirming with no reason picked only shows a toast, and the dialog stays open.
        assertEquals(Ui.string(R.string.please_select_cancel_reason_text), ShadowToast.getTextOfLatestToast());
        pickReason(reasons, Ui.string(R.string.order_reason_text));
        Ui.click(reasons.getWindow().getDecorView(), "Cancel order");
        // The "other" reason needs typed text, so choosing it alone is refused with its own toast.
        assertEquals(Ui.string(R.string.please_input_other_reason_text), ShadowToast.getTextOfLatestToast());
        pickReason(reasons, "I ordered by mistake");
        Ui.click(reasons.getWindow().getDecorView(), "Cancel order");

        Ui.waitForText(detail, "Delete order");
        assertButtons(detail, "Delete order", "Buy again");
        assertEquals("-100", Store.str(order(backend, "701"), "state"));
        assertEquals("I ordered by mistake", Store.str(order(backend, "701"), "cancelreason"));
        // Once the cancel succeeds, the stored state becomes -100, the chosen reason is saved, and
        // the screen sets RESULT_OK.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(detail).getResultCode());
    }

    @Test
    public void eachStateShowsItsButtons() {
        assertButtons(open("702"), "Cancel order");
        for (String state : new String[]{"707", "714", "708", "713"}) {
            // Each of these seeded orders offers only "Buy again".
            assertButtons(open(state), "Buy again");
        }
        assertButtons(open("703"), "Delete order", "Buy again");
        // An order in euros is paid through customer service.
        OrderDetailsAct euro = open("705");
        Ui.click(euro, "Pay now");
        // A euro order starts no payment screen: nextStarted returns null, and a dialog shows
        // instead.
        assertNull(Ui.nextStarted(euro));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theEndOfThePaymentCountdownReloadsTheOrder() {
        OrderDetailsAct detail = open("701");
        // The stored state changes first, so the reload that follows the countdown's end fetches
        // an order that is no longer payable.
        order(backend, "701").addProperty("state", "-110");
        // Idling runs 31 minutes of main looper time, enough to pass the end of order 701's
        // countdown.
        ShadowLooper.idleMainLooper(31, TimeUnit.MINUTES);
        Ui.waitUntil(() -> !Ui.text(detail).contains("Pay now"));
        assertButtons(detail, "Buy again");
    }

    @Test
    public void buysAgainOrDeletesACompletedOrder() {
        OrderDetailsAct detail = open("704");
        Ui.click(detail, "Buy again");
        Intent goods = Ui.nextStarted(detail);
        assertEquals(ProjectIntroduceAct.class.getName(), goods.getComponent().getClassName());

        Ui.click(detail, "Delete order");
        Ui.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK");
        Ui.waitUntil(detail::isFinishing);
        // A confirmed delete finishes the screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(detail).getResultCode());
        // Once the order is deleted from the store, order returns null for it.
        assertNull(order(backend, "704"));
    }

    @Test
    public void ratesAStepOfTheServicePlan() {
        OrderDetailsAct detail = open("702");
        Ui.click(detail, "Service progress");
        // The plan list is the root view of the OrderDetailServiceFm fragment, found among the
        // fragment manager's fragments after the tab tap.
        RecyclerView steps = (RecyclerView) detail.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OrderDetailServiceFm).findFirst().get().requireView();
        // Step 7023, the third, waits for a rating (the list's header comes first).
        Ui.waitUntil(() -> steps.getAdapter().getItemCount() == 4);
        // With the header at row 0, row 3 is the third step; its very_good_img opens the rating
        // dialog.
        Ui.row(steps, 3).findViewById(R.id.very_good_img).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        Ui.click(dialog.getWindow().getDecorView(), "Submit");

        Ui.waitUntil(() -> !dialog.isShowing());
        JsonObject step = Store.find(Store.list(order(backend, "702"), "feedback"), "7023");
        // Submitting stores grade "3" and isPostGrade "2" on step 7023 in the server's copy.
        assertEquals("3", Store.str(step, "grade"));
        assertEquals("2", Store.str(step, "isPostGrade"));
        // The step's row is redrawn without its rating prompt once the rating is saved.
        Ui.waitUntil(() -> !Ui.text(Ui.row(steps, 3)).contains("Rate this step"));
    }

    private OrderDetailsAct open(String orderId) {
        Ui.logIn(backend, "13800000001");
        OrderDetailsAct detail = Robolectric.buildActivity(OrderDetailsAct.class,
                new Intent().putExtra("order_id", orderId)).setup().get();
        Ui.waitForText(detail, "BN2024" + orderId);
        return detail;
    }

    /** The user's order in the backend stand-in, or null when there is none. */
    static JsonObject order(BackendRule backend, String orderId) {
        // Orders are looked up under 13800000001, the same account that open logs in with.
        return Store.find(Store.list(backend.server().store.userByPhone("13800000001"), "orders"), orderId);
    }

    /** Taps the row of the cancel dialog's reason list that shows the reason. */
    static void pickReason(Dialog dialog, String reason) {
        RecyclerView reasons = dialog.findViewById(R.id.cancel_rv);
        // Rows are matched by their bean titles in the adapter's data, not by on-screen text, so a
        // row does not need to be laid out to be found.
        List<CancelOrderItemBean> items = ((CancelOrderItemAdapter) reasons.getAdapter()).getData();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getTitle().equals(reason)) {
                // Every row whose title matches is tapped, and if none matches, nothing happens.
                Ui.row(reasons, i).performClick();
            }
        }
    }

    private static void assertButtons(Activity detail, String... buttons) {
        String screen = Ui.text(detail);
        // Each of the four known buttons must appear only if it was listed, and substring matching
        // is used. For example, assertButtons(d, "Buy again") on a screen still showing "Pay now"
        // fails at "Pay now", because it expects false and finds true.
        for (String button : new String[]{"Cancel order", "Pay now", "Delete order", "Buy again"}) {
            assertEquals(button + " in " + screen, Arrays.asList(buttons).contains(button), screen.contains(button));
        }
    }
}
