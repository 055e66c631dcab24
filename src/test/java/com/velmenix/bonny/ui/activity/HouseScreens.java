package com.velmenix.bonny.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.velmenix.bonny.MainActivity;
import com.velmenix.bonny.R;
import com.velmenix.bonny.testing.BackendRule;
import com.velmenix.bonny.testing.Ui;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import server.Store;

/** Starts the house screens of these tests as their callers do, for a logged-in user. */
final class HouseScreens {

    /**
     * Only static helpers; never instantiated.
     */
    private HouseScreens() {
    }

    /** Logs the user in and starts the screen with the extras (name, value, ...) its caller puts. */
    static <T extends Activity> T start(BackendRule backend, String phone, Class<T> screen, String... extras) {
        Ui.logIn(backend, phone);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // Extras come in name, value pairs. An odd count fails on the missing value, at extras[i +
        // 1].
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        // setup() runs the lifecycle through resume, so the screen's first requests are already
        // sent.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Opens the agency screen of the user's house, taps the link and builds the screen it started. */
    static <T extends Activity> T fromAgency(BackendRule backend, String phone, String house, String link, Class<T> screen) {
        AgentsDetailsAct agency = start(backend, phone, AgentsDetailsAct.class, "house_id", house);
        // The link must show and the loading dialog must be gone before the tap, so the tap lands
        // on a loaded row.
        Ui.waitForText(agency, link);
        loaded();
        return open(agency, link, screen);
    }

    /** The home page of the user, the card tapped, and the screen the card started, built. */
    static <T extends Activity> T fromHomeCard(BackendRule backend, String phone, String house, int card, Class<T> screen) {
        MainActivity main = home(backend, phone, house);
        // The card is settled before the started screen is read, so its click animation and
        // throttle have run out.
        tapCard(main, card);
        return next(main, screen);
    }

    /** Taps the text and builds the screen it started. */
    static <T extends Activity> T open(Activity from, String tapped, Class<T> screen) {
        Ui.click(from, tapped);
        return next(from, screen);
    }

    /** Builds the screen the activity started last, as Android would; fails if it started another. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        return OrderTaps.open(screen, Ui.nextStarted(from));
    }

    /** The app's main screen on its home tab for the logged-in user, once the home shows the text. */
    static MainActivity home(BackendRule backend, String phone, String shown) {
        Ui.logIn(backend, phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Ui.waitForText(main, shown);
        return main;
    }

    /** Waits until the screen's requests are answered: no loading dialog shows any more. */
    static void loaded() {
        // No dialog at all also counts as loaded, since a screen may never show one.
        Ui.waitUntil(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    /** The number of rows (with headers and footers) of the screen's list. */
    static int rows(Activity screen, int list) {
        // Headers and footers count too, so an empty list can still give 1.
        return ((RecyclerView) screen.findViewById(list)).getAdapter().getItemCount();
    }

    /** Opens the picker of the field and confirms it at the first entry of each wheel. */
    static void pick(Activity form, int field) {
        form.findViewById(field).performClick();
        // The dialog may show before its content holds the enter button, so the wait is for both.
        Ui.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.enter) != null);
        // Confirming without turning any wheel keeps the first entry of each.
        ShadowDialog.getLatestDialog().findViewById(R.id.enter).performClick();
    }

    /** Taps the text and checks that the web page ending with the path opened. */
    static void assertOpensPage(Activity screen, String tapped, String path) {
        Ui.click(screen, tapped);
        Intent intent = Ui.nextStarted(screen);
        assertEquals(AdWebView.class.getName(), intent.getComponent().getClassName());
        // The URL is the failure message so a mismatch shows it. Only the end is compared, so the
        // test server's base URL does not matter.
        assertTrue(intent.getStringExtra("web_url"), intent.getStringExtra("web_url").endsWith(path));
    }

    /** Taps a card of the home page and lets its click animation run out. */
    static void tapCard(MainActivity main, int card) {
        main.findViewById(card).performClick();
        settle();
    }

    /** Lets click animations and click throttles run out. */
    static void settle() {
        // Moves the main looper one second on, so delayed tasks due by then run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** The houses the backend keeps for the user. */
    static JsonArray houses(BackendRule backend, String phone) {
        return Store.list(backend.server().store.userByPhone(phone), "houses");
    }
}
