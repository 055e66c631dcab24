/*
 * Checks the service report list of a house: for house 11 it lists the house's orders and each
 * row's button opens the detail screen for that order's kind, and for house 12 it shows the empty
 * view.
 */
package com.velmenix.bonny.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.velmenix.bonny.R;
import com.velmenix.bonny.testing.BackendRule;
import com.velmenix.bonny.testing.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Nothing in the app starts this screen; it is started as the host can, with the house id and title. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ServiceReportActTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void listsTheOrdersOfTheHouseAndOpensEachByItsKind() {
        ServiceReportAct report = HouseScreens.start(backend, "13800000001", ServiceReportAct.class,
                "house_id", "11", "house_title", "Harbour View Residences");
        Ui.waitForText(report, "Harbour View Residences | Quote order | Awaiting payment | Extra repair quote");
        Ui.waitForText(report, "Lease management");
        // View report opens the child order detail of order 711.
        Ui.click(report, "View report");
        Intent child = Ui.nextStarted(report);
        assertEquals(OrderChildDetailAct.class.getName(), child.getComponent().getClassName());
        assertEquals("711", child.getStringExtra("order_id"));
        RecyclerView list = report.findViewById(R.id.xRecyclerView);
        // The second row's detail button opens the full order details rather than the child
        // detail.
        list.getChildAt(1).findViewById(R.id.order_item_look_detail).performClick();
        assertEquals(OrderDetailsAct.class.getName(), Ui.nextStarted(report).getComponent().getClassName());
    }

    @Test
    public void aHouseWithoutOrdersShowsTheEmptyView() {
        // House 12 is asked for under the same user as house 11, and the backend lists no orders
        // for it.
        ServiceReportAct report = HouseScreens.start(backend, "13800000001", ServiceReportAct.class,
                "house_id", "12", "house_title", "Parkside Lofts");
        Ui.waitForText(report, "Parkside Lofts | Nothing here yet");
    }
}
