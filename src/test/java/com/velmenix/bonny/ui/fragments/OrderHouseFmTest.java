/*
 * Tests the house orders page under MainActivity's Orders tab against one user's orders in the
 * test backend. It checks paging, which detail screen each kind of order opens, and which action
 * buttons each order state shows and where they lead. It also checks that a rating reloads the
 * list and that a cancelled order can be deleted. Every test first calls openOrders, which sets
 * main and list; orders and row read through list. row finds an order by id in the adapter's data
 * and scrolls it into view. page is package-visible so OrderLifeFmTest can find its own page the
 * same way.
 */
package com.velmenix.bonny.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velmenix.bonny.MainActivity;
import com.velmenix.bonny.R;
import com.velmenix.bonny.adapter.OrderAdapter;
import com.velmenix.bonny.bean.OrderListBean;
import com.velmenix.bonny.school.SchoolOrderDetailsAct;
import com.velmenix.bonny.testing.BackendRule;
import com.velmenix.bonny.testing.Lists;
import com.velmenix.bonny.testing.Ui;
import com.velmenix.bonny.ui.activity.AppraiseOrderAct;
import com.velmenix.bonny.ui.activity.OrderChildDetailAct;
import com.velmenix.bonny.ui.activity.OrderDetailsAct;
import com.velmenix.bonny.ui.activity.PayAct;
import com.velmenix.bonny.ui.activity.ProjectIntroduceAct;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class OrderHouseFmTest {
    @Rule
    public BackendRule backend = new BackendRule();

    private MainActivity main;
    private RecyclerView list;

    @Test
    public void listsTheOrdersPageByPageAndOpensEachKindOfOrder() {
        openOrders();
        // The first load shows 10 orders; paging then continues until the list holds 14 rows.
        assertEquals(10, orders().getData().size());
        Lists.pageToEnd(list, 14);

        // These three orders are of different kinds, and each opens its own detail screen with the
        // id in order_id.
        row("701").performClick();
        assertStarted(OrderDetailsAct.class, "701");
        row("711").performClick();
        assertStarted(OrderChildDetailAct.class, "711");
        row("709").performClick();
        assertStarted(SchoolOrderDetailsAct.class, "709");
    }

    @Test
    public void eachStateShowsItsButtons() {
        openOrders();
        assertButtons("701", "Pay now");
        assertButtons("702", "查看进度");
        // With no labels given, the row must show none of the six action labels.
        assertButtons("707");
        assertButtons("706", "Delete order");
        assertButtons("708", "Delete order");
        assertButtons("703", "Rate order", "Buy again");
        assertButtons("704", "Buy again");

        Ui.viewWithText(row("701"), "Pay now").performClick();
        Intent pay = Ui.nextStarted(main);
        assertEquals(PayAct.class.getName(), pay.getComponent().getClassName());
        Ui.viewWithText(row("704"), "Buy again").performClick();
        assertEquals(ProjectIntroduceAct.class.getName(), Ui.nextStarted(main).getComponent().getClassName());
        Ui.viewWithText(row("702"), "查看进度").performClick();
        assertStarted(OrderDetailsAct.class, "702");

        // A rating that returns OK reloads the list, and the rated order offers no rating again.
        Ui.viewWithText(row("703"), "Rate order").performClick();
        Intent rate = assertStarted(AppraiseOrderAct.class, "703");
        // The store is changed before the result arrives, so the reload that the result triggers
        // reads 703 as rated.
        Store.find(Store.list(backend.server().store.userByPhone("13800000001"), "orders"), "703")
                .addProperty("iscomment", "1");
        // Handing RESULT_OK to main, as the rating screen would on finishing, is what starts the
        // reload.
        Shadows.shadowOf(main).receiveResult(rate, Activity.RESULT_OK, null);
        Ui.waitUntil(() -> !Ui.text(row("703")).contains("Rate order"));
    }

    @Test
    public void aClosedOrderShowsNoButtons() {
        openOrders();
        // 713 is not among the first 10 rows, so the test pages to the end first.
        Lists.pageToEnd(list, 14);
        View closed = row("713");
        // isShown is false if the button or any ancestor is hidden, so this covers a hidden row
        // area as well as a hidden button.
        assertFalse(closed.findViewById(R.id.order_btn_left).isShown());
        assertFalse(closed.findViewById(R.id.order_btn_right).isShown());
    }

    @Test
    public void deletesACancelledOrder() {
        openOrders();
        Ui.viewWithText(row("706"), "Delete order").performClick();
        // The delete asks for confirmation in a dialog, and OK is looked up in that dialog's own
        // window.
        Ui.viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK").performClick();
        Ui.waitUntil(() -> orders().getData().stream().noneMatch(o -> o.getId().equals("706")));
        // With 13 orders and 10 per page, the former eleventh order is now tenth on page one,
        // which was loaded before the delete. Paging on adds only the 3 rows of page two to the 9
        // still shown, 12 in all.
        assertEquals(13, Store.list(backend.server().store.userByPhone("13800000001"), "orders").size());
        // The rows after the deleted one moved up a page, so the last page asked for is empty:
        // the rows already shown stay.
        Lists.pageToEnd(list, 12);
    }

    private void openOrders() {
        Ui.logIn(backend, "13800000001");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Ui.click(main, "Orders");
        list = page(main, OrderHouseFm.class).findViewById(R.id.xRecyclerView);
        // Tests start only once the first page has rows.
        Ui.waitUntil(() -> orders().getData().size() > 0);
    }

    /** The view of the Orders tab's page of this kind, once the tab has shown it. */
    static View page(MainActivity main, Class<? extends Fragment> kind) {
        // The Orders tab holds its pages as child fragments of an OrderFragment, which may appear
        // after the click returns. The test therefore waits until one of the requested kind has a
        // view, and the loop then returns it. AssertionError is reached only if no such fragment
        // is found after the wait.
        Ui.waitUntil(() -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof OrderFragment && f.getChildFragmentManager().getFragments().stream()
                        .anyMatch(p -> kind.isInstance(p) && p.getView() != null)));
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            for (Fragment p : f instanceof OrderFragment ? f.getChildFragmentManager().getFragments()
                    : java.util.Collections.<Fragment>emptyList()) {
                if (kind.isInstance(p)) {
                    return p.getView();
                }
            }
        }
        throw new AssertionError();
    }

    private OrderAdapter orders() {
        return (OrderAdapter) list.getAdapter();
    }

    /** The row of the order, scrolled into view. */
    private View row(String orderId) {
        // position starts at -1 and is raised before the id check, so on a match it is that
        // order's index.
        int position = -1;
        for (OrderListBean.DataBean.ListBean order : orders().getData()) {
            position++;
            if (order.getId().equals(orderId)) {
                break;
            }
        }
        return Ui.row(list, position);
    }

    private void assertButtons(String orderId, String... buttons) {
        String row = Ui.text(row(orderId));
        for (String button : new String[]{"Pay now", "Cancel order", "查看进度", "Delete order", "Rate order", "Buy again"}) {
            // Each of the six labels must be present exactly when it is expected, so an extra
            // label fails as surely as a missing one; the message carries the row's text.
            assertEquals(orderId + ": " + row, java.util.Arrays.asList(buttons).contains(button), row.contains(button));
        }
    }

    private Intent assertStarted(Class<?> screen, String orderId) {
        Intent next = Ui.nextStarted(main);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // The intent is returned so a caller can later hand a result back for it.
        assertEquals(orderId, next.getStringExtra("order_id"));
        return next;
    }
}
