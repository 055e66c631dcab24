/*
 * Tests the password screen through submit, which logs in the given phone, fills the old, new and
 * repeat fields and taps Save. Seed user 13800000001 holds "123456". A correct change stores the
 * new password, clears the login and starts MainActivity. A wrong old password draws the server's
 * refusal toast. Mismatched new passwords show a toast at once and leave the store unchanged.
 * Account 13800000002 gets the old-password field hidden and sets a password without it.
 */
package com.velmenix.bonny.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.velmenix.bonny.MainActivity;
import com.velmenix.bonny.R;
import com.velmenix.bonny.testing.BackendRule;
import com.velmenix.bonny.testing.Ui;
import com.velmenix.bonny.util.AppPrefs;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class UpdateLoginPwdActTest {
    @Rule
    public BackendRule backend = new BackendRule();

    private UpdateLoginPwdAct submit(String phone, String old, String fresh, String again) {
        Ui.logIn(backend, phone);
        UpdateLoginPwdAct screen = Robolectric.buildActivity(UpdateLoginPwdAct.class).setup().get();
        ((EditText) screen.findViewById(R.id.update_login_pwd_edit)).setText(old);
        ((EditText) screen.findViewById(R.id.update_login_new_pwd_edit)).setText(fresh);
        ((EditText) screen.findViewById(R.id.update_login_again_pwd_edit)).setText(again);
        Ui.click(screen, "Save");
        return screen;
    }

    /**
     * Reads the password field straight from the backend store for this phone.
     */
    private String password(String phone) {
        return Store.str(backend.server().store.userByPhone(phone), "password");
    }

    @Test
    public void changesThePasswordAndAsksForALogin() {
        UpdateLoginPwdAct screen = submit("13800000001", "123456", "654321", "654321");
        Ui.waitUntil(screen::isFinishing);
        assertEquals("654321", password("13800000001"));
        assertFalse(AppPrefs.hasLogin());
        assertEquals(MainActivity.class.getName(), Ui.nextStarted(screen).getComponent().getClassName());
    }

    @Test
    public void aWrongOldPasswordIsRefused() {
        UpdateLoginPwdAct screen = submit("13800000001", "111111", "654321", "654321");
        // The wrong-old-password message comes back from the server, so the test waits for the
        // toast.
        Ui.waitUntil(() -> "The old password is wrong".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        // On refusal the user stays logged in and the stored password is still the seed "123456".
        assertTrue(AppPrefs.hasLogin());
        assertEquals("123456", password("13800000001"));
    }

    @Test
    public void mismatchedNewPasswordsAreNotSent() {
        UpdateLoginPwdAct screen = submit("13800000001", "123456", "654321", "654322");
        // This check runs right after the click with no wait, so the mismatch toast must already
        // be showing.
        assertEquals(Ui.string(R.string.pwd_error_please_again_input_text), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertEquals("123456", password("13800000001"));
    }

    @Test
    public void anAccountWithoutAPasswordSetsOneWithoutTheOld() {
        Ui.logIn(backend, "13800000002");
        UpdateLoginPwdAct screen = Robolectric.buildActivity(UpdateLoginPwdAct.class).setup().get();
        // The old-password field is hidden for an account without a password, and the test waits
        // for that before typing.
        Ui.waitUntil(() -> screen.findViewById(R.id.update_login_pwd_edit).getVisibility() == View.GONE);
        ((EditText) screen.findViewById(R.id.update_login_new_pwd_edit)).setText("abcdef");
        ((EditText) screen.findViewById(R.id.update_login_again_pwd_edit)).setText("abcdef");
        Ui.click(screen, "Save");
        Ui.waitUntil(screen::isFinishing);
        // Only the new and repeat fields were filled, yet the new password is stored.
        assertEquals("abcdef", password("13800000002"));
    }
}
