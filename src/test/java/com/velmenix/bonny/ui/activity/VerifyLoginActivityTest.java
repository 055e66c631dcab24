/*
 * Tests the code login and WeChat login screen. requestCode types a phone, ticks the agreement,
 * taps Get code and waits for the countdown before reading the code the backend recorded. weChat
 * puts an account on UMShareAPI and taps the WeChat icon. The tests cover logging in from the
 * Orders tab, after which MainActivity is resumed to show fresh tabs, a new-account login, a wrong
 * code, the input checks, the sixty-second countdown, and WeChat with and without an account. The
 * @After hook clears the static WeChat account so that it does not carry over between tests.
 */
package com.velmenix.bonny.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.umeng.socialize.UMShareAPI;
import com.velmenix.bonny.MainActivity;
import com.velmenix.bonny.R;
import com.velmenix.bonny.testing.BackendRule;
import com.velmenix.bonny.testing.Ui;
import com.velmenix.bonny.util.AppPrefs;

import cn.jpush.android.api.JPushInterface;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class VerifyLoginActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @After
    public void signOutOfWeChat() {
        UMShareAPI.setWeChatAccount(null);
    }

    static VerifyLoginActivity open() {
        // Built with a null intent, so the login screen runs without any extras.
        return Robolectric.buildActivity(VerifyLoginActivity.class, null).setup().get();
    }

    static void type(android.app.Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Ticks the agreement, asks for a code and waits until the countdown runs. */
    private String requestCode(VerifyLoginActivity a, String phone) {
        type(a, R.id.login_phone_edit, phone);
        a.findViewById(R.id.agreement_image).performClick();
        Ui.click(a, "Get code");
        // "Resend in" appears once the countdown has started. Only after that is the backend's
        // last code for the phone read; it is null if no code was issued.
        Ui.waitForText(a, "Resend in");
        return backend.server().lastCode(phone);
    }

    /** Signs in with this WeChat account from the login screen's WeChat icon. */
    static void weChat(VerifyLoginActivity a, String uid, String name) {
        Map<String, String> account = new HashMap<>();
        account.put("uid", uid);
        account.put("name", name);
        account.put("iconurl", "http://127.0.0.1/img/wx.png");
        UMShareAPI.setWeChatAccount(account);
        a.findViewById(R.id.wx_login).performClick();
    }

    @Test
    public void existingUserLogsInByCodeFromTheOrdersTabAndTheTabsRefresh() {
        ActivityController<MainActivity> mainCtl = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainCtl.get();
        // Tab 4 is selected, and then the Orders label's parent view is clicked, because the label
        // itself is not what is tapped.
        main.selectTab(4);
        ((View) Ui.viewWithText(main.getWindow().getDecorView(), "Orders").getParent()).performClick();
        // MainActivity is paused and stopped as it would be under the login screen, so that the
        // restart later goes through its resume path.
        mainCtl.pause().stop();
        // The login screen is built from the intent MainActivity started, so it gets the same
        // extras.
        VerifyLoginActivity a = Robolectric.buildActivity(VerifyLoginActivity.class, Ui.nextStarted(main)).setup().get();

        type(a, R.id.login_code_edit, requestCode(a, "13800000001"));
        Ui.click(a, "Log in");
        Ui.waitUntil(a::isFinishing);

        assertTrue(AppPrefs.hasLogin());
        assertEquals("13800000001", JPushInterface.alias);
        // After login the push tags include "Harbour Homes" and the alias is the phone number.
        assertTrue(JPushInterface.tags.contains("Harbour Homes"));
        // Resuming MainActivity must load the user's name and house without rebuilding the
        // activity.
        mainCtl.restart().start().resume();
        Ui.waitForText(main, "Lin Mei");
        Ui.waitForText(main, "Harbour View Residences");
    }

    @Test
    public void newPhoneLogsInAsANewAccountAndOpensMain() {
        VerifyLoginActivity a = open();
        type(a, R.id.login_code_edit, requestCode(a, "13900000077"));
        Ui.click(a, "Log in");
        Ui.waitUntil(a::isFinishing);

        assertEquals(MainActivity.class.getName(), Ui.nextStarted(a).getComponent().getClassName());
        assertEquals("13900000077", AppPrefs.getAccount().getUsername());
        assertEquals("13900000077", JPushInterface.alias);
    }

    @Test
    public void wrongCodeIsRefusedWithTheServersMessage() {
        VerifyLoginActivity a = open();
        String code = requestCode(a, "13800000003");
        // Picks a code that always differs from the real one: if the backend issued 111111, 222222
        // is typed, and otherwise 111111.
        type(a, R.id.login_code_edit, code.equals("111111") ? "222222" : "111111");
        Ui.click(a, "Log in");
        Ui.waitUntil(() -> "Wrong verification code".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        assertFalse(AppPrefs.hasLogin());
    }

    /**
     * Nothing is typed before the first tap, so the phone check comes first. Once a phone is
     * entered, the unticked agreement blocks both Get code and Log in.
     */
    @Test
    public void emptyPhoneAndUntickedAgreementHoldBackCodeAndLogin() {
        VerifyLoginActivity a = open();
        Ui.click(a, "Get code");
        assertEquals(Ui.string(R.string.please_input_phone_text), ShadowToast.getTextOfLatestToast());

        type(a, R.id.login_phone_edit, "13800000001");
        Ui.click(a, "Get code");
        assertEquals(Ui.string(R.string.please_select_agreement_text), ShadowToast.getTextOfLatestToast());
        type(a, R.id.login_code_edit, "123456");
        Ui.click(a, "Log in");
        assertEquals(Ui.string(R.string.please_select_agreement_text), ShadowToast.getTextOfLatestToast());
        // Both requests were blocked on the device, so the backend never recorded a code for this
        // phone.
        assertNull(backend.server().lastCode("13800000001"));
    }

    @Test
    public void codeButtonCountsDownSixtySecondsThenOffersANewCode() {
        VerifyLoginActivity a = open();
        requestCode(a, "13800000001");
        View button = a.findViewById(R.id.register_get_code_tv);
        // The button stays disabled while the countdown runs.
        assertFalse(button.isEnabled());

        // 35 of the 60 seconds pass, leaving 25, so the label reads "Resend in 25", which contains
        // "Resend in 2".
        ShadowLooper.idleMainLooper(35, TimeUnit.SECONDS);
        assertTrue(Ui.text(a).contains("Resend in 2"));
        // A further 26 seconds brings the total to 61, past the 60-second countdown, so the label
        // returns to Get code and the button is enabled again.
        ShadowLooper.idleMainLooper(26, TimeUnit.SECONDS);
        assertTrue(Ui.text(a).contains("Get code"));
        assertTrue(button.isEnabled());
    }

    @Test
    public void boundWeChatAccountLogsIn() {
        VerifyLoginActivity a = open();
        // This uid is bound to 13800000001 in the store, so the WeChat login ends on that account.
        weChat(a, "wx-union-lin-mei", "Lin");
        Ui.waitUntil(a::isFinishing);
        assertEquals("13800000001", AppPrefs.getAccount().getUsername());
        assertEquals("13800000001", JPushInterface.alias);
    }

    @Test
    public void weChatWithoutTheAppAsksToInstallIt() {
        VerifyLoginActivity a = open();
        // No WeChat account is set, since the @After hook cleared it, so tapping the icon shows
        // the install-client toast.
        a.findViewById(R.id.wx_login).performClick();
        assertEquals(Ui.string(R.string.please_install_wx_client_text), ShadowToast.getTextOfLatestToast());
    }
}
