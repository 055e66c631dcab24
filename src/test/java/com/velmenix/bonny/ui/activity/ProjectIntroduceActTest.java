/*
 * Exercises the service detail screen against the test backend: pricing the chosen spec with
 * add-ons and extras, the video header, sharing, customer service, coupon claiming, the login gate
 * and the sold-out redirect. Each test opens the screen through open, which starts it from a plain
 * host, waits for the service text to load, and then checks the intents it starts, the dialogs and
 * toasts it shows, the clipboard and the page stats the backend received.
 */
package com.velmenix.bonny.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velmenix.bonny.R;
import com.velmenix.bonny.testing.BackendRule;
import com.velmenix.bonny.testing.Ui;
import com.velmenix.bonny.widget.TinyVideo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProjectIntroduceActTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /** Opens the service as the home page's banners and channels do. */
    static ProjectIntroduceAct open(String id) {
        Activity host = OrderTaps.host();
        ProjectIntroduceAct.start(host, id);
        // OrderTaps.open fails unless the started intent names ProjectIntroduceAct.
        return OrderTaps.open(ProjectIntroduceAct.class, Ui.nextStarted(host));
    }

    @Test
    public void theChosenSpecAddOnsAndExtrasArePricedAndGoToTheOrder() {
        Ui.logIn(backend, "13800000001");
        ProjectIntroduceAct act = open("1");
        Ui.waitForText(act, "Book two days ahead");
        // The backend may not have the stat yet when the text shows, so the test waits for one
        // before reading its page field.
        Ui.waitUntil(() -> backend.server().lastStat() != null);
        assertEquals("goodsdetail", backend.server().lastStat().get("page").getAsString());

        Ui.click(act, "Book now");
        View dialog = OrderTaps.dialogWith("Frequency");
        Ui.click(dialog, "60-120 m2");
        Ui.click(dialog, "Weekly");
        Ui.click(dialog, "Balcony");
        dialog.findViewById(R.id.b2b_add).performClick();
        // Spec 104 costs 1899; the balcony adds 50 and one window 50 more.
        assertEquals("¥1999.00", ((TextView) dialog.findViewById(R.id.project_price)).getText().toString());
        // Tapped where it shows, as a finger does: a button of no height takes no tap.
        View enter = dialog.findViewById(R.id.project_enter);
        int[] at = new int[2];
        enter.getLocationInWindow(at);
        // Down then up, both at the button's centre: its top-left in the window plus half its
        // width and height.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            dialog.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + enter.getWidth() / 2f, at[1] + enter.getHeight() / 2f, 0));
        }
        // A View handles a tap's click on ACTION_UP by posting it, so the main looper is idled to
        // run it before the started intent is read.
        ShadowLooper.idleMainLooper();

        Intent order = Ui.nextStarted(act);
        assertEquals(EnterOrderAct.class.getName(), order.getComponent().getClassName());
        // goods_id carries the chosen spec 104, not the service id 1.
        assertEquals("104", order.getStringExtra("goods_id"));
        assertEquals("1, 0", order.getStringExtra("item_price"));
        assertEquals("1", order.getStringExtra("add_price"));
    }

    @Test
    public void videoHeaderShareCustomerServiceAndClaimingACoupon() {
        Ui.logIn(backend, "13800000001");
        ProjectIntroduceAct act = open("1");
        Ui.waitForText(act, "Book two days ahead");
        // The video view only exists once the header has loaded, so it is awaited before it is
        // read.
        Ui.waitUntil(() -> act.findViewById(R.id.jz_video) != null);
        TinyVideo video = act.findViewById(R.id.jz_video);
        assertTrue(video.jzDataSource.getCurrentUrl().toString().endsWith("/img/cleaning-video.mp4"));

        act.findViewById(R.id.shareImage).performClick();
        OrderTaps.dialog().findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) act.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link ends with the share page of service 1.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().endsWith("/html/share-goods-1.html"));
        act.findViewById(R.id.shareImage).performClick();
        OrderTaps.dialog().findViewById(R.id.wechat).performClick();
        // With no WeChat client on the test device, sharing to WeChat ends in the install toast.
        assertEquals(Ui.string(R.string.please_install_wx_client_text), ShadowToast.getTextOfLatestToast());
        Ui.click(act, "Ask us");
        OrderTaps.dialogHolding(R.id.wx_img);
        // Ask us shows the QR dialog and reports the goods page to the stats.
        Ui.waitUntil(() -> "goods".equals(backend.server().lastStat().get("page").getAsString()));

        Ui.click(act, "Coupons");
        View coupons = OrderTaps.dialogWith("¥30 cleaning voucher");
        ViewGroup list = coupons.findViewById(R.id.coupon_rv);
        // The first coupon can be held once: claimed, the list comes again with it received.
        Ui.click(list.getChildAt(0), Ui.string(R.string.now_get_coupon_text));
        Ui.waitUntil(() -> Ui.viewWithText(list.getChildAt(0), Ui.string(R.string.already_get_text)) != null);
    }

    @Test
    public void oneSpecBuysAtOnceAfterLoginAndASoldOutServiceShowsOthers() {
        ProjectIntroduceAct act = open("2");
        Ui.waitForText(act, "Lease management");
        // Not logged in yet, so Book now starts the login screen first.
        Ui.click(act, "Book now");
        assertEquals(VerifyLoginActivity.class.getName(), Ui.nextStarted(act).getComponent().getClassName());
        Ui.logIn(backend, "13800000001");
        // Logged in, a service with one spec skips the spec dialog and starts the order at once.
        Ui.click(act, "Book now");
        Intent order = Ui.nextStarted(act);
        assertEquals("2", order.getStringExtra("goods_id"));
        assertEquals("201", order.getStringExtra("item_price"));

        // Service 6 is sold out: opening it starts the sold-out screen and finishes itself.
        ProjectIntroduceAct soldOut = open("6");
        ProjectIntroduceSoldOutAct others = OrderTaps.open(ProjectIntroduceSoldOutAct.class, Ui.nextStarted(soldOut));
        assertTrue(soldOut.isFinishing());
        Ui.waitForText(others, "¥399.00");
        Ui.click(others, "Free house check");
        // Tapping another service passes its id 5 as project_id and closes the sold-out screen.
        assertEquals("5", Ui.nextStarted(others).getStringExtra("project_id"));
        assertTrue(others.isFinishing());
    }
}
