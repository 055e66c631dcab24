/*
 * Robolectric tests for linking a WeChat login with no bound account to a phone number.
 * openFromWeChat starts a WeChat login on the code login screen, checks the WeChat id is passed on
 * and builds the binding screen from that intent. requestCode types the phone, asks for a code,
 * waits for the countdown and types the code the backend last sent. A new number needs a password
 * and makes an account, while a registered number is linked without one; the agreement box is
 * needed in both.
 */
package com.velmenix.bonny.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.umeng.socialize.UMShareAPI;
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

@RunWith(RobolectricTestRunner.class)
public class BindThreeLoginActTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @After
    public void signOutOfWeChat() {
        // The WeChat account is held statically by UMShareAPI, so it is cleared after each test to
        // keep one test's login from reaching the next.
        UMShareAPI.setWeChatAccount(null);
    }

    /** An unbound WeChat login on the code login screen opens the binding screen. */
    private BindThreeLoginAct openFromWeChat(VerifyLoginActivity login, String uid) {
        VerifyLoginActivityTest.weChat(login, uid, "Wang Fang");
        Intent next = Ui.waitForNextStarted(login);
        // The WeChat id reaches the binding screen as the wx_id extra.
        assertEquals(uid, next.getStringExtra("wx_id"));
        return Robolectric.buildActivity(BindThreeLoginAct.class, next).setup().get();
    }

    private void requestCode(BindThreeLoginAct a, String phone) {
        VerifyLoginActivityTest.type(a, R.id.register_phone_edit, phone);
        Ui.click(a, "Get code");
        Ui.waitForText(a, "Resend in");
        VerifyLoginActivityTest.type(a, R.id.register_code_edit, backend.server().lastCode(phone));
    }

    @Test
    public void newPhoneMakesAnAccountWithAPasswordAndTheWeChatLoginWorksAfter() {
        VerifyLoginActivity login = VerifyLoginActivityTest.open();
        BindThreeLoginAct a = openFromWeChat(login, "wx-new-wang");
        View pwd = a.findViewById(R.id.bind_pwd_layout);
        // The password row stays hidden until a code is requested for a number the backend does
        // not know.
        assertEquals(View.GONE, pwd.getVisibility());

        requestCode(a, "13900000055");
        assertEquals(View.VISIBLE, pwd.getVisibility());
        a.findViewById(R.id.agreement_image).performClick();
        Ui.click(a, "Link and log in");
        // With a new number and the agreement ticked, a missing password is the reason the first
        // tap is refused.
        assertEquals(Ui.string(R.string.please_input_forget_pwd_text), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        VerifyLoginActivityTest.type(a, R.id.register_pwd_edit, "secret1");
        Ui.click(a, "Link and log in");
        Ui.waitUntil(a::isFinishing);

        assertTrue(login.isFinishing());
        assertEquals("13900000055", AppPrefs.getAccount().getUsername());
        assertEquals("13900000055", JPushInterface.alias);

        // After logging out, a second WeChat login with the same id finishes the login screen at
        // once, with no binding screen, and logs into the linked phone account.
        AppPrefs.clearAccount();
        VerifyLoginActivity again = VerifyLoginActivityTest.open();
        VerifyLoginActivityTest.weChat(again, "wx-new-wang", "Wang Fang");
        Ui.waitUntil(again::isFinishing);
        assertEquals("13900000055", AppPrefs.getAccount().getUsername());
    }

    @Test
    public void registeredPhoneIsLinkedWithoutAPassword() {
        BindThreeLoginAct a = openFromWeChat(VerifyLoginActivityTest.open(), "wx-zhang");
        requestCode(a, "13800000003");
        // A registered number keeps the password row hidden, since the account already has one.
        assertEquals(View.GONE, a.findViewById(R.id.bind_pwd_layout).getVisibility());
        Ui.click(a, "Link and log in");
        // Without the agreement box ticked the tap does nothing visible and the screen stays open.
        assertFalse(a.isFinishing());
        a.findViewById(R.id.agreement_image).performClick();
        Ui.click(a, "Link and log in");
        Ui.waitUntil(a::isFinishing);
        assertEquals("13800000003", AppPrefs.getAccount().getUsername());
        // Logging in also sets push tags from the linked account's data.
        assertTrue(JPushInterface.tags.contains("Thames Lettings"));
    }
}
