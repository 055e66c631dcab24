/*
 * Tests editing the display name as the profile screen opens it. openFromProfile logs in, waits
 * for the name on PersonInfoAct, taps it and builds UpdatePersonInfoAct from the
 * started-for-result intent, keeping both for later. The save test checks the store, then passes
 * the editor's result back to the same profile and expects the new name there. The empty-name test
 * expects a toast and an unchanged store.
 */
package com.velmenix.bonny.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.velmenix.bonny.R;
import com.velmenix.bonny.testing.BackendRule;
import com.velmenix.bonny.testing.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class UpdatePersonInfoActTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Kept so the editor's result can be delivered to the same profile with the request intent it
     * started.
     */
    private PersonInfoAct profile;
    private ShadowActivity.IntentForResult started;

    /** The name screen as the profile opens it. */
    private UpdatePersonInfoAct openFromProfile() {
        Ui.logIn(backend, "13800000001");
        profile = Robolectric.buildActivity(PersonInfoAct.class).setup().get();
        // The profile loads the name asynchronously, so the test waits for it before tapping.
        Ui.waitForText(profile, "Lin Mei");
        Ui.click(profile, "Lin Mei");
        started = shadowOf(profile).getNextStartedActivityForResult();
        return Robolectric.buildActivity(UpdatePersonInfoAct.class, started.intent).setup().get();
    }

    @Test
    public void savesTheNameAndHandsItBack() {
        UpdatePersonInfoAct screen = openFromProfile();
        // The editor opens filled with the current name taken from the profile.
        assertEquals("Lin Mei", ((EditText) screen.findViewById(R.id.update_edit)).getText().toString());
        ((EditText) screen.findViewById(R.id.update_edit)).setText("Mei Lin");
        Ui.click(screen, Ui.string(R.string.base_enter_text));
        Ui.waitUntil(screen::isFinishing);
        JsonObject user = backend.server().store.userByPhone("13800000001");
        assertEquals("Mei Lin", Store.str(user, "name"));
        // The profile only shows "Mei Lin" if it handles the editor's result code and intent.
        shadowOf(profile).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        assertTrue(Ui.text(profile).contains("Mei Lin"));
    }

    @Test
    public void anEmptyNameIsNotSent() {
        UpdatePersonInfoAct screen = openFromProfile();
        ((EditText) screen.findViewById(R.id.update_edit)).setText("");
        Ui.click(screen, Ui.string(R.string.base_enter_text));
        // Checked right after the click without waiting, so the empty name is caught on screen,
        // and the store keeps "Lin Mei".
        assertEquals(Ui.string(R.string.please_input_user_name_text), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertEquals("Lin Mei", Store.str(backend.server().store.userByPhone("13800000001"), "name"));
    }
}
