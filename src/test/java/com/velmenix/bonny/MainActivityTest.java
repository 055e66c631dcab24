/*
 * Drives MainActivity under Robolectric against the backend rule's server. It covers bottom-tab
 * switching, the login that Orders needs for a guest, the two-press back exit, new intents that
 * choose a tab or the login, the storage permission request, the forced and optional update
 * dialogs, and the guest ad popup. The helpers only read state: which fragment shows, which
 * activity was started next, and which shown dialog holds the update button. Tests that need a
 * user call Ui.logIn before building the activity, and tests that change the update offer edit
 * version() first.
 */
package com.velmenix.bonny;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.velmenix.bonny.testing.BackendRule;
import com.velmenix.bonny.testing.Ui;
import com.velmenix.bonny.ui.activity.VerifyLoginActivity;
import com.velmenix.bonny.ui.fragments.HomePageFragmentTemp;
import com.velmenix.bonny.ui.fragments.MineFragment;
import com.velmenix.bonny.ui.fragments.OrderFragment;
import com.velmenix.bonny.util.AppPrefs;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit makes a new test instance for each test method, so each test gets its own rule object.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    /** Taps the bottom tab showing this title. */
    private static void tab(MainActivity main, String title) {
        Ui.click(main.findViewById(R.id.tabMenu), title);
    }

    /** The class of the tab page that shows (added and not hidden; its view may still be fading in). */
    private static Class<?> shown(MainActivity main) {
        // Returns the first fragment that is both added and not hidden, in the manager's order.
        // Returns null when no fragment qualifies.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden()) {
                return f.getClass();
            }
        }
        return null;
    }

    private static String started(MainActivity main) {
        Intent next = Ui.nextStarted(main);
        // Reduced to a class name so assertions compare plain strings; the result is null when no
        // start is pending.
        return next == null ? null : next.getComponent().getClassName();
    }

    /** The last dialog shown that holds the update button, or null. */
    private static Dialog updateDialog() {
        Dialog found = null;
        // Walks every shown dialog and keeps the last match, so once a second update dialog
        // appears, this returns the newer one.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.findViewById(R.id.update_btn) != null) {
                found = d;
            }
        }
        return found;
    }

    private JsonObject version() {
        // Gson returns the object held in the store, so addProperty on it changes what the server
        // serves afterwards.
        return backend.server().store.section("version").getAsJsonObject("android");
    }

    @Test
    public void tabsSwitchPagesTheOrderTabNeedsALoginAndBackTwiceLeaves() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(HomePageFragmentTemp.class, shown(main));

        tab(main, "Orders");
        // For a guest, the Orders tab starts the login instead of switching, so Home stays shown.
        assertEquals(VerifyLoginActivity.class.getName(), started(main));
        assertEquals(HomePageFragmentTemp.class, shown(main));

        // The Steward tab opens customer service and stays on the page it was on.
        tab(main, "Services");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(HomePageFragmentTemp.class, shown(main));
        // The dialog is dismissed so that it is not still showing over the taps that follow.
        ShadowDialog.getLatestDialog().dismiss();

        tab(main, "Me");
        assertEquals(MineFragment.class, shown(main));
        tab(main, "Home");
        assertEquals(HomePageFragmentTemp.class, shown(main));

        // The first back press only shows the exit toast; the second press finishes the activity.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertEquals(Ui.string(R.string.press_the_exit_again_text), ShadowToast.getTextOfLatestToast());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void aUserOpensOrdersAndSeesTheUnreadCountOnHome() {
        // The user is logged in before the activity is built, so MainActivity starts with that
        // user; the wait lasts until AppPrefs holds a positive unread count.
        Ui.logIn(backend, "13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Ui.waitUntil(() -> AppPrefs.getMessageCount() > 0);

        tab(main, "Orders");
        // Once logged in, Orders switches the page and starts nothing.
        assertNull(started(main));
        assertEquals(OrderFragment.class, shown(main));
        tab(main, "Home");
        // The badge text is the stored count written as a plain number.
        Ui.waitForText(main, String.valueOf(AppPrefs.getMessageCount()));
        assertEquals(View.VISIBLE, main.findViewById(R.id.msg_badge).getVisibility());
    }

    @Test
    public void newIntentsOpenTheLoginOrTheirTab() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // menuId 4 selects the Me tab. The check comes only after the main looper is idled, so the
        // switch has run by then.
        controller.newIntent(new Intent(main, MainActivity.class).putExtra("menuId", 4));
        ShadowLooper.idleMainLooper();
        assertEquals(MineFragment.class, shown(main));

        controller.newIntent(new Intent(main, MainActivity.class).putExtra("intent_flag", "login"));
        // No looper idle is needed here, so the login starts within newIntent itself.
        assertEquals(VerifyLoginActivity.class.getName(), started(main));
    }

    @Test
    public void storagePermissionIsAskedAndItsRefusalExplained() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The permission is requested during setup, with no user action.
        String[] asked = shadowOf(main).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked[0]);

        main.onRequestPermissionsResult(17, asked, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(Ui.string(R.string.not_permession), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aForcedUpdateCannotBeClosedAndIsAskedAgainOnEveryReturn() {
        // Both mincode and code are raised to 6001, above the 6000 that asks nothing, which makes
        // the update forced.
        version().addProperty("mincode", 6001);
        version().addProperty("code", 6001);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Ui.waitUntil(() -> updateDialog() != null);
        Dialog update = updateDialog();
        // A forced update is not cancelable, hides its close icon and records the flag in
        // AppPrefs.
        assertFalse(shadowOf(update).isCancelable());
        assertEquals(View.GONE, update.findViewById(R.id.update_close_img).getVisibility());
        assertTrue(AppPrefs.isForceUpdate());

        update.findViewById(R.id.update_btn).performClick();
        // The button starts a market URI carrying the app's package.
        assertEquals("market://details?id=com.velmenix.bonny", Ui.nextStarted(controller.get()).getDataString());
        // Pausing and resuming makes the check run again; the wait ends when the last dialog
        // holding the button is a different one.
        controller.pause().resume();
        Ui.waitUntil(() -> updateDialog() != update);
    }

    @Test
    public void anOptionalUpdateCanBeClosedAndTheCurrentVersionIsNotAsked() {
        // Only code is raised and mincode is left as stored, so the update is optional.
        version().addProperty("code", 6001);
        MainActivity guest = Robolectric.buildActivity(MainActivity.class).setup().get();
        Ui.waitUntil(() -> updateDialog() != null);
        // The guest's home page has its answer before the login below (a guest's answer has no room).
        Ui.waitForText(guest, "Amy Zhou");
        Dialog update = updateDialog();
        assertTrue(shadowOf(update).isCancelable());
        update.findViewById(R.id.update_close_img).performClick();
        assertFalse(update.isShowing());
        assertFalse(AppPrefs.isForceUpdate());

        // The version the server names as current asks nothing.
        version().addProperty("code", 6000);
        // Clearing the shown dialogs keeps updateDialog from finding the first activity's dialog.
        ShadowDialog.reset();
        Ui.logIn(backend, "13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Ui.waitForText(main, "Harbour View Residences");
        // The logged-in home page has loaded before this check, so the version check has had time
        // to run; code 6000 brings no dialog.
        assertNull(updateDialog());
    }

    @Test
    public void theAdPopupShowsToGuestsAndItsPictureOpensTheLogin() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A one-element array lets the lambda keep the dialog it found.
        Dialog[] shown = new Dialog[1];
        Ui.waitUntil(() -> (shown[0] = ShadowDialog.getLatestDialog()) != null && shown[0].findViewById(R.id.adImg) != null);
        Dialog ad = shown[0];
        // Tapping the picture both closes the popup and starts the login for a guest.
        ad.findViewById(R.id.adImg).performClick();
        assertFalse(ad.isShowing());
        assertEquals(VerifyLoginActivity.class.getName(), started(main));
    }
}
