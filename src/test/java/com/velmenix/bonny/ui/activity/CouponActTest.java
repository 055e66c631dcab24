/*
 * Tests the coupon screen as reached from the Me tab of MainActivity, against backend data of 13
 * coupons on tab 0 and 12 on tab 1. open returns only once each tab holds its first page of 10.
 * list reads a tab's adapter data, and redeem fills and confirms the redeem dialog without
 * waiting. The tests cover a successful redemption, refused codes, and paging both lists to their
 * end.
 */
package com.velmenix.bonny.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velmenix.bonny.MainActivity;
import com.velmenix.bonny.R;
import com.velmenix.bonny.bean.CouponBean;
import com.velmenix.bonny.testing.BackendRule;
import com.velmenix.bonny.testing.Lists;
import com.velmenix.bonny.testing.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** My coupons as Mine opens them, for a user with 13 coupons and 12 offline coupons. */
@RunWith(RobolectricTestRunner.class)
public class CouponActTest {
    /**
     * Each test gets a fresh backend, so codes redeemed in one test are unused in the next.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    private CouponAct open() {
        Ui.logIn(backend, "13800000001");
        // Going through MainActivity's Me and Coupons taps builds CouponAct from the exact intent
        // the app sends.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Ui.click(main, "Me");
        Ui.click(main, "Coupons");
        CouponAct coupons = Robolectric.buildActivity(CouponAct.class, Ui.nextStarted(main)).setup().get();
        // With 13 and 12 items, each tab's first page is a full 10, so both sizes must reach 10
        // before the tests assert.
        Ui.waitUntil(() -> list(coupons, 0).getData().size() == 10 && list(coupons, 1).getData().size() == 10);
        return coupons;
    }

    @SuppressWarnings("unchecked")
    private static BaseQuickAdapter<CouponBean.DataBean.ListBean, ?> list(CouponAct coupons, int tab) {
        // The cast is unchecked because the adapter's item type is erased at runtime;
        // Lists.tabList picks the RecyclerView of the given tab index.
        return (BaseQuickAdapter<CouponBean.DataBean.ListBean, ?>) Lists.tabList(coupons, tab).getAdapter();
    }

    /** Opens the redeem dialog, enters the code and confirms; returns the dialog. */
    private static Dialog redeem(CouponAct coupons, String code) {
        coupons.findViewById(R.id.convert_coupon).performClick();
        // The latest dialog is the redeem dialog that the click above just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editext)).setText(code);
        // Returns right after confirming; each caller waits on the toast or on the dialog's state
        // itself.
        dialog.findViewById(R.id.enter).performClick();
        return dialog;
    }

    @Test
    public void redeemingACodeAddsItsCouponToTheList() {
        CouponAct coupons = open();
        // Before any redemption, these are the first entries of the two tabs.
        assertEquals("¥50 voucher", list(coupons, 0).getData().get(0).getName());
        assertEquals("Window cleaning voucher", list(coupons, 1).getData().get(0).getName());

        Dialog dialog = redeem(coupons, "BONNY2024");
        // A valid code closes the dialog only after the server accepts it, so the test waits for
        // that.
        Ui.waitUntil(() -> !dialog.isShowing());
        assertEquals(Ui.string(R.string.convert_success_text), ShadowToast.getTextOfLatestToast());
        // The redeemed coupon arrives when the list reloads, as the new first entry of tab 0.
        Ui.waitUntil(() -> "¥80 voucher".equals(list(coupons, 0).getData().get(0).getName()));

        Ui.click(coupons, "How to use");
        // "How to use" opens AgreementWebview.
        assertEquals(AgreementWebview.class.getName(), Ui.nextStarted(coupons).getComponent().getClassName());
    }

    @Test
    public void aWrongUsedOrEmptyCodeIsRefusedAndTheDialogStays() {
        CouponAct coupons = open();
        Dialog wrong = redeem(coupons, "NOSUCHCODE");
        // The server's refusal message is shown verbatim as a toast, and the dialog stays open for
        // another try.
        Ui.waitUntil(() -> "This redeem code does not exist".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(wrong.isShowing());
        wrong.dismiss();

        // The first use of SPRING50 succeeds and closes the dialog, which makes the second use
        // below a repeat.
        Dialog first = redeem(coupons, "SPRING50");
        Ui.waitUntil(() -> !first.isShowing());
        Dialog twice = redeem(coupons, "SPRING50");
        Ui.waitUntil(() -> "This redeem code has already been used".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(twice.isShowing());
        twice.dismiss();

        // A code of only spaces is refused on the device with no request, so the toast is checked
        // without waiting.
        Dialog empty = redeem(coupons, "  ");
        assertEquals(Ui.string(R.string.please_input_convert_number_text), ShadowToast.getTextOfLatestToast());
        assertTrue(empty.isShowing());
        // 13 coupons plus the one SPRING50 gives 14; the wrong, repeated and blank codes added
        // none.
        assertEquals(14, backend.server().store.userByPhone("13800000001").getAsJsonArray("coupons").size());
    }

    @Test
    public void bothListsLoadTenAtATimeToTheEnd() {
        CouponAct coupons = open();
        // Pages through each list by tens: tab 0 loads 10 then 3, and tab 1 loads 10 then 2.
        Lists.pageToEnd(Lists.tabList(coupons, 0), 13);
        Lists.pageToEnd(Lists.tabList(coupons, 1), 12);
    }
}
