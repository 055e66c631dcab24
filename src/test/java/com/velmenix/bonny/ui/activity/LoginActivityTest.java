/*
 * Robolectric tests of the password login screen, reached from the code login as open shows. logIn
 * types a phone number and a password and taps enter. A successful login finishes the screen,
 * stores the account and sets the push alias and tags. The second test walks the refusals in
 * order: an empty phone, an empty password and an unticked agreement, and then a wrong password
 * that the server rejects.
 */
package com.velmenix.bonny.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.velmenix.bonny.R;
import com.velmenix.bonny.testing.BackendRule;
import com.velmenix.bonny.testing.Ui;
import com.velmenix.bonny.util.AppPrefs;

import cn.jpush.android.api.JPushInterface;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /** The code login's "password login" link opens this screen (and closes the code login). */
    static LoginActivity open() {
        VerifyLoginActivity code = VerifyLoginActivityTest.open();
        Ui.click(code, "Log in with a password");
        assertTrue(code.isFinishing());
        // The password screen is built from the intent the code login started, since Robolectric
        // does not launch it by itself.
        return Robolectric.buildActivity(LoginActivity.class, Ui.nextStarted(code)).setup().get();
    }

    /**
     * logIn never touches the agreement box, so a caller that expects the login to go through must
     * tick it first.
     */
    static void logIn(LoginActivity a, String phone, String password) {
        VerifyLoginActivityTest.type(a, R.id.login_phone_edit, phone);
        VerifyLoginActivityTest.type(a, R.id.login_pwd_edit, password);
        a.findViewById(R.id.login_enterBtn).performClick();
    }

    @Test
    public void logsInWithPhoneAndPassword() {
        LoginActivity a = open();
        // The agreement is ticked before logging in; otherwise the tap would be refused with a
        // toast, as the second test shows.
        a.findViewById(R.id.agreement_image).performClick();
        logIn(a, "13800000003", "123456");
        Ui.waitUntil(a::isFinishing);
        assertEquals("13800000003", AppPrefs.getAccount().getUsername());
        // After login, the push alias equals the phone number, and the tags include "Thames
        // Lettings" from that user's seeded data.
        assertEquals("13800000003", JPushInterface.alias);
        assertTrue(JPushInterface.tags.contains("Thames Lettings"));
    }

    @Test
    public void wrongPasswordEmptyFieldsAndUntickedAgreementAreRefused() {
        LoginActivity a = open();
        logIn(a, "", "123456");
        // Each toast is read straight after the tap, so these empty-field checks happen on the tap
        // itself, before any wait.
        assertEquals(Ui.string(R.string.please_input_phone_text), ShadowToast.getTextOfLatestToast());
        logIn(a, "13800000001", "");
        assertEquals(Ui.string(R.string.please_input_forget_pwd_text), ShadowToast.getTextOfLatestToast());
        logIn(a, "13800000001", "654321");
        // The agreement toast appears even though 654321 is the wrong password, so the agreement
        // is checked before the password reaches the server.
        assertEquals(Ui.string(R.string.please_select_agreement_text), ShadowToast.getTextOfLatestToast());

        a.findViewById(R.id.agreement_image).performClick();
        // With the agreement now ticked, the same fields are sent, and the server's rejection
        // shows up as a toast that has to be waited for.
        a.findViewById(R.id.login_enterBtn).performClick();
        Ui.waitUntil(() -> "Wrong phone number or password".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        // A refused login leaves the screen open and stores no account.
        assertFalse(AppPrefs.hasLogin());
    }
}
