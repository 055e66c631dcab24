/*
 * Tests that the feedback screen sends its content to the backend and refuses blank content. send
 * logs in, builds the screen, fills both fields and taps Send. Each test then checks the toast and
 * whether the screen finished.
 */
package com.velmenix.bonny.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import com.google.gson.JsonArray;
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
public class FeedbackActTest {
    @Rule
    public BackendRule backend = new BackendRule();

    private FeedbackAct send(String content, String contact) {
        Ui.logIn(backend, "13800000001");
        FeedbackAct screen = Robolectric.buildActivity(FeedbackAct.class).setup().get();
        // No toast exists before Send, so any toast read afterwards comes from this submission.
        assertNull(ShadowToast.getLatestToast());
        ((EditText) screen.findViewById(R.id.feedback_content_edit)).setText(content);
        ((EditText) screen.findViewById(R.id.feedback_contact_edit)).setText(contact);
        Ui.click(screen, "Send");
        return screen;
    }

    @Test
    public void sendsTheFeedback() {
        FeedbackAct screen = send("The bill page is slow", "lin.mei@example.com");
        // The screen finishes once the request has succeeded, so that is the signal waited for.
        Ui.waitUntil(screen::isFinishing);
        assertEquals(Ui.string(R.string.feedback_success_text), ShadowToast.getTextOfLatestToast());
        // The backend keeps feedback in the user's "comments" list, whose first entry is this
        // submission.
        JsonArray comments = Store.list(backend.server().store.userByPhone("13800000001"), "comments");
        assertEquals("The bill page is slow", Store.str(comments.get(0).getAsJsonObject(), "content"));
    }

    @Test
    public void blankFeedbackIsNotSent() {
        // Content of only spaces counts as blank and is refused with no request, so the toast is
        // checked at once.
        FeedbackAct screen = send("   ", "lin.mei@example.com");
        assertEquals(Ui.string(R.string.please_input_feedback_content_text), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }
}
