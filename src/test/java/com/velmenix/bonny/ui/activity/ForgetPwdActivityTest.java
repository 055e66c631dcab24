/*
 * Tests the password reset screen. The first test reaches it from password login and confirms the
 * preselected +86 country code in its popup. It then requests a code and resets the password with
 * the code the fake server issued. Finally it logs in with the new password on the same login
 * screen that is still open underneath. The second test checks that a short password and an
 * unregistered phone are refused.
 */
package com.velmenix.bonny.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.velmenix.bonny.R;
import com.velmenix.bonny.testing.BackendRule;
import com.velmenix.bonny.testing.Ui;
import com.velmenix.bonny.util.AppPrefs;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ForgetPwdActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Fills phone, code and password in that order; passing "" leaves a field empty.
     */
    private static void type(ForgetPwdActivity a, String phone, String code, String password) {
        VerifyLoginActivityTest.type(a, R.id.forget_phone_edit, phone);
        VerifyLoginActivityTest.type(a, R.id.register_code_edit, code);
        VerifyLoginActivityTest.type(a, R.id.register_pwd_edit, password);
    }

    @Test
    public void resetsThePasswordFromThePasswordLoginAndTheNewOneLogsIn() {
        LoginActivity login = LoginActivityTest.open();
        Ui.click(login, "Forgot password?");
        ForgetPwdActivity a = Robolectric.buildActivity(ForgetPwdActivity.class, Ui.nextStarted(login)).setup().get();

        Ui.click(a, "+86");
        // The country picker is a PopupWindow, so it is fetched through the application's shadow
        // and not as a dialog.
        PopupWindow popup = Shadows.shadowOf(a.getApplication()).getLatestPopupWindow();
        // The picker's rows are filled asynchronously, so the test waits until at least one row
        // exists.
        Ui.waitUntil(() -> ((RecyclerView) popup.getContentView().findViewById(R.id.recyclerView)).getChildCount() > 0);
        View china = ((RecyclerView) popup.getContentView().findViewById(R.id.recyclerView)).getChildAt(0);
        // The first row already carries the visible check mark, and tapping it closes the popup.
        assertEquals(View.VISIBLE, china.findViewById(R.id.check).getVisibility());
        china.performClick();
        assertFalse(popup.isShowing());

        type(a, "13800000001", "", "");
        Ui.click(a, "Get code");
        // A countdown labelled "Resend in" shows that the code request was accepted.
        Ui.waitForText(a, "Resend in");
        // lastCode returns the code the fake server issued for this phone, so the reset uses a
        // valid code.
        type(a, "13800000001", backend.server().lastCode("13800000001"), "newpass1");
        Ui.click(a, "Reset password");
        Ui.waitUntil(a::isFinishing);

        login.findViewById(R.id.agreement_image).performClick();
        // The login screen the test started from is still alive, so it is reused for logging in
        // with the new password.
        LoginActivityTest.logIn(login, "13800000001", "newpass1");
        Ui.waitUntil(login::isFinishing);
        // After a successful login, the account saved in AppPrefs carries the phone as its
        // username.
        assertEquals("13800000001", AppPrefs.getAccount().getUsername());
    }

    @Test
    public void shortPasswordAndUnregisteredPhoneAreRefused() {
        ForgetPwdActivity a = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        type(a, "13800000001", "123456", "12345");
        Ui.click(a, "Reset password");
        // A five-character password is refused on the device, whatever the code field holds.
        assertEquals(Ui.string(R.string.please_input_forget_pwd_text), ShadowToast.getTextOfLatestToast());

        type(a, "13900000099", "", "");
        Ui.click(a, "Get code");
        // The server refuses an unregistered phone, and the button still reads "Get code", so no
        // countdown started.
        Ui.waitUntil(() -> "This phone number is not registered".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(Ui.text(a).contains("Get code"));
    }
}
