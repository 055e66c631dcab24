/*
 * Runs the house service order form from the service page's hand-over to the screen that opens
 * after submitting, and checks the order the backend stored. order() opens the form for a spec and
 * its add-ons. chooseHouse() and fillTheCleaningForm() answer the form's house and cleaning
 * fields. OrderTaps carries results between the form and the screens it starts. The tests cover a
 * coupon and a pair of cashback vouchers lowering the price, a missing field, houses added by
 * hand, free and offline services, another currency and a free coupon, and each test checks where
 * submitting leads and the state the order is stored with.
 */
package com.velmenix.bonny.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velmenix.bonny.R;
import com.velmenix.bonny.school.OtherSchoolActTest;
import com.velmenix.bonny.testing.BackendRule;
import com.velmenix.bonny.testing.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class EnterOrderActTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /** Opens the order form as the service page does once a spec is chosen. */
    static EnterOrderAct order(String spec, String addOns, String extras) {
        // The form is started from a host activity the way the service page starts it:
        // EnterOrderAct.start builds the intent, and the test only opens what was started.
        Activity host = OrderTaps.host();
        EnterOrderAct.start(host, spec, addOns, extras);
        EnterOrderAct act = OrderTaps.open(EnterOrderAct.class, Ui.nextStarted(host));
        // The service title is filled from the backend's answer, so a non-empty title means the
        // spec has loaded before any tap.
        Ui.waitUntil(() -> ((android.widget.TextView) act.findViewById(R.id.service_title)).length() > 0);
        return act;
    }

    /** The last order the user placed on the server. */
    private JsonObject lastOrder(String phone) {
        JsonArray orders = backend.server().store.userByPhone(phone).getAsJsonArray("orders");
        // New orders are appended to the user's list, so the last entry is the one just placed; if
        // there are no orders, get(-1) throws.
        return orders.get(orders.size() - 1).getAsJsonObject();
    }

    private static void chooseHouse(EnterOrderAct act, String house) {
        Ui.click(act, "Choose");
        // "Choose" starts SelectHouseAct for a result, and returnResult carries the house picked
        // there back to the form.
        SelectHouseAct houses = OrderTaps.openForResult(act, SelectHouseAct.class);
        Ui.waitForText(houses, house);
        Ui.click(houses, house);
        OrderTaps.returnResult(act, houses);
        // "Verified" shows once the picked house is in the form, so later steps can rely on the
        // house being set.
        Ui.waitForText(act, "Verified");
    }

    private static void fillTheCleaningForm(EnterOrderAct act) {
        ((EditText) act.findViewById(R.id.info_edit)).setText("Ann Lee");
        Ui.click(act, "Cleaning type");
        // The cleaning type dialog is found by its "End of lease" option and "Deep" is tapped in
        // it; the stored form holds this value at index 1.
        Ui.click(OrderTaps.dialogWith("End of lease"), "Deep");
        Ui.click(act, "Visit date");
        Calendar day = Calendar.getInstance();
        // Three days ahead keeps the visit date after today, and the calendar dialog is tapped by
        // the day-of-month number.
        day.add(Calendar.DAY_OF_MONTH, 3);
        Ui.click(OrderTaps.dialogWith("Visit date"), String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
        Ui.click(act, "Visit time");
        // The time dialog is confirmed with its preset hour.
        OrderTaps.dialogHolding(R.id.hour).findViewById(R.id.enter).performClick();
    }

    @Test
    public void theFormHouseAndACouponMakeAnOrderThatGoesToPayment() {
        Ui.logIn(backend, "13800000001");
        // Spec "104" with add-ons "1, 0" and extras "1" gives the 1899 + 50 + 50 = 1999 of the
        // first price line.
        EnterOrderAct act = order("104", "1, 0", "1");
        // Spec 104 (1899), one window (50) and the balcony (50); the Spring offer takes 100 off
        // its marking price.
        Ui.waitForText(act, "Service price | ¥ 1999.00 | Coupon | Spring offer | -¥100.00 | To pay | ¥ 1999.00");
        chooseHouse(act, "Harbour View Residences");
        fillTheCleaningForm(act);
        OtherSchoolActTest.pickRegion(act, "Meeting place", "United Kingdom", "London", "Westminster");

        Ui.click(act, "Coupon");
        SelectCouponAct coupons = OrderTaps.openForResult(act, SelectCouponAct.class);
        Ui.waitForText(coupons, "¥100 off ¥500");
        Ui.click(coupons, "¥100 off ¥500");
        OrderTaps.returnResult(act, coupons);
        // The ¥100 off ¥500 coupon brings 1999 down to 1899, and both the stored order and the
        // payment intent must carry that price.
        Ui.waitForText(act, "¥1899.00");

        Ui.click(act, "Submit order");
        Intent pay = Ui.waitForNextStarted(act);
        JsonObject placed = lastOrder("13800000001");
        assertEquals("1899.00", placed.get("price").getAsString());
        // The chosen house reaches the stored order as room_id "11".
        assertEquals("11", placed.get("room_id").getAsString());
        assertEquals("Deep", placed.getAsJsonArray("collect_form").get(1).getAsJsonObject().get("value").getAsString());
        assertTrue(placed.get("collect_form").toString().contains("United Kingdom/London/Westminster"));
        assertEquals(PayAct.class.getName(), pay.getComponent().getClassName());
        // The payment screen must get the id of the very order the server stored.
        assertEquals(placed.get("id").getAsString(), pay.getStringExtra("order_id"));
        assertEquals(1899.0, pay.getDoubleExtra("order_price", 0), 0);
    }

    @Test
    public void aMissingFormFieldStopsTheOrder() {
        Ui.logIn(backend, "13800000001");
        EnterOrderAct act = order("101", "", "");
        chooseHouse(act, "Harbour View Residences");
        // The order count is taken before the tap, so the test can show that a refused submit
        // stores nothing.
        int orders = backend.server().store.userByPhone("13800000001").getAsJsonArray("orders").size();
        Ui.click(act, "Submit order");
        // The toast joins the "please select" text with the label of the missing field.
        assertEquals(Ui.string(R.string.please_select_text) + "Contact name", ShadowToast.getTextOfLatestToast());
        assertEquals(orders, backend.server().store.userByPhone("13800000001").getAsJsonArray("orders").size());
        assertNull(Ui.nextStarted(act));
    }

    @Test
    public void aHouseEnteredByHandWithTheKeyMailed() {
        Ui.logIn(backend, "13800000002");
        // User 13800000002 enters the house by hand instead of picking one from the list.
        EnterOrderAct act = order("201", "", "");
        Ui.click(act, "Add a house");
        AddHouseAct add = OrderTaps.openForResult(act, AddHouseAct.class);
        ((EditText) add.findViewById(R.id.addhouse_name_edit)).setText("Bondi Terrace");
        ((EditText) add.findViewById(R.id.addhouse_num_edit)).setText("4B");
        ((EditText) add.findViewById(R.id.addhouse_owner_name)).setText("Bo Chen");
        HouseScreens.pick(add, R.id.addhouse_type);
        // HouseScreens.pick answers the type and address pickers of the add-house screen.
        HouseScreens.pick(add, R.id.addhouse_adr);
        add.findViewById(R.id.addhouse_save).performClick();
        // The saved house goes back to the order form as the add screen's result, and its name
        // then shows on the form.
        OrderTaps.returnResult(act, add);
        Ui.waitForText(act, "Bondi Terrace");

        act.findViewById(R.id.key_layout).performClick();
        // Choosing to mail the key gives a total of ¥1230.00, and the order is stored with keytype
        // "1".
        Ui.click(OrderTaps.dialogWith("Mail the key to our office"), "Mail the key to our office");
        Ui.waitForText(act, "¥1230.00");
        Ui.click(act, "Submit order");
        Intent pay = Ui.waitForNextStarted(act);
        JsonObject placed = lastOrder("13800000002");
        // A house entered by hand is found in the order's room object under housename.
        assertEquals("Bondi Terrace", placed.getAsJsonObject("room").get("housename").getAsString());
        assertEquals("1", placed.get("keytype").getAsString());
        assertEquals(1230.0, pay.getDoubleExtra("order_price", 0), 0);
    }

    @Test
    public void anUnavailableHouseIsNotTakenAndAnotherCanBeEnteredInstead() {
        Ui.logIn(backend, "13800000001");
        EnterOrderAct act = order("201", "", "");
        Ui.click(act, "Choose");
        SelectHouseAct houses = OrderTaps.openForResult(act, SelectHouseAct.class);
        // The not-usable label shows that the list has loaded with an unusable house in it.
        Ui.waitForText(houses, Ui.string(R.string.house_not_usable_text));
        Ui.click(houses, "Parkside Lofts");
        // Tapping the unusable house leaves the picker open, so nothing is handed back.
        assertFalse(houses.isFinishing());

        Ui.click(houses, Ui.string(R.string.other_house_text));
        // The add-house screen is opened from the picker, not from the form, so its result goes to
        // the picker first.
        AddHouseAct add = OrderTaps.openForResult(houses, AddHouseAct.class);
        add.findViewById(R.id.addhouse_save).performClick();
        // Saving without an owner name is refused with a toast; on the second try the house number
        // is left empty and the save goes through.
        assertEquals(Ui.string(R.string.please_input_owner_name_text), ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.addhouse_name_edit)).setText("Bondi Terrace");
        ((EditText) add.findViewById(R.id.addhouse_owner_name)).setText("Bo Chen");
        HouseScreens.pick(add, R.id.addhouse_type);
        HouseScreens.pick(add, R.id.addhouse_adr);
        add.findViewById(R.id.addhouse_save).performClick();
        OrderTaps.returnResult(houses, add);
        // The picker closes itself once it has the new house, and its result then carries that
        // house on to the form.
        assertTrue(houses.isFinishing());
        OrderTaps.returnResult(act, houses);
        Ui.waitForText(act, "Bondi Terrace");
        // A house added this way shows as not verified.
        Ui.waitForText(act, Ui.string(R.string.no_verity_text));
    }

    @Test
    public void cashbackVouchersAreTakenOffTogether() {
        Ui.logIn(backend, "13800000001");
        EnterOrderAct act = order("201", "", "");
        chooseHouse(act, "Harbour View Residences");
        Ui.click(act, "Coupon");
        SelectCouponAct coupons = OrderTaps.openForResult(act, SelectCouponAct.class);
        // The cashback tab lets several vouchers be picked at once, and "Use coupon" confirms the
        // set.
        Ui.click(coupons, Ui.string(R.string.return_coupon_text));
        Ui.click(coupons, "¥20");
        Ui.click(coupons, "¥50");
        Ui.click(coupons, "Use coupon");
        OrderTaps.returnResult(act, coupons);
        // Both vouchers come off the one order, leaving ¥1130.00, and the stored price must match
        // it.
        Ui.waitForText(act, "¥1130.00");
        Ui.click(act, "Submit order");
        Intent pay = Ui.waitForNextStarted(act);
        assertEquals("1130.00", lastOrder("13800000001").get("price").getAsString());
        assertEquals(1130.0, pay.getDoubleExtra("order_price", 0), 0);
    }

    @Test
    public void aFreeServiceIsSubmittedWithoutPayment() {
        Ui.logIn(backend, "13800000001");
        EnterOrderAct act = order("501", "", "");
        // For spec "501" the form offers an immediate submit, and no payment screen follows.
        Ui.waitForText(act, Ui.string(R.string.immediately_submit_text));
        Ui.click(act, "Preferred date");
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 1);
        // The preferred date is set to tomorrow, picked by its day-of-month number.
        Ui.click(OrderTaps.dialogWith("Preferred date"), String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
        Ui.click(act, Ui.string(R.string.immediately_submit_text));
        SubmitCompleteAct done = OrderTaps.open(SubmitCompleteAct.class, Ui.waitForNextStarted(act));
        String id = lastOrder("13800000001").get("id").getAsString();
        // This order is expected in state "20"; the look_order button on SubmitCompleteAct must
        // open its details by the same id.
        assertEquals("20", lastOrder("13800000001").get("state").getAsString());
        done.findViewById(R.id.look_order).performClick();
        Intent detail = Ui.nextStarted(done);
        assertEquals(OrderDetailsAct.class.getName(), detail.getComponent().getClassName());
        assertEquals(id, detail.getStringExtra("order_id"));
    }

    @Test
    public void offlinePaymentAndOtherCurrenciesAreNotPaidHere() {
        Ui.logIn(backend, "13800000001");
        EnterOrderAct offline = order("701", "", "");
        chooseHouse(offline, "Harbour View Residences");
        Ui.click(offline, "Submit order");
        // For spec "701", submitting leads to SubmitCompleteAct, and the order is stored in state
        // "40".
        assertEquals(SubmitCompleteAct.class.getName(), Ui.waitForNextStarted(offline).getComponent().getClassName());
        assertEquals("40", lastOrder("13800000001").get("state").getAsString());

        // A second login in the same test switches the app to another user, whose spec "402" is
        // priced in euros.
        Ui.logIn(backend, "13800000003");
        EnterOrderAct euro = order("402", "", "");
        chooseHouse(euro, "Eixample Loft");
        Ui.waitForText(euro, "€ 320.00");
        Ui.click(euro, "Submit order");
        // Customer service takes payments in other currencies: its WeChat dialog shows.
        OrderTaps.dialogHolding(R.id.wx_img);
        // The order is stored in state "30", and no next screen starts; only the dialog shows.
        assertEquals("30", lastOrder("13800000003").get("state").getAsString());
        assertNull(Ui.nextStarted(euro));
    }

    @Test
    public void aFreeCouponLeadsStraightToTheDoneScreen() {
        Ui.logIn(backend, "13800000001");
        EnterOrderAct act = order("101", "", "");
        chooseHouse(act, "Harbour View Residences");
        fillTheCleaningForm(act);
        Ui.click(act, "Coupon");
        SelectCouponAct coupons = OrderTaps.openForResult(act, SelectCouponAct.class);
        // The "Free cleaning" coupon lowers the total to ¥0.00, so submitting goes straight to
        // PayCompleateAct, which shows the new order's number.
        Ui.click(coupons, "Free cleaning");
        OrderTaps.returnResult(act, coupons);
        Ui.waitForText(act, "¥0.00");
        Ui.click(act, "Submit order");
        PayCompleateAct done = OrderTaps.open(PayCompleateAct.class, Ui.waitForNextStarted(act));
        Ui.waitForText(done, lastOrder("13800000001").get("orderno").getAsString());
        assertEquals("0.00", lastOrder("13800000001").get("price").getAsString());
        // The free-coupon order is stored with price "0.00" and in state "20".
        assertEquals("20", lastOrder("13800000001").get("state").getAsString());
    }
}
