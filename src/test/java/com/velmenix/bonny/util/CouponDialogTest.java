/*
 * Opens the coupon dialog the way the product screen does, from the callback of the goods request,
 * on a bare activity, and works inside the dialog's window. It claims one coupon and checks that a
 * row claimed to its limit ignores taps. It then scrolls to a row that can be claimed again and
 * claims it. held counts the user's coupons of one template in the backend store, so each claim is
 * checked in the store as well as in the row label.
 */
package com.velmenix.bonny.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.velmenix.bonny.R;
import com.velmenix.bonny.bean.ProjectGoodsBean;
import com.velmenix.bonny.testing.BackendRule;
import com.velmenix.bonny.testing.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.api.ProjectApi;
import callback.HttpCallback;

/**
 * Claiming a product's coupon in the coupon dialog, opened as the product screen opens it
 * (packet/goods, then PickerDialogs.showCouponDialog), for house cleaning (goods 1), whose four
 * coupons the user can claim, has claimed up to the limit, or can claim again.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponDialogTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Counts entries of the user's coupons array whose template field equals the argument; with
     * none of that template it returns 0.
     */
    private int held(String template) {
        int held = 0;
        for (JsonElement c : backend.server().store.userByPhone("13800000001").getAsJsonArray("coupons")) {
            held += template.equals(c.getAsJsonObject().get("template").getAsString()) ? 1 : 0;
        }
        return held;
    }

    @Test
    public void claimingACouponAddsItOnceAndTheRowFollowsTheLimit() {
        Ui.logIn(backend, "13800000001");
        Activity product = Robolectric.buildActivity(Activity.class).setup().get();
        ProjectApi.getProjectGoods("1", new HttpCallback<ProjectGoodsBean>() {
            @Override
            public void onSuccess(ProjectGoodsBean value) {
                PickerDialogs.showCouponDialog(product, "1", value.getData().getList());
            }
        });
        // The dialog appears only after the goods request answers, so the test waits for it before
        // taking its window.
        Ui.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog shown = ShadowDialog.getLatestDialog();
        View dialog = shown.getWindow().getDecorView();
        // Waiting for a coupon title makes sure the rows have been bound before any tap.
        Ui.waitUntil(() -> Ui.viewWithText(dialog, "¥30 cleaning voucher") != null);

        Ui.click(dialog, "Get now");
        Ui.waitUntil(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        // One claim adds exactly one t8 coupon to the store.
        assertEquals(1, held("t8"));
        // Once claimed, the row no longer offers Get now.
        Ui.waitUntil(() -> Ui.viewWithText(dialog, "Get now") == null);

        // Resetting the toasts means the count below sees only what tapping Received shows.
        ShadowToast.reset();
        Ui.click(dialog, "Received");
        Ui.waitUntil(() -> true);
        assertEquals(0, ShadowToast.shownToastCount());

        ((RecyclerView) dialog.findViewById(R.id.coupon_rv)).scrollToPosition(3);
        Ui.waitUntil(() -> Ui.viewWithText(dialog, "Get again") != null);
        Ui.click(dialog, "Get again");
        // The row's count label reads x4 after this claim, matching the 4 t1 coupons now in the
        // store.
        Ui.waitUntil(() -> Ui.viewWithText(dialog, "x4") != null);
        assertEquals(4, held("t1"));
        Ui.click(dialog, "Close");
        assertFalse(shown.isShowing());
    }
}
