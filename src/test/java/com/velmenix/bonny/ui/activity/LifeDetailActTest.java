/*
 * Robolectric tests of the life service detail screen, each opened through open with a project id
 * that the served data knows (801, 802) or does not know (999). The first test shares the
 * service's link by copy and by WeChat, then follows the Map button into MapActivity and checks
 * the map's centre, zoom and single marker. The second opens the customer-service dialog, waits
 * for the server to record a "life" stat and opens the agreement page. The third checks that an
 * unknown id brings up the error layout.
 */
package com.velmenix.bonny.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MarkerOptions;
import com.velmenix.bonny.R;
import com.velmenix.bonny.testing.BackendRule;
import com.velmenix.bonny.testing.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** H1 a life service's detail, with share; H2 its place on the map. */
@RunWith(RobolectricTestRunner.class)
public class LifeDetailActTest {
    @Rule
    public BackendRule backend = new BackendRule();

    private LifeDetailAct open(String id) {
        Intent intent = new Intent().putExtra("project_id", id);
        // setup() drives the activity through create, start and resume, so the screen has already
        // asked for its data when open returns.
        return Robolectric.buildActivity(LifeDetailAct.class, intent).setup().get();
    }

    @Test
    public void showsTheServiceSharesItsLinkAndOpensItsPlaceOnTheMap() {
        LifeDetailAct detail = open("801");
        Ui.waitForText(detail, "Sydney airport pickup");
        // The joined screen text is passed as the assertion message so that a failure shows what
        // was displayed; neighbouring texts appear separated by " | ".
        String screen = Ui.text(detail);
        assertTrue(screen, screen.contains("260 | /per person"));
        assertTrue(screen, screen.contains("Sydney Airport, Mascot NSW 2020"));
        assertTrue(screen, screen.contains("Details | Notes"));

        detail.findViewById(R.id.shareImage).performClick();
        // The latest dialog is the share sheet that the tap just opened.
        Dialog share = ShadowDialog.getLatestDialog();
        share.findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link is the server's base URL followed by a page path that carries the
        // service id 801.
        assertEquals(backend.server().baseUrl() + "/html/share-life-801.html",
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The share sheet is opened again before the WeChat choice, so the latest dialog is a
        // fresh one.
        detail.findViewById(R.id.shareImage).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.wechat).performClick();
        // The test environment has no WeChat client, so the WeChat choice only shows the install
        // prompt.
        assertEquals(Ui.string(R.string.please_install_wx_client_text), ShadowToast.getTextOfLatestToast());

        Ui.click(detail, "Map");
        Intent mapIntent = Ui.nextStarted(detail);
        assertEquals(MapActivity.class.getName(), mapIntent.getComponent().getClassName());
        // Robolectric records started intents without launching them, so MapActivity is built here
        // from the captured intent.
        MapActivity map = Robolectric.buildActivity(MapActivity.class, mapIntent).setup().get();
        BaiduMap baiduMap = ((com.baidu.mapapi.map.MapView) map.findViewById(R.id.bmapView)).getMap();
        // The centre must match the service's place to within 1e-4 degrees, and the zoom must be
        // exactly 22.
        assertEquals(-33.9399, baiduMap.getCenter().latitude, 1e-4);
        assertEquals(151.1753, baiduMap.getCenter().longitude, 1e-4);
        assertEquals(22f, baiduMap.getZoom(), 0f);
        // Exactly one overlay is expected, and it must be a marker.
        assertEquals(1, baiduMap.getOverlayOptions().size());
        assertTrue(baiduMap.getOverlayOptions().get(0) instanceof MarkerOptions);
    }

    @Test
    public void asksCustomerServiceAndOpensTheAgreement() {
        LifeDetailAct detail = open("802");
        Ui.waitForText(detail, "Prepaid SIM card");
        Ui.click(detail, "Ask us");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // lastStat is null until the server has recorded a stat, so it is checked for null before
        // its "page" field is read.
        Ui.waitUntil(() -> backend.server().lastStat() != null
                && "life".equals(backend.server().lastStat().get("page").getAsString()));

        Ui.click(detail, "Service agreement");
        Intent web = Ui.nextStarted(detail);
        assertEquals(AdWebView.class.getName(), web.getComponent().getClassName());
    }

    @Test
    public void anUnknownServiceShowsTheErrorPage() {
        LifeDetailAct detail = open("999");
        // Id 999 is unknown to the server, and the test polls until the network error layout
        // becomes visible.
        Ui.waitUntil(() -> detail.findViewById(R.id.network_layout).getVisibility() == android.view.View.VISIBLE);
    }
}
