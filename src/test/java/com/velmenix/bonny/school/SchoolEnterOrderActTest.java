/*
 * Drives the school order form from the schools it is handed to the screen it opens next, and
 * checks both the shown total and the order the backend stored. open() copies the hand-over from
 * the school picker with a JSON array in the school_info extra. fillForm() supplies the student
 * fields, and submit() taps pay, waits for the form to close and returns the intent it started.
 * The expected totals go from ¥4000.00 for two plain schools to ¥5400.00 with escorts and ¥0.00
 * with a free coupon.
 */
package com.velmenix.bonny.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.velmenix.bonny.R;
import com.velmenix.bonny.testing.BackendRule;
import com.velmenix.bonny.testing.Ui;
import com.velmenix.bonny.ui.activity.PayAct;
import com.velmenix.bonny.ui.activity.PayCompleateAct;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class SchoolEnterOrderActTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /** Opened as SelectSchoolAct hands on the schools picked. */
    private SchoolEnterOrderAct open(String schools) {
        Ui.logIn(backend, "13800000001");
        // The project id "3" passed here is the same value as the goodsid of the coupon put in the
        // store by the free-coupon test.
        SchoolEnterOrderAct screen = Robolectric.buildActivity(SchoolEnterOrderAct.class, new Intent()
                .putExtra("project_id", "3").putExtra("school_info", schools)).setup().get();
        // Waiting for the heading keeps callers from reading or tapping the screen before its form
        // is shown.
        Ui.waitForText(screen, "About the student");
        return screen;
    }

    static void fillForm(SchoolEnterOrderAct screen) {
        screen.<EditText>findViewById(R.id.info_edit).setText("Leo Lin");
        Ui.click(screen, "Current grade");
        // The grade picker is a dialog, so "Year 7" is tapped in the latest dialog's view, not in
        // the activity.
        Ui.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Year 7");
    }

    static Intent submit(SchoolEnterOrderAct screen) {
        screen.findViewById(R.id.go_pay).performClick();
        // The form finishes itself once the order request has come back, so waiting on isFinishing
        // keeps nextStarted from being read before the next screen is started.
        Ui.waitUntil(screen::isFinishing);
        return Ui.nextStarted(screen);
    }

    @Test
    public void submitsTheSchoolsAndOpensPayment() {
        SchoolEnterOrderAct screen = open("[{\"id\":\"9001\",\"name\":\"St Mary's School\",\"city\":\"London\",\"escort\":\"\"},"
                + "{\"id\":\"9004\",\"name\":\"Manchester High\",\"city\":\"Manchester\",\"escort\":\"\"}]");
        String text = Ui.text(screen);
        // Passing the whole screen text as the message shows what was on screen if any part is
        // missing; "x2" and ¥4000.00 are the count and total for the two schools.
        assertTrue(text, text.contains("2 schools selected") && text.contains("x2") && text.contains("¥ 4000.00")
                && text.contains("St Mary's School") && text.contains("Manchester High"));

        screen.findViewById(R.id.go_pay).performClick();
        // With no student name, the tap only shows a toast naming the missing field, and the form
        // stays open.
        assertEquals(Ui.string(R.string.please_select_text) + "Student name", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        fillForm(screen);
        OtherSchoolActTest.pickRegion(screen, "City of residence", "United Kingdom", "London", "Westminster");
        Intent pay = submit(screen);
        assertEquals(PayAct.class.getName(), pay.getComponent().getClassName());
        assertEquals(4000.0, pay.getDoubleExtra("order_price", 0), 0);
        // The order is fetched from the user's own orders on the server by the id the payment
        // intent carries, so the checks below test what was stored, not what the screen shows.
        JsonObject order = Store.find(Store.list(backend.server().store.userByPhone("13800000001"), "orders"),
                pay.getStringExtra("order_id"));
        assertEquals("26", Store.str(order, "cid"));
        assertEquals(2, Store.list(order, "school").size());
        assertTrue(order.get("collect_form").toString().contains("Year 7"));
        // The stored form joins the region's three levels with slashes, the same text the screen
        // showed.
        assertTrue(order.get("collect_form").toString().contains("United Kingdom/London/Westminster"));
    }

    @Test
    public void escortServicesAreInThePrice() {
        SchoolEnterOrderAct screen = open("[{\"id\":\"9001\",\"name\":\"St Mary's School\",\"city\":\"London\",\"escort\":\"Full-day escort\"},"
                + "{\"id\":\"9002\",\"name\":\"Kensington Grammar\",\"city\":\"London\",\"escort\":\"Half-day escort\"}]");
        // Both schools carry an escort, which raises the ¥4000.00 of two plain schools to
        // ¥5400.00; no region is picked here, and the order still goes to payment.
        assertTrue(Ui.text(screen).contains("¥ 5400.00"));
        fillForm(screen);
        assertEquals(5400.0, submit(screen).getDoubleExtra("order_price", 0), 0);
    }

    @Test
    public void aSchoolEnteredByHandWithAFreeCouponGoesStraightToTheCompletedScreen() {
        JsonObject free = new JsonObject();
        free.addProperty("code", "FREE3");
        free.addProperty("type", "3");
        free.addProperty("goodsid", "3");
        free.addProperty("currency_type", "2");
        free.addProperty("rmb_price", "0");
        free.addProperty("status", "1");
        // The coupon is put straight into the user's coupon list on the server, and its goodsid
        // "3" matches the project_id the form is opened with.
        Store.list(backend.server().store.userByPhone("13800000001"), "coupons").add(free);
        // A school entered by hand has no id, only a name, a city and an escort.
        SchoolEnterOrderAct screen = open("[{\"name\":\"Riverside School\",\"city\":\"Manchester\",\"escort\":\"\"}]");
        assertTrue(Ui.text(screen).contains("Riverside School"));

        // The coupon as SelectCouponAct hands it back.
        screen.findViewById(R.id.coupon_include).performClick();
        // Robolectric does not run SelectCouponAct, so the started request is taken and a result
        // is fed back as if the user had picked the coupon.
        ShadowActivity.IntentForResult coupons = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(coupons.intent, Activity.RESULT_OK, new Intent()
                .putExtra("coupon_code", "FREE3").putExtra("coupon_price", "0").putExtra("coupon_type", "3"));
        assertTrue(Ui.text(screen).contains("¥ 0.00"));
        fillForm(screen);
        Intent done = submit(screen);
        assertEquals(PayCompleateAct.class.getName(), done.getComponent().getClassName());
        JsonObject order = Store.find(Store.list(backend.server().store.userByPhone("13800000001"), "orders"),
                done.getStringExtra("order_id"));
        // The free order is expected in state "20", with the typed-in school stored by name as its
        // first school.
        assertEquals("20", Store.str(order, "state"));
        assertEquals("Riverside School", Store.str(Store.list(order, "school").get(0).getAsJsonObject(), "name"));

        // the completed screen tells of the schools, not of a house order's schedule
        Activity completed = Robolectric.buildActivity(PayCompleateAct.class, done).setup().get();
        // The completed screen is built from the very intent the form started, and its order
        // number showing means its data has loaded.
        Ui.waitForText(completed, Store.str(order, "orderno"));
        assertEquals(View.VISIBLE, completed.findViewById(R.id.school_layout).getVisibility());
        assertEquals(View.GONE, completed.findViewById(R.id.schedule_layout).getVisibility());
    }
}
