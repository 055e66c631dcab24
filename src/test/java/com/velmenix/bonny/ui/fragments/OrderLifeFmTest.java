/*
 * Tests the life orders page of MainActivity's Orders tab. It finds the page through
 * OrderHouseFmTest.page, switches to it by its tab label and waits for at least six rows. It
 * checks that only an unpaid row offers Pay, and that Pay starts the payment screen with the order
 * type and price. It also checks that life and consult rows open their own detail screens with the
 * order id.
 */
package com.velmenix.bonny.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.velmenix.bonny.MainActivity;
import com.velmenix.bonny.R;
import com.velmenix.bonny.testing.BackendRule;
import com.velmenix.bonny.testing.Ui;
import com.velmenix.bonny.ui.activity.ConsultOrderDetailAct;
import com.velmenix.bonny.ui.activity.LifeOrderDetailAct;
import com.velmenix.bonny.ui.activity.PayAct;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrderLifeFmTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void listsLifeAndConsultOrdersWithPayOnlyWhileUnpaid() {
        Ui.logIn(backend, "13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Ui.click(main, "Orders");
        // The page's view is looked up before its tab is clicked; page itself waits until the
        // child fragment has a view.
        RecyclerView list = OrderHouseFmTest.page(main, OrderLifeFm.class).findViewById(R.id.xRecyclerView);
        Ui.click(main, "生活服务");
        Ui.waitUntil(() -> list.getAdapter().getItemCount() >= 6);

        // Rows, newest first: 851 airport pickup (30), 852 consultation (20), 853 consultation (30)...
        assertTrue(Ui.text(Ui.row(list, 0)).contains("Pay"));
        // The second row is paid, so it offers no Pay.
        assertFalse(Ui.text(Ui.row(list, 1)).contains("Pay"));
        Ui.viewWithText(Ui.row(list, 0), "Pay").performClick();
        Intent pay = Ui.nextStarted(main);
        assertEquals(PayAct.class.getName(), pay.getComponent().getClassName());
        // order_type is passed as the string "2", and the price as a double that must equal 280.0
        // exactly, since the delta is 0.
        assertEquals("2", pay.getStringExtra("order_type"));
        assertEquals(280.0, pay.getDoubleExtra("order_price", 0), 0);

        // Tapping the row itself, not a button, opens the life order detail.
        Ui.row(list, 0).performClick();
        Intent life = Ui.nextStarted(main);
        assertEquals(LifeOrderDetailAct.class.getName(), life.getComponent().getClassName());
        assertEquals("851", life.getStringExtra("order_id"));
        // The consult row opens its detail through its View button.
        Ui.viewWithText(Ui.row(list, 1), "View").performClick();
        Intent consult = Ui.nextStarted(main);
        assertEquals(ConsultOrderDetailAct.class.getName(), consult.getComponent().getClassName());
        assertEquals("852", consult.getStringExtra("order_id"));
    }
}
