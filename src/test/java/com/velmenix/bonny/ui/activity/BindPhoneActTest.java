/*
 * Robolectric tests for binding a phone number to an email account that has none, and for the
 * refusals on that screen. open logs in with the email password, takes the started intent and
 * builds the bind screen from it, while the login screen stays alive underneath. A code is
 * requested, then read from the backend's record of the last code sent to that number.
 */
package com.velmenix.bonny.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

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

/** The password login opens this screen for an email whose account has no phone, and stays under it. */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneActTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * The login screen's agreement box must be ticked before the email login goes through.
     */
    private static BindPhoneAct open(LoginActivity login) {
        login.findViewById(R.id.agreement_image).performClick();
        LoginActivityTest.logIn(login, "sam.lee@example.com", "123456");
        Intent intent = Ui.waitForNextStarted(login);
        // The email login alone saves no login; only the bind screen completes it.
        assertFalse(AppPrefs.hasLogin());
        return Robolectric.buildActivity(BindPhoneAct.class, intent).setup().get();
    }

    @Test
    public void bindsAPhoneToTheEmailAccountAndLogsIn() {
        LoginActivity login = LoginActivityTest.open();
        BindPhoneAct a = open(login);
        VerifyLoginActivityTest.type(a, R.id.register_phone_edit, "13900000044");
        a.findViewById(R.id.agreement_image).performClick();
        Ui.click(a, "Get code");
        Ui.waitForText(a, "Resend in");
        // The code typed is the last one the backend sent to this number.
        VerifyLoginActivityTest.type(a, R.id.register_code_edit, backend.server().lastCode("13900000044"));
        Ui.click(a, "Confirm");
        Ui.waitUntil(a::isFinishing);

        // Finishing the bind also finishes the login screen underneath it.
        assertTrue(login.isFinishing());
        assertEquals("13900000044", AppPrefs.getAccount().getUsername());
        // The bound phone becomes both the saved username and the push alias.
        assertEquals("13900000044", JPushInterface.alias);
    }

    @Test
    public void untickedAgreementAndAPhoneOfAnotherAccountAreRefused() {
        BindPhoneAct a = open(LoginActivityTest.open());
        VerifyLoginActivityTest.type(a, R.id.register_phone_edit, "13800000001");
        // The agreement is checked before any request, so this first tap only shows the toast.
        Ui.click(a, "Get code");
        assertEquals(Ui.string(R.string.please_select_agreement_text), ShadowToast.getTextOfLatestToast());

        a.findViewById(R.id.agreement_image).performClick();
        Ui.click(a, "Get code");
        // With the box ticked, the backend refuses a number already bound to another account, and
        // its message arrives as a toast.
        Ui.waitUntil(() -> "This phone number is already bound to another account".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(AppPrefs.hasLogin());
    }
}
