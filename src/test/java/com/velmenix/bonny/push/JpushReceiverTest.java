/*
 * Sends the push library's broadcasts to the app's receiver and checks where each push leads. A
 * tapped push starts its target screen, chosen by turntype and, for orders, by datatype; Main is
 * started after that screen. turntype 5 starts only Main. A received push clears its notification
 * only while logged out. Extras travel as a JSON string under the library's EXTRA key, and every
 * push carries notification id 5.
 */
package com.velmenix.bonny.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import com.velmenix.bonny.MainActivity;
import com.velmenix.bonny.R;
import com.velmenix.bonny.school.SchoolOrderDetailsAct;
import com.velmenix.bonny.testing.BackendRule;
import com.velmenix.bonny.testing.Ui;
import com.velmenix.bonny.ui.activity.AdWebView;
import com.velmenix.bonny.ui.activity.ConsultOrderDetailAct;
import com.velmenix.bonny.ui.activity.LifeOrderDetailAct;
import com.velmenix.bonny.ui.activity.MessageActivity;
import com.velmenix.bonny.ui.activity.OrderChildDetailAct;
import com.velmenix.bonny.ui.activity.OrderDetailsAct;
import com.velmenix.bonny.ui.activity.ProjectIntroduceAct;

import cn.jpush.android.api.JPushInterface;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class JpushReceiverTest {
    @Rule
    public BackendRule backend = new BackendRule();

    private final Application app = RuntimeEnvironment.getApplication();

    /** Sends the push host's broadcast for the action, with the push's extras. */
    private void push(String action, String extras) {
        // setPackage limits delivery to this app's receivers, and the category repeats the package
        // name.
        app.sendBroadcast(new Intent("cn.jpush.android.intent." + action)
                .setPackage(app.getPackageName())
                .addCategory(app.getPackageName())
                .putExtra("cn.jpush.android.EXTRA", extras)
                .putExtra("cn.jpush.android.NOTIFICATION_ID", 5));
        // Robolectric delivers broadcasts on the main looper, so it is idled before any check.
        ShadowLooper.idleMainLooper();
    }

    /** The screen a tapped push opens above Main, started as a new task from the receiver. */
    private Intent opened(String extras) {
        push("NOTIFICATION_OPENED", extras);
        // The target screen is started before Main, so the first pending start is the screen and
        // the second is Main.
        Intent screen = shadowOf(app).getNextStartedActivity();
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // A receiver has no task of its own, so the screen must carry FLAG_ACTIVITY_NEW_TASK.
        assertTrue((screen.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        return screen;
    }

    @Test
    public void tappingAWebPushOpensThePageAboveMain() {
        // turntype 4 carries a url and a title. The screen is built from the started intent to
        // check that the WebView loads exactly that url and that the title shows.
        Intent page = opened("{\"turntype\":\"4\",\"url\":\"" + backend.server().baseUrl()
                + "/html/news.html\",\"title\":\"News\"}");
        AdWebView screen = Robolectric.buildActivity(AdWebView.class, page).setup().get();
        assertEquals(backend.server().baseUrl() + "/html/news.html",
                shadowOf((WebView) screen.findViewById(R.id.webview)).getLastLoadedUrl());
        assertTrue(Ui.text(screen).contains("News"));
    }

    @Test
    public void eachTurntypeAndDatatypeOpensItsScreen() {
        // turntype 1 with dataid 1 opens the product page with project_id "1". A statistics record
        // with page goodsdetail and from "1" reaches the server later, hence the wait.
        Intent product = opened("{\"turntype\":\"1\",\"dataid\":\"1\"}");
        assertEquals(ProjectIntroduceAct.class.getName(), product.getComponent().getClassName());
        assertEquals("1", product.getStringExtra("project_id"));
        Ui.waitUntil(() -> backend.server().lastStat() != null);
        assertEquals("goodsdetail", backend.server().lastStat().get("page").getAsString());
        assertEquals("1", backend.server().lastStat().get("from").getAsString());
        // turntype 2 opens the message list with push_type "2".
        Intent messages = opened("{\"turntype\":\"2\"}");
        assertEquals(MessageActivity.class.getName(), messages.getComponent().getClassName());
        assertEquals("2", messages.getStringExtra("push_type"));

        Class<?>[] orders = {OrderDetailsAct.class, OrderChildDetailAct.class, SchoolOrderDetailsAct.class,
                LifeOrderDetailAct.class, ConsultOrderDetailAct.class};
        // turntype 3 picks the order screen by datatype 0 to 4. For example, datatype 2 with
        // dataid "92" opens SchoolOrderDetailsAct with order_id "92".
        for (int datatype = 0; datatype < orders.length; datatype++) {
            Intent order = opened("{\"turntype\":\"3\",\"datatype\":\"" + datatype + "\",\"dataid\":\"9" + datatype + "\"}");
            assertEquals(orders[datatype].getName(), order.getComponent().getClassName());
            assertEquals("9" + datatype, order.getStringExtra("order_id"));
        }

        // turntype 5 goes through push() rather than opened(), because it starts only Main and
        // nothing after it.
        push("NOTIFICATION_OPENED", "{\"turntype\":\"5\"}");
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aReceivedPushIsClearedOnlyWhileLoggedOut() {
        push("NOTIFICATION_RECEIVED", "{\"turntype\":\"1\",\"dataid\":\"1\"}");
        // While logged out, the receiver clears notification 5 as soon as it arrives.
        assertEquals(Collections.singletonList(5), JPushInterface.clearedNotificationIds);

        Ui.logIn(backend, "13800000001");
        push("NOTIFICATION_RECEIVED", "{\"turntype\":\"1\",\"dataid\":\"1\"}");
        // After login the list still holds only the 5 from before, so the second push was not
        // cleared.
        assertEquals(Collections.singletonList(5), JPushInterface.clearedNotificationIds);
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
