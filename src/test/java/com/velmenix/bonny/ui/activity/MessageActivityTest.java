/*
 * Opens the message centre from Home and checks four things: tapping a message marks it read, it
 * opens the screen its kind calls for, the unread counts go down, and both tabs page in ten rows
 * at a time. open() reaches the screen as a user would and waits for both tab titles with their
 * unread counts. read() asks the backend's store whether a message is marked read. badgeOf() finds
 * the unread badge of one row.
 */
package com.velmenix.bonny.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.velmenix.bonny.MainActivity;
import com.velmenix.bonny.R;
import com.velmenix.bonny.school.SchoolOrderDetailsAct;
import com.velmenix.bonny.testing.BackendRule;
import com.velmenix.bonny.testing.Lists;
import com.velmenix.bonny.testing.Ui;
import com.velmenix.bonny.util.AppPrefs;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The message centre as Home opens it, for a user with 13 steward and 12 order messages. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MessageActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    private MessageActivity open() {
        MainActivity main = HouseScreens.home(backend, "13800000001", "Harbour View Residences");
        main.findViewById(R.id.home_message_image_layout).performClick();
        // Robolectric does not launch the intent Home starts, so the activity is built from that
        // intent here.
        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class, Ui.nextStarted(main)).setup().get();
        Ui.waitForText(messages, "Steward reminders (4)");
        Ui.waitForText(messages, "Order updates (4)");
        return messages;
    }

    /** Taps the message and waits for the screen it opens. */
    private static Intent openFrom(MessageActivity messages, String title) {
        Ui.click(messages, title);
        return Ui.waitForNextStarted(messages);
    }

    private boolean read(String id) {
        // The read flag comes from the server's store, so it shows what the app reported to the
        // backend, not what the screen shows.
        for (JsonElement m : backend.server().store.userByPhone("13800000001").getAsJsonArray("messages")) {
            if (m.getAsJsonObject().get("id").getAsString().equals(id)) {
                return m.getAsJsonObject().get("read").getAsBoolean();
            }
        }
        // An id that is not among the user's messages fails the test instead of counting as
        // unread.
        throw new AssertionError(id);
    }

    @Test
    public void tappingAnUnreadReminderMarksItReadAndOpensItsService() {
        MessageActivity messages = open();
        assertEquals(View.VISIBLE, badgeOf(messages, "Spring cleaning offer"));
        Intent opened = openFrom(messages, "Spring cleaning offer");
        assertEquals(ProjectIntroduceAct.class.getName(), opened.getComponent().getClassName());
        assertEquals("1", opened.getStringExtra("project_id"));
        assertTrue(read("32"));
        Ui.waitForText(messages, "Steward reminders (3)");
        // The stored message count must reach 7: the 3 unread reminders now shown plus the 4
        // unread order updates.
        Ui.waitUntil(() -> AppPrefs.getMessageCount() == 7);
        assertEquals(View.INVISIBLE, badgeOf(messages, "Spring cleaning offer"));
    }

    /** The visibility of the unread badge on the steward message's row. */
    private static int badgeOf(MessageActivity messages, String title) {
        View row = Ui.viewWithText(messages.getWindow().getDecorView(), title);
        // Climbs from the title's text view up to the row view, the direct child of the
        // RecyclerView, so the badge is looked up in that row alone.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row.findViewById(R.id.message_badge).getVisibility();
    }

    @Test
    public void eachMessageOpensTheScreenOfItsDatatype() {
        MessageActivity messages = open();
        // The web message passes its page as web_url, and the service message passes its project
        // id.
        assertEquals("http://", openFrom(messages, "Living abroad guide").getStringExtra("web_url").substring(0, 7));
        assertEquals("5", openFrom(messages, "Free house check").getStringExtra("project_id"));
        Ui.click(messages, "Your rent for May is due");
        // The rent message opens nothing and stays unread.
        assertNull(Ui.nextStarted(messages));
        assertFalse(read("33"));

        // Switches to the order tab; each entry below names a message, the detail screen it must
        // open and the order id it must pass.
        Ui.click(messages, "Order updates (4)");
        Object[][] targets = {
                {"Second visit done", OrderDetailsAct.class, "702"},
                {"New quote", OrderChildDetailAct.class, "711"},
                {"Offer received", SchoolOrderDetailsAct.class, "710"},
                {"Driver assigned", LifeOrderDetailAct.class, "856"},
                {"Consultation received", ConsultOrderDetailAct.class, "852"}};
        for (Object[] t : targets) {
            Intent opened = openFrom(messages, (String) t[0]);
            assertEquals(((Class<?>) t[1]).getName(), opened.getComponent().getClassName());
            assertEquals(t[2], opened.getStringExtra("order_id"));
        }
        // Tapping the order messages marks messages 42 to 45 read, and once none is unread the tab
        // title loses its count.
        assertTrue(read("42") && read("43") && read("44") && read("45"));
        Ui.waitUntil(() -> !Ui.text(messages).contains("Order updates ("));
    }

    @Test
    @Config(qualifiers = "h470dp")
    public void listsLoadTenAtATimeToTheEnd() {
        MessageActivity messages = open();
        for (int tab = 0; tab < 2; tab++) {
            // Each tab first holds one page of ten rows; the reminders tab has 13 rows in all and
            // the order tab 12.
            assertEquals(10, ((BaseQuickAdapter<?, ?>) Lists.tabList(messages, tab).getAdapter()).getData().size());
            Lists.pageToEnd(Lists.tabList(messages, tab), tab == 0 ? 13 : 12);
        }
        assertTrue(Ui.text(messages).contains("Welcome"));
    }

    @Test
    @Config(qualifiers = "h470dp")
    public void aFurtherPageThatFailsIsOfferedAgainOnATap() {
        MessageActivity messages = open();
        // failNext makes only the next message request fail, so the retry after the tap is
        // answered again.
        backend.server().failNext("index/message");
        RecyclerView reminders = Lists.tabList(messages, 0);
        // Scrolling to position 10, just past the first ten rows, asks for the next page, which
        // fails and shows the retry row.
        reminders.scrollToPosition(10);
        Ui.waitForText(messages, "Could not load, tap to retry");
        Ui.click(messages, "Could not load, tap to retry");
        // The retried page brings the reminders up to all 13 rows.
        Ui.waitUntil(() -> ((BaseQuickAdapter<?, ?>) reminders.getAdapter()).getData().size() == 13);
    }
}
