/*
 * Tests the home page inside MainActivity for a guest, a user with a verified house, a user whose
 * saved house is unverified, and a device with no network. home() starts MainActivity and waits
 * for a text that only shows once the page has loaded. tap clicks a view, runs the main looper for
 * a second and returns the next started intent, or null. The house id in AppPrefs decides which
 * house card shows: a login with no saved id ends with "11" saved, and saving "12" first shows
 * Parkside Lofts instead.
 */
package com.velmenix.bonny.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.velmenix.bonny.MainActivity;
import com.velmenix.bonny.R;
import com.velmenix.bonny.bean.eventbean.HomeTipMsg;
import com.velmenix.bonny.testing.BackendRule;
import com.velmenix.bonny.testing.Ui;
import com.velmenix.bonny.ui.activity.AgentsDetailsAct;
import com.velmenix.bonny.ui.activity.HousePandectTempAct;
import com.velmenix.bonny.ui.activity.ProjectIntroduceAct;
import com.velmenix.bonny.ui.activity.VerifyLoginActivity;
import com.velmenix.bonny.util.AppPrefs;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class HomePageFragmentTempTest {
    @Rule
    public BackendRule backend = new BackendRule();

    private static MainActivity home(String shows) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The given text marks that the page data has arrived; "Amy Zhou" is the marker for the
        // guest page.
        Ui.waitForText(main, shows);
        return main;
    }

    /** Taps the view and lets its press animation end; returns the screen it opened, or null. */
    private static Intent tap(MainActivity main, View view) {
        view.performClick();
        // One second of looper time lets the press animation finish before the started intent is
        // read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Returns null when the tap started no screen, which the unverified-house test relies on.
        return Ui.nextStarted(main);
    }

    private static void opens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    private static int shown(MainActivity main, int id) {
        return main.findViewById(id).getVisibility();
    }

    @Test
    public void guestsSeeTheAddHouseCardChannelsBannerAndReviews() {
        MainActivity main = home("Amy Zhou");
        assertEquals(View.VISIBLE, shown(main, R.id.add_house_layout));
        assertEquals(View.GONE, shown(main, R.id.house_info_layout));
        RecyclerView channels = main.findViewById(R.id.mHomeTopMenuRv);
        assertEquals(View.VISIBLE, channels.getVisibility());
        assertEquals(View.GONE, shown(main, R.id.home_top_menu_cardview));
        // The guest page has three channels, and the banner has two indicator dots, one per page.
        assertEquals(3, channels.getAdapter().getItemCount());
        assertEquals(2, ((ViewGroup) main.findViewById(R.id.pointlayout)).getChildCount());

        // For a guest, the add-house button, the house image and the message icon each open the
        // login screen.
        opens(VerifyLoginActivity.class, tap(main, main.findViewById(R.id.add_house_btn)));
        opens(VerifyLoginActivity.class, tap(main, main.findViewById(R.id.home_house_image)));
        opens(VerifyLoginActivity.class, tap(main, main.findViewById(R.id.home_message_image_layout)));
        // A channel and a banner with a goods id open the goods; a banner with a link opens it.
        Intent goods = tap(main, channels.getChildAt(1));
        opens(ProjectIntroduceAct.class, goods);
        assertEquals("2", goods.getStringExtra("project_id"));
        ViewGroup pages = main.findViewById(R.id.cbLoopViewPager);
        // The banner page order is not assumed, so each page's target is joined as class name,
        // project_id and web_url and checked with contains. A missing extra prints as "null", as
        // in "ProjectIntroduceAct1null ".
        StringBuilder opened = new StringBuilder();
        for (int i = 0; i < pages.getChildCount(); i++) {
            Intent page = tap(main, pages.getChildAt(i));
            opened.append(page.getComponent().getShortClassName()).append(page.getStringExtra("project_id"))
                    .append(page.getStringExtra("web_url")).append(' ');
        }
        String both = opened.toString();
        assertTrue(both, both.contains("ProjectIntroduceAct1null "));
        // The link banner opens AdWebView with no project id and a web_url built from the
        // backend's base URL plus "/html/guide.html".
        assertTrue(both, both.contains("AdWebViewnull" + backend.server().baseUrl() + "/html/guide.html "));
    }

    @Test
    public void aVerifiedHouseShowsOnItsCardWhichOpensItsOverviewAndAgency() {
        Ui.logIn(backend, "13800000001");
        MainActivity main = home("Harbour View Residences");
        String screen = Ui.text(main);
        assertTrue(screen, screen.contains("Two bedrooms") && screen.contains(Ui.string(R.string.already_verity_text)));
        assertEquals(View.GONE, shown(main, R.id.verify_btn));
        // With no house id saved beforehand, the page saves the id of the house it shows, "11".
        assertEquals("11", AppPrefs.getHouseId());

        Intent overview = tap(main, main.findViewById(R.id.home_house_image));
        opens(HousePandectTempAct.class, overview);
        assertEquals("11", overview.getStringExtra("house_id"));
        // The service image on a verified card opens the agency details screen.
        opens(AgentsDetailsAct.class, tap(main, main.findViewById(R.id.home_service_image)));
    }

    @Test
    public void unverifiedAndRejectedHousesShowTheirStateAndOpenNothing() {
        Ui.logIn(backend, "13800000001");
        AppPrefs.saveHouseId("12");
        MainActivity main = home("Parkside Lofts");
        assertTrue(Ui.text(main).contains(Ui.string(R.string.no_verity_text)));
        assertEquals(View.VISIBLE, shown(main, R.id.verify_btn));
        // An unverified house's image starts no screen and shows the not-verified toast instead.
        assertEquals(null, tap(main, main.findViewById(R.id.home_house_image)));
        assertEquals(Ui.string(R.string.house_no_verity_text), ShadowToast.getTextOfLatestToast());
        // "Verify" asks customer service.
        main.findViewById(R.id.verify_btn).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // A house never sent for verification has the placeholder name and no state; a
        // HomeTipMsg reloads the page.
        JsonObject house = backend.server().store.userByPhone("13800000001")
                .getAsJsonArray("houses").get(1).getAsJsonObject();
        house.addProperty("housename", Ui.string(R.string.no_verity_house_text));
        // Posting HomeTipMsg on the default EventBus reloads the page, so it picks up the changed
        // store data.
        EventBus.getDefault().post(new HomeTipMsg());
        Ui.waitForText(main, Ui.string(R.string.no_verity_house_text));
        assertEquals(View.GONE, shown(main, R.id.verify_state_text));
    }

    @Test
    public void withoutNetworkTheCachedPageShowsUnderTheReloadButton() {
        // The first load, while online, is what fills the cache that the offline page shows.
        home("Amy Zhou");
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = network.getActiveNetworkInfo();
        // A null active network makes the device look offline to the next MainActivity.
        shadowOf(network).setActiveNetworkInfo(null);

        // The offline page still shows the cached guest name under the visible reload layout.
        MainActivity main = home("Reload");
        assertEquals(View.VISIBLE, shown(main, R.id.network_layout));
        assertTrue(Ui.text(main).contains("Amy Zhou"));

        // Once the saved network is restored, Reload must hide the network layout again.
        shadowOf(network).setActiveNetworkInfo(online);
        Ui.click(main, "Reload");
        Ui.waitUntil(() -> shown(main, R.id.network_layout) == View.GONE);
    }
}
