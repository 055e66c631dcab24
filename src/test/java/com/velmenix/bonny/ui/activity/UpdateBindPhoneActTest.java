/*
 * One test walks through rebinding the phone number. It picks the "+44" prefix from the popup,
 * asks for a code for the new number, reads the code the backend recorded, ticks the agreement and
 * saves. Afterwards the store holds the new number with prefix "44", the login is cleared, and
 * MainActivity is started with intent_flag "login".
 */
package com.velmenix.bonny.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class UpdateBindPhoneActTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void bindsANewPhoneByCodeAndAsksForALogin() {
        Ui.logIn(backend, "13800000001");
        UpdateBindPhoneAct screen = Robolectric.buildActivity(UpdateBindPhoneAct.class).setup().get();
        Ui.click(screen, "+86");
        // The prefix list is the application's latest popup window. The item text, spacing
        // included, must match exactly.
        Ui.click(shadowOf(screen.getApplication()).getLatestPopupWindow().getContentView(), "United Kingdom   +44");
        ((EditText) screen.findViewById(R.id.update_bind_phone_edit)).setText("13900000009");
        Ui.click(screen, "Get code");
        // The code request is answered asynchronously, so the test waits until the backend has
        // recorded a code for the new number.
        Ui.waitUntil(() -> backend.server().lastCode("13900000009") != null);
        ((EditText) screen.findViewById(R.id.update_bind_code_edit)).setText(backend.server().lastCode("13900000009"));
        // The agreement box is ticked before saving, just as on the login screen.
        screen.findViewById(R.id.agreement_image).performClick();
        Ui.click(screen, "Save");
        Ui.waitUntil(screen::isFinishing);

        // The user is looked up by the new number; its prefix "44" is the United Kingdom item
        // picked above.
        assertEquals("44", Store.str(backend.server().store.userBy("phone", "13900000009"), "prefix"));
        assertFalse(AppPrefs.hasLogin());
        Intent main = Ui.nextStarted(screen);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("login", main.getStringExtra("intent_flag"));
    }
}
