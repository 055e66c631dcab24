/*
 * Drives the payment screen through its Alipay and WeChat buttons against the test backend. Each
 * order test logs in, opens payment for order 701 from a plain host and waits for its total.
 * WeChat's reply is then replayed through the app's WXPayEntryActivity, and the test reads what
 * the payment screen finishes, starts or toasts, and what the server holds. The tip test instead
 * opens the screen for a result and checks that it returns RESULT_OK without starting another
 * screen.
 */
package com.velmenix.bonny.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.velmenix.bonny.R;
import com.velmenix.bonny.testing.BackendRule;
import com.velmenix.bonny.testing.Ui;
import com.velmenix.bonny.wxapi.WXPayEntryActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PayActTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /** Opens payment for the user's unpaid order 701 (¥429), as the order list does. */
    private PayAct payOrder701() {
        Ui.logIn(backend, "13800000001");
        Activity host = OrderTaps.host();
        PayAct.start(host, "701", 429.0, "1", "1");
        // OrderTaps.open fails unless the intent PayAct.start issued names PayAct, and only then
        // builds the screen from it.
        PayAct pay = OrderTaps.open(PayAct.class, Ui.nextStarted(host));
        // The 429.0 given to start shows with two decimals.
        Ui.waitForText(pay, "¥429.00");
        return pay;
    }

    /** WeChat hands its answer to the app's WXPayEntryActivity, as after a payment there. */
    private static WXPayEntryActivity weChatAnswers(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.token = "com.tencent.mm.openapi.token";
        args.bundle = bundle;
        // send starts an activity from the application; its intent is taken back from the
        // application's shadow and used to build the entry screen.
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        Intent answer = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        answer.putExtra("wx_token_key", args.token);
        return Robolectric.buildActivity(WXPayEntryActivity.class, answer).setup().get();
    }

    @Test
    public void aWeChatPaymentOpensTheDoneScreenOfTheOrder() {
        PayAct pay = payOrder701();
        pay.findViewById(R.id.wxpay_layout).performClick();
        // OrderTaps.answered waits until the latest dialog exists and is no longer showing, so the
        // request the tap made has its answer before WeChat's reply is sent.
        OrderTaps.answered();
        // Marked paid before WeChat answers, so anything the screens ask the server afterwards
        // finds 701 paid.
        backend.server().markPaid("701");
        WXPayEntryActivity weChat = weChatAnswers(0);
        // errCode 0 is WeChat's success code: both the entry screen and the payment screen close.
        assertTrue(weChat.isFinishing());
        assertTrue(pay.isFinishing());

        // The done screen is built from the intent the payment screen started, and shows the order
        // number and the 429 total.
        PayCompleateAct done = OrderTaps.open(PayCompleateAct.class, Ui.nextStarted(pay));
        Ui.waitForText(done, "BN2024701");
        Ui.waitForText(done, "429.00");
        Ui.waitForText(done, "The keys and the building access card");
        Ui.click(done, "Save QR code");
        OrderTaps.dialogHolding(R.id.wx_img);
        Ui.click(done, "View order");
        Intent detail = Ui.nextStarted(done);
        assertEquals(OrderDetailsAct.class.getName(), detail.getComponent().getClassName());
        assertEquals("701", detail.getStringExtra("order_id"));
    }

    @Test
    public void alipayAndACancelledWeChatPaymentLeaveTheOrderUnpaid() {
        PayAct pay = payOrder701();
        pay.findViewById(R.id.alipay_layout).performClick();
        // Alipay ends only in the pay error toast here, and the payment screen stays open.
        Ui.waitUntil(() -> Ui.string(R.string.pay_error_text).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pay.isFinishing());

        pay.findViewById(R.id.wxpay_layout).performClick();
        OrderTaps.answered();
        // errCode -2 is WeChat's code for a payment the user cancelled.
        weChatAnswers(-2);
        assertEquals(Ui.string(R.string.cancel_pay_text), ShadowToast.getTextOfLatestToast());
        assertFalse(pay.isFinishing());
        // A cancelled payment starts no screen, and the server still holds 701 unpaid.
        assertNull(Ui.nextStarted(pay));
        assertFalse(backend.server().store.isPaid("701"));
    }

    @Test
    public void leavingShowsTheTimeLeftAndOpensTheOrder() {
        PayAct pay = payOrder701();
        // The dialog shows the countdown that order/get-countdown answers: wait for its timer.
        Ui.waitUntil(() -> ReflectionHelpers.getField(pay, "countDownTimer") != null);
        // Back is pressed only once the timer exists, so the leave dialog has a time left to show.
        pay.onBackPressed();
        android.view.View leave = OrderTaps.dialogWith(Ui.string(R.string.are_you_leave_pay_text));
        // The order was placed just now, so most of its 30 minutes are left.
        assertTrue(((TextView) leave.findViewById(R.id.msg)).getText().toString().matches(".*00 h (29|30) min.*"));
        // Confirming the leave opens the order's details and closes the payment screen.
        Ui.click(leave, Ui.string(R.string.base_enter_leave_text));
        Intent detail = Ui.nextStarted(pay);
        assertEquals(OrderDetailsAct.class.getName(), detail.getComponent().getClassName());
        assertEquals("701", detail.getStringExtra("order_id"));
        assertTrue(pay.isFinishing());
    }

    @Test
    public void aPaidOrderIsNotChargedAgain() {
        PayAct pay = payOrder701();
        // Marked paid after the screen has loaded, so the refusal must come from what the server
        // answers to the tap, not from what the screen loaded.
        backend.server().markPaid("701");
        pay.findViewById(R.id.alipay_layout).performClick();
        Ui.waitUntil(() -> "This order does not need payment".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aTipIsPaidThroughTheRewardPayments() {
        Ui.logIn(backend, "13800000001");
        Activity host = OrderTaps.host();
        PayAct.startForResult(host, "854", 20.0, "play_reward", 1);
        // openForResult skips intents started without a result and keeps this request, so the
        // result can later be matched to it.
        PayAct pay = OrderTaps.openForResult(host, PayAct.class);
        pay.findViewById(R.id.alipay_layout).performClick();
        Ui.waitUntil(() -> Ui.string(R.string.pay_error_text).equals(ShadowToast.getTextOfLatestToast()));
        pay.findViewById(R.id.wxpay_layout).performClick();
        OrderTaps.answered();
        weChatAnswers(0);
        // A paid tip closes with RESULT_OK and, unlike an order payment, starts no done screen.
        assertTrue(pay.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(pay).getResultCode());
        assertNull(Ui.nextStarted(pay));
    }
}
