/*
 * Closes a logged-in account through the confirmation dialog and checks the outcome on both sides.
 * The user is gone from the server's store, the stored login is cleared, and the app goes back to
 * MainActivity.
 */
package com.velmenix.bonny.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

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
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AccountCancelActTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void deletesTheAccountAfterConfirming() {
        Ui.logIn(backend, "13800000003");
        AccountCancelAct screen = Robolectric.buildActivity(AccountCancelAct.class).setup().get();
        Ui.click(screen, "Close account");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_simple_enter).performClick();
        // The screen finishes only after the server has answered, so the checks wait for
        // isFinishing.
        Ui.waitUntil(screen::isFinishing);

        assertNull(backend.server().store.userByPhone("13800000003"));
        assertFalse(AppPrefs.hasLogin());
        assertEquals(MainActivity.class.getName(), Ui.nextStarted(screen).getComponent().getClassName());
    }
}
