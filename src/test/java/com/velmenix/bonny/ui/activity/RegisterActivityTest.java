/*
 * Checks registration by phone against the test backend: requesting a code, the register button
 * turning clickable, and the refusals for an unticked agreement or a phone already registered.
 * requestCode types the phone, taps Get code, waits for the resend countdown and returns the code
 * the backend last issued for that phone.
 */
package com.velmenix.bonny.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.velmenix.bonny.MainActivity;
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

/** Nothing in the app starts this screen; it is opened as the manifest declares it. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    private static RegisterActivity open() {
        return Robolectric.buildActivity(RegisterActivity.class).setup().get();
    }

    private String requestCode(RegisterActivity a, String phone) {
        VerifyLoginActivityTest.type(a, R.id.register_phone_edit, phone);
        Ui.click(a, "Get code");
        Ui.waitForText(a, "Resend in");
        // The code is read from the backend, so it is the one issued to this phone.
        return backend.server().lastCode(phone);
    }

    @Test
    public void registersByPhoneAndOpensMain() {
        RegisterActivity a = open();
        View button = a.findViewById(R.id.register_enterBtn);
        // requestCode runs before the code field is filled, so the phone is typed and a code
        // requested first.
        VerifyLoginActivityTest.type(a, R.id.register_code_edit, requestCode(a, "13900000066"));
        // Phone and code alone leave the button unclickable; typing the password makes it
        // clickable.
        assertFalse(button.isClickable());
        VerifyLoginActivityTest.type(a, R.id.register_pwd_edit, "secret1");
        assertTrue(button.isClickable());

        button.performClick();
        Ui.waitUntil(a::isFinishing);
        assertEquals(MainActivity.class.getName(), Ui.nextStarted(a).getComponent().getClassName());
        // After registering, the stored account and the push alias are both the new phone number.
        assertEquals("13900000066", AppPrefs.getAccount().getUsername());
        assertEquals("13900000066", JPushInterface.alias);
    }

    @Test
    public void untickedAgreementAndARegisteredPhoneAreRefused() {
        RegisterActivity a = open();
        VerifyLoginActivityTest.type(a, R.id.register_code_edit, "123456");
        VerifyLoginActivityTest.type(a, R.id.register_pwd_edit, "secret1");
        VerifyLoginActivityTest.type(a, R.id.register_phone_edit, "13800000001");
        // One tap leaves the agreement unticked, so it starts ticked.
        a.findViewById(R.id.agreement_img).performClick();
        a.findViewById(R.id.register_enterBtn).performClick();
        assertEquals(Ui.string(R.string.please_select_service_agreement_text), ShadowToast.getTextOfLatestToast());

        Ui.click(a, "Get code");
        // The backend refuses a code for a phone already registered, and no login is saved.
        Ui.waitUntil(() -> "This phone number is already registered".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(AppPrefs.hasLogin());
    }
}
