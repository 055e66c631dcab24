/*
 * Tests the nationality picker as the profile screen opens it. openFromProfile logs in the seed
 * user, opens PersonInfoAct, taps its current country and builds SetNationalityAct from the intent
 * the profile started for a result. One test picks Spain, checks the backend store and passes the
 * picker's result back to that profile. The other confirms without a tap and checks that the
 * stored id comes back unchanged.
 */
package com.velmenix.bonny.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class SetNationalityActTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Both fields are set by openFromProfile and read again after the picker finishes, so the
     * result can go back to the same profile with the same request intent.
     */
    private PersonInfoAct profile;
    private ShadowActivity.IntentForResult started;

    /** The profile's nationality (China) tapped: the screen it opens, once its countries show. */
    private SetNationalityAct openFromProfile() {
        Ui.logIn(backend, "13800000001");
        profile = Robolectric.buildActivity(PersonInfoAct.class).setup().get();
        Ui.waitForText(profile, "China");
        Ui.click(profile, "China");
        started = shadowOf(profile).getNextStartedActivityForResult();
        SetNationalityAct screen = Robolectric.buildActivity(SetNationalityAct.class, started.intent).setup().get();
        // Waiting for "Spain" makes sure the country list has loaded before a test taps it or
        // confirms.
        Ui.waitForText(screen, "Spain");
        return screen;
    }

    @Test
    public void savesTheChosenCountryAndHandsItBack() {
        SetNationalityAct screen = openFromProfile();
        Ui.click(screen, "Spain");
        Ui.click(screen, Ui.string(R.string.base_enter_text));
        Ui.waitUntil(screen::isFinishing);
        JsonObject user = backend.server().store.userByPhone("13800000001");
        assertEquals("34", Store.str(user, "country_id"));
        // The picker's result code and intent are handed to the profile as if the picker had
        // returned, so the profile's own result handling has to show the new country.
        shadowOf(profile).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        assertTrue(Ui.text(profile).contains("Spain"));
    }

    @Test
    public void confirmingWithoutATapKeepsTheCurrentCountry() {
        SetNationalityAct screen = openFromProfile();
        Ui.click(screen, Ui.string(R.string.base_enter_text));
        Ui.waitUntil(screen::isFinishing);
        // With no tap, the id the store already held for this user stays as it was.
        assertEquals("44", Store.str(backend.server().store.userByPhone("13800000001"), "country_id"));
        // The result extra is read under the key "city_id", and it carries the same country id as
        // the store.
        assertEquals("44", shadowOf(screen).getResultIntent().getStringExtra("city_id"));
    }
}
