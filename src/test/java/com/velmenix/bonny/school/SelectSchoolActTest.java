/*
 * Tests the school picking screen reached from Home's school product. It covers choosing schools,
 * a grade and a visit date, filtering by city, adding a school by hand, and the checks that stop
 * Next. open makes the same taps a user makes, from Home's channel list through the product page's
 * Book now, so the screen gets the extras the product page passes. pick, dialog and
 * nextWithGradeAndDate are the shared steps, and the last one also checks that the enrolment form
 * is started for project 3. Results are checked in the intents passed on and in the user's records
 * in the server's store.
 */
package com.velmenix.bonny.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.velmenix.bonny.MainActivity;
import com.velmenix.bonny.R;
import com.velmenix.bonny.testing.BackendRule;
import com.velmenix.bonny.testing.Ui;
import com.velmenix.bonny.ui.activity.PayAct;
import com.velmenix.bonny.ui.activity.ProjectIntroduceAct;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class SelectSchoolActTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /** Opened as Buy on Home's school product (goods 3, category 26) opens it. */
    private SelectSchoolAct open(String phone) {
        Ui.logIn(backend, phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Home's channels show only their pictures: the third is School enrolment.
        RecyclerView channels = main.findViewById(R.id.mHomeTopMenuRv);
        Ui.waitUntil(() -> channels.getAdapter() != null);
        // The third channel's row may not be laid out until the list is scrolled to it. Its view
        // holder is awaited before its item view is clicked.
        channels.scrollToPosition(2);
        Ui.waitUntil(() -> channels.findViewHolderForAdapterPosition(2) != null);
        channels.findViewHolderForAdapterPosition(2).itemView.performClick();
        ProjectIntroduceAct product = Robolectric.buildActivity(ProjectIntroduceAct.class, Ui.nextStarted(main)).setup().get();
        Ui.waitForText(product, "Book now");
        Ui.click(product, "Book now");
        SelectSchoolAct screen = Robolectric.buildActivity(SelectSchoolAct.class, Ui.nextStarted(product)).setup().get();
        Ui.waitForText(screen, "Westminster Primary");
        // The grades of Next's dialog come in an answer of their own, which shows nothing.
        Ui.waitUntil(() -> ReflectionHelpers.getField(screen, "grades") != null);
        return screen;
    }

    /** Taps the select icon of the school's row. */
    private static void pick(SelectSchoolAct screen, String school) {
        // Starts at the text view showing the school's name and climbs its parents until one holds
        // the select icon, which is the row. The name must be on screen, or viewWithText returns
        // null.
        View row = Ui.viewWithText(screen.getWindow().getDecorView(), school);
        while (row.findViewById(R.id.shcool_item_image) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.shcool_item_image).performClick();
    }

    private static View dialog() {
        // Each step after Next opens a new dialog, first the grades and then the calendar, so the
        // latest one is always the current step.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Next, then the grade, then the 15th of next month as the visit date: the enrolment form opens. */
    private static Intent nextWithGradeAndDate(SelectSchoolAct screen) {
        Ui.click(screen, "Next");
        Ui.click(dialog(), "Year 7");
        // The calendar dialog is taken once, after the grade click has replaced the grade dialog.
        View calendar = dialog();
        calendar.findViewById(R.id.next).performClick();
        Ui.click(calendar, "15");
        // The form does not start within the click, so the start is awaited rather than read at
        // once.
        Intent next = Ui.waitForNextStarted(screen);
        assertEquals(SchoolEnterOrderAct.class.getName(), next.getComponent().getClassName());
        assertEquals("3", next.getStringExtra("project_id"));
        return next;
    }

    @Test
    public void picksSchoolsGradeAndVisitDateThenEntersTheStudentAndGoesToPayment() {
        SelectSchoolAct screen = open("13800000001");
        pick(screen, "St Mary's School");
        pick(screen, "Westminster Primary");
        // Two picked schools show in the bar as their names joined by ", ", followed by their
        // count.
        assertTrue(Ui.text(screen).contains("St Mary's School, Westminster Primary | 2"));

        Intent form = nextWithGradeAndDate(screen);
        // school_info is a JSON array in the order the schools were picked. Each entry holds id,
        // name, city and an empty escort.
        assertEquals("[{\"id\":\"9001\",\"name\":\"St Mary's School\",\"city\":\"London\",\"escort\":\"\"},"
                + "{\"id\":\"9003\",\"name\":\"Westminster Primary\",\"city\":\"London\",\"escort\":\"\"}]",
                form.getStringExtra("school_info"));
        // Next also saved a visitor for the user. "Year 7" is stored as grade "7", and the picked
        // day ends the date as "-15".
        JsonObject visitor = Store.list(backend.server().store.userByPhone("13800000001"), "visitors")
                .get(0).getAsJsonObject();
        assertEquals("7", Store.str(visitor, "grade"));
        assertTrue(Store.str(visitor, "date").endsWith("-15"));

        SchoolEnterOrderAct enrolment = Robolectric.buildActivity(SchoolEnterOrderAct.class, form).setup().get();
        Ui.waitForText(enrolment, "About the student");
        // Filling and submitting the form reuse SchoolEnterOrderActTest's helpers, so this test
        // runs the whole path from picking to payment.
        SchoolEnterOrderActTest.fillForm(enrolment);
        Intent pay = SchoolEnterOrderActTest.submit(enrolment);
        assertEquals(PayAct.class.getName(), pay.getComponent().getClassName());
        PayAct payment = Robolectric.buildActivity(PayAct.class, pay).setup().get();
        Ui.waitForText(payment, "¥4000.00");
        // The order is looked up by the id PayAct was given, and its state and paystate are
        // compared as the strings the store holds.
        JsonObject order = Store.find(Store.list(backend.server().store.userByPhone("13800000001"), "orders"),
                pay.getStringExtra("order_id"));
        assertEquals("30", Store.str(order, "state"));
        assertEquals("0", Store.str(order, "paystate"));
    }

    @Test
    public void nothingGoesOnWithoutASchoolOrAGrade() {
        SelectSchoolAct screen = open("13800000001");
        // With no school picked, Next shows only a toast. No grade dialog follows.
        Ui.click(screen, "Next");
        assertEquals(Ui.string(R.string.please_select_school_text), ShadowToast.getTextOfLatestToast());

        pick(screen, "Kensington Grammar");
        Ui.click(screen, "Next");
        // Closing the grade dialog with its close icon ends the step. No activity starts and no
        // visitor is saved.
        dialog().findViewById(R.id.close_iv).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(Ui.nextStarted(screen));
        assertEquals(0, Store.list(backend.server().store.userByPhone("13800000001"), "visitors").size());
    }

    @Test
    public void aSchoolEnteredByHandGoesOnWithoutAnIdInItsCity() {
        // A user who has not set a name: the visitor goes without one.
        SelectSchoolAct screen = open("13800000002");
        // filtrate asks for the drawer. The drawer is then opened without animation so that its
        // city list can be clicked.
        screen.findViewById(R.id.filtrate).performClick();
        // Robolectric draws no frames, so the drawer's slide never runs: end it at once.
        View drawer = screen.findViewById(R.id.drawer_content);
        ((DrawerLayout) drawer.getParent()).openDrawer(drawer, false);
        // Choosing Manchester and OK reloads the list for that city, so the London school
        // disappears.
        Ui.click(screen, "Manchester");
        Ui.click(screen, "OK");
        assertFalse(Ui.text(screen).contains("St Mary's School"));
        pick(screen, "Manchester High");
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // The entry for entering another school comes after the last school, so the list is
        // scrolled to its final position before its text is awaited.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Ui.waitForText(screen, Ui.string(R.string.make_other_school_text));

        Ui.click(screen, Ui.string(R.string.make_other_school_text));
        // OtherSchoolAct is started for a result. The same start also sits in the plain
        // started-activity queue and is taken off there, so nextWithGradeAndDate later returns the
        // enrolment form and not this one.
        ShadowActivity.IntentForResult other = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(OtherSchoolAct.class.getName(), other.intent.getComponent().getClassName());
        shadowOf(screen).getNextStartedActivity();
        // The result carries a name and a city as school_name and school_adr, and the screen adds
        // the school to the picked ones.
        shadowOf(screen).receiveResult(other.intent, Activity.RESULT_OK, new Intent()
                .putExtra("school_name", "Riverside School").putExtra("school_adr", "Manchester"));

        // The school entered by hand is sent with no id, with school_adr as its city, after the
        // school picked from the list.
        String schools = nextWithGradeAndDate(screen).getStringExtra("school_info");
        assertEquals("[{\"id\":\"9004\",\"name\":\"Manchester High\",\"city\":\"Manchester\",\"escort\":\"\"},"
                + "{\"name\":\"Riverside School\",\"city\":\"Manchester\",\"escort\":\"\"}]", schools);
    }
}
