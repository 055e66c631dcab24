/*
 * Tests the Mine tab of MainActivity against the test backend. It covers a logged-in user's
 * profile, level badge and entries, and a name change made through the profile screens showing
 * back on Mine. It also covers the logged-out state, where each tested entry leads to the login
 * screen. openMine and open are public static so other tests can reuse them. open waits out the
 * tap guard before each tap and returns the intent that tap started.
 */
package com.velmenix.bonny.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;

import com.velmenix.bonny.MainActivity;
import com.velmenix.bonny.R;
import com.velmenix.bonny.bean.UserBean;
import com.velmenix.bonny.testing.BackendRule;
import com.velmenix.bonny.testing.Ui;
import com.velmenix.bonny.ui.activity.PersonInfoAct;
import com.velmenix.bonny.ui.activity.SettingActivity;
import com.velmenix.bonny.ui.activity.UpdatePersonInfoAct;
import com.velmenix.bonny.ui.activity.VerifyLoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /** Starts the app's main screen and shows the Mine tab. */
    public static MainActivity openMine() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Ui.click(main, Ui.string(R.string.delsk_main_mine));
        return main;
    }

    /** Taps the entry after the app's double-tap guard (half a second) has passed. */
    public static Intent open(MainActivity main, String entry) throws InterruptedException {
        // 600 ms leaves a margin over the half-second guard, so consecutive opens in one test are
        // each taken as a new tap.
        Thread.sleep(600);
        Ui.click(main, entry);
        return Ui.nextStarted(main);
    }

    @Test
    public void showsTheProfileAndOpensItsEntries() throws Exception {
        // Logging in before the activity is built means the stored account is already there when
        // Mine first draws.
        Ui.logIn(backend, "13800000001");
        MainActivity main = openMine();
        Ui.waitForText(main, "Lin Mei");
        // The badge is checked by the resource id Robolectric records for the drawable it was
        // created from.
        ImageView vip = main.findViewById(R.id.m_mine_vip_icon);
        // The name may show from the stored account before user/getuser answers with the level.
        Ui.waitUntil(() -> shadowOf(vip.getDrawable()).getCreatedFromResId() == R.drawable.mine_vip_jinka);

        Intent profile = open(main, "Lin Mei");
        assertEquals(PersonInfoAct.class.getName(), profile.getComponent().getClassName());
        Intent settings = open(main, Ui.string(R.string.mine_setting_text));
        assertEquals(SettingActivity.class.getName(), settings.getComponent().getClassName());
        // Reading the email from the parcelable extra checks that the profile loaded on Mine is
        // handed to the settings screen in the intent.
        UserBean.DataBean user = settings.getParcelableExtra("info_bean");
        assertEquals("lin.mei@example.com", user.getEmail());
    }

    @Test
    public void aNameChangedInTheProfileShowsOnMine() throws Exception {
        Ui.logIn(backend, "13800000001");
        MainActivity main = openMine();
        Ui.waitForText(main, "Lin Mei");
        // The profile activity is built from the intent that Mine's tap started, so it gets the
        // same extras the app passes.
        PersonInfoAct profile = Robolectric.buildActivity(PersonInfoAct.class, open(main, "Lin Mei")).setup().get();
        Ui.waitForText(profile, "Lin Mei");
        Ui.click(profile, "Lin Mei");
        // The name editor is started for a result, so its intent comes from the pending
        // result-starts of the profile activity.
        UpdatePersonInfoAct name = Robolectric.buildActivity(UpdatePersonInfoAct.class,
                shadowOf(profile).getNextStartedActivityForResult().intent).setup().get();
        ((EditText) name.findViewById(R.id.update_edit)).setText("Mei Lin");
        Ui.click(name, Ui.string(R.string.base_enter_text));
        // Waiting on main rather than on the editor checks that the change reaches the Mine tab.
        Ui.waitForText(main, "Mei Lin");
    }

    @Test
    public void loggedOutEntriesAskForALogin() throws Exception {
        // No Ui.logIn here, so the app has no stored account.
        MainActivity main = openMine();
        Ui.waitForText(main, "Log in / Register");
        Intent login = open(main, "Log in / Register");
        assertEquals(VerifyLoginActivity.class.getName(), login.getComponent().getClassName());
        Intent settings = open(main, Ui.string(R.string.mine_setting_text));
        assertEquals(VerifyLoginActivity.class.getName(), settings.getComponent().getClassName());
    }
}
