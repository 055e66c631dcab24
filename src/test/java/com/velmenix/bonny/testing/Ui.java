package com.velmenix.bonny.testing;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velmenix.bonny.base.BaseApplication;
import com.velmenix.bonny.bean.LoginBean;
import com.velmenix.bonny.util.AppPrefs;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import app.common.AppConstants;

/**
 * What the app's tests share: waiting for answers from the backend stand-in (they arrive on
 * OkHttp's threads and are posted to the main looper), a stored login, and reading a screen.
 */
public final class Ui {

    private Ui() {
    }

    /** Idles the main looper until the condition holds; fails after ten seconds. */
    public static void waitUntil(BooleanSupplier condition) {
        // A wall-clock deadline, since answers arrive on other threads that idling the looper
        // alone does not move along.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Runs what the network threads posted before the condition is checked.
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in time; screen: " + lastScreen);
            }
            try {
                // A short sleep gives OkHttp's threads time instead of spinning.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Only waitForText sets this, so a timeout in a plain waitUntil reports the screen of the last
     * waitForText, or nothing.
     */
    private static String lastScreen = "";

    /** Waits until the activity's window shows the text. */
    public static void waitForText(Activity activity, String text) {
        waitUntil(() -> (lastScreen = text(activity)).contains(text));
    }

    /** Stores the account of a user of the backend stand-in, as a login does. */
    public static LoginBean.DataBean logIn(BackendRule backend, String phone) {
        // The account comes back as JSON and is parsed with the app's own gson, just as a login
        // answer is.
        String token = backend.server().login(phone);
        LoginBean.DataBean account = AppConstants.gson.fromJson(
                backend.server().account(phone, token), LoginBean.DataBean.class);
        AppPrefs.saveAccount(account);
        return account;
    }

    /** The texts of the visible views of the activity's window, joined by " | ". */
    public static String text(Activity activity) {
        StringBuilder sb = new StringBuilder();
        texts(activity.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    /** The texts of the visible views under this view (a list row, a dialog), joined by " | ". */
    public static String text(View view) {
        StringBuilder sb = new StringBuilder();
        texts(view, sb);
        return sb.toString();
    }

    private static void texts(View v, StringBuilder sb) {
        // A view that is not VISIBLE is skipped along with all its children.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out; each text is followed by " | ", as in "A | B | ".
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(((TextView) v).getText()).append(" | ");
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }

    /** The visible view showing exactly this text, or null. */
    public static TextView viewWithText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals needs the whole text to match, so "London" does not find "Greater London".
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            // Depth-first: the first match in child order wins.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = viewWithText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the visible view showing this text, or the clickable view holding it (a row, a tab). */
    public static void click(Activity activity, String text) {
        click(activity.getWindow().getDecorView(), text);
    }

    /** The same in a view tree of its own, such as a dialog's or a popup's. */
    public static void click(View root, String text) {
        View view = viewWithText(root, text);
        if (view == null) {
            StringBuilder screen = new StringBuilder();
            texts(root, screen);
            throw new AssertionError("no view shows \"" + text + "\"; screen: " + screen);
        }
        // Climbs to the nearest clickable view; if there is none, the topmost view is clicked.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Runs what the click posted before returning.
        ShadowLooper.idleMainLooper();
    }

    /** The next activity the app started from this one, or null; the system's permission requests are passed over. */
    public static Intent nextStarted(Activity activity) {
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        // The app's permission requests are queued like started activities, so they are skipped.
        while (next != null && android.content.pm.PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
            next = Shadows.shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    /** Waits until the app starts an activity (a permission request aside) and returns its intent. */
    public static Intent waitForNextStarted(Activity activity) {
        // A one-slot array, because the lambda cannot assign a local.
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = nextStarted(activity)) != null);
        return next[0];
    }

    /** The app's string resource. */
    public static String string(int id) {
        return BaseApplication.getAppContext().getString(id);
    }

    /** The row at the adapter position of the list, scrolled into view. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
