package com.velmenix.bonny.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.velmenix.bonny.testing.Ui;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** What the order and payment tests share: taps in dialogs and lists, and the screens started. */
final class Taps {

    private Taps() {
    }

    /** Taps the nearest clickable view around the text (tags and list rows wrap their texts). */
    static void tap(View root, String text) {
        View view = Ui.viewWithText(root, text);
        if (view == null) {
            throw new AssertionError("no view shows \"" + text + "\"");
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The window of the dialog shown last. */
    static View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? null : dialog.getWindow().getDecorView();
    }

    /** The dialog shown last, once it shows the text. */
    static View dialogWith(String text) {
        Ui.waitUntil(() -> dialog() != null && dialog().isShown() && Ui.viewWithText(dialog(), text) != null);
        return dialog();
    }

    /** Starts the activity the intent names, as the system would. */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + ", got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** A plain screen to start others from, as the app's own screens do. */
    static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }
}
