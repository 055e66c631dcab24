/*
 * Tests changing the bound email. fill logs in the seed user, opens the screen, types an email and
 * a password and taps Save. The tests then check the store and the returned intent, or the refusal
 * toast with the email left unchanged.
 */
package com.velmenix.bonny.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.velmenix.bonny.R;
import com.velmenix.bonny.testing.BackendRule;
import com.velmenix.bonny.testing.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class UpdateBindEmailActTest {
    @Rule
    public BackendRule backend = new BackendRule();

    private UpdateBindEmailAct fill(String email, String password) {
        Ui.logIn(backend, "13800000001");
        UpdateBindEmailAct screen = Robolectric.buildActivity(UpdateBindEmailAct.class).setup().get();
        // No toast may show on opening, so any toast seen later comes from the save.
        assertNull(ShadowToast.getLatestToast());
        ((EditText) screen.findViewById(R.id.update_bind_email_edit)).setText(email);
        ((EditText) screen.findViewById(R.id.update_bind_pwd_edit)).setText(password);
        Ui.click(screen, "Save");
        return screen;
    }

    @Test
    public void savesTheNewEmailAndHandsItBack() {
        // "123456" is the password the store holds for this user, as the password tests check.
        UpdateBindEmailAct screen = fill("mei@example.org", "123456");
        Ui.waitUntil(screen::isFinishing);
        assertEquals("mei@example.org", Store.str(backend.server().store.userByPhone("13800000001"), "email"));
        assertEquals("mei@example.org", shadowOf(screen).getResultIntent().getStringExtra("email"));
    }

    @Test
    public void aWrongPasswordIsRefused() {
        UpdateBindEmailAct screen = fill("mei@example.org", "000000");
        // The refusal arrives as the server's toast text, so the test waits for it instead of
        // checking at once.
        Ui.waitUntil(() -> "Wrong password".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        // The stored email is still the seed value, so the refused request changed nothing.
        assertEquals("lin.mei@example.com", Store.str(backend.server().store.userByPhone("13800000001"), "email"));
    }
}
