package com.velmenix.bonny.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.velmenix.bonny.testing.Ui;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;

/**
 * What the order and payment tests share: the dialogs shown, the answers awaited, and the screens
 * started (HouseScreens builds its screens with open too).
 */
final class OrderTaps {

    /** The requests of the screens opened by openForResult, until they return. */
    private static final Map<Activity, ShadowActivity.IntentForResult> requests = new HashMap<>();

    private OrderTaps() {
    }

    /** The window of the dialog shown last. */
    static View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null when no dialog has been shown yet.
        return dialog == null ? null : dialog.getWindow().getDecorView();
    }

    /** The dialog shown last, once it shows the text. */
    static View dialogWith(String text) {
        Ui.waitUntil(() -> dialog() != null && dialog().isShown() && Ui.viewWithText(dialog(), text) != null);
        return dialog();
    }

    /** The dialog shown last, once it holds the view (wheels draw their entries, so no text). */
    static View dialogHolding(int id) {
        Ui.waitUntil(() -> dialog() != null && dialog().isShown() && dialog().findViewById(id) != null);
        return dialog();
    }

    /** Waits until the request just made has its answer (its loading dialog is gone). */
    static void answered() {
        // Also passes once any earlier dialog is dismissed. Call it only after the request's
        // loading dialog has become the latest.
        Ui.waitUntil(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Starts the activity the intent names, as the system would. */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        // A missing intent, or one naming another class, fails with both named in the message.
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + ", got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the screen the caller opened for a result. */
    static <T extends Activity> T openForResult(Activity caller, Class<T> type) {
        // Screens started without a result are listed here too: pass over them.
        ShadowActivity.IntentForResult started;
        do {
            started = Shadows.shadowOf(caller).getNextStartedActivityForResult();
        } while (started != null && started.requestCode < 0);
        // The same start is also queued as a plain start. Taking it off here keeps a later
        // nextStarted from returning it.
        Shadows.shadowOf(caller).getNextStartedActivity();
        T screen = open(type, started == null ? null : started.intent);
        requests.put(screen, started);
        return screen;
    }

    /** Hands the caller what the screen opened by openForResult set as its result. */
    static void returnResult(Activity caller, Activity screen) {
        // The screen must have come from openForResult. Otherwise remove finds nothing, .intent
        // throws, and each screen can return only once.
        Shadows.shadowOf(caller).receiveResult(requests.remove(screen).intent,
                Shadows.shadowOf(screen).getResultCode(), Shadows.shadowOf(screen).getResultIntent());
        // Runs whatever the caller's onActivityResult posted.
        ShadowLooper.idleMainLooper();
    }

    /** A plain screen to start others from, as the app's own screens do. */
    static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }
}
