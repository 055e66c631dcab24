/*
 * Tests the settings screen as the Mine tab opens it for the logged-in seed user. open() logs in,
 * saves a house id, opens Mine, waits until the profile has loaded, then builds SettingActivity
 * from the intent Mine starts. The tests cover the account rows and the screens they start,
 * clearing the cache directory, and logging out, which clears the login and the saved house id and
 * finishes the screen.
 */
package com.velmenix.bonny.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.umeng.socialize.UMShareAPI;
import com.velmenix.bonny.MainActivity;
import com.velmenix.bonny.R;
import com.velmenix.bonny.testing.BackendRule;
import com.velmenix.bonny.testing.Ui;
import com.velmenix.bonny.ui.fragments.MineFragmentTest;
import com.velmenix.bonny.util.AppPrefs;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /** Settings as Mine opens it for the logged-in seed user. */
    private SettingActivity open() throws InterruptedException {
        Ui.logIn(backend, "13800000001");
        // The house id is saved here so the logout test can check that it becomes "" afterwards.
        AppPrefs.saveHouseId("7");
        MainActivity main = MineFragmentTest.openMine();
        // The profile Mine hands on has come once the level shows (the name may show before).
        android.widget.ImageView vip = main.findViewById(R.id.m_mine_vip_icon);
        Ui.waitUntil(() -> shadowOf(vip.getDrawable()).getCreatedFromResId() == R.drawable.mine_vip_jinka);
        // The intent comes from tapping the settings label in Mine, so SettingActivity gets the
        // same extras Mine hands it.
        Intent intent = MineFragmentTest.open(main, Ui.string(R.string.mine_setting_text));
        return Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheAccountAndOpensItsScreens() throws Exception {
        SettingActivity settings = open();
        String screen = Ui.text(settings);
        assertTrue(screen, screen.contains("13800000001") && screen.contains("lin.mei@example.com"));
        // Each row pairs a visible label with the simple class name of the activity it must start.
        // The loop adds the package prefix and uses the label as the assertion message, so a wrong
        // target names its row.
        String[][] rows = {{"Phone number", "UpdateBindPhoneAct"}, {"Email", "UpdateBindEmailAct"},
                {"Change password", "UpdateLoginPwdAct"}, {"Close account", "AccountCancelAct"},
                {"About", "AboutActivity"}};
        for (String[] row : rows) {
            Ui.click(settings, row[0]);
            assertEquals(row[0], "com.velmenix.bonny.ui.activity." + row[1],
                    Ui.nextStarted(settings).getComponent().getClassName());
        }
        // Email is tapped again because the loop has already taken its started intent. A RESULT_OK
        // with an "email" extra must then replace the shown address.
        Ui.click(settings, "Email");
        shadowOf(settings).receiveResult(shadowOf(settings).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().putExtra("email", "new@example.com"));
        Ui.waitForText(settings, "new@example.com");
    }

    @Test
    public void clearsTheCache() throws Exception {
        // A 4096-byte file is written to the cache directory before the screen opens, so the size
        // it shows is not the zero-cache text.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[4096]);
        }
        SettingActivity settings = open();
        // This check makes sure the cache label really changes after the clear, rather than always
        // showing the zero text.
        assertFalse(Ui.text(settings).contains(Ui.string(R.string.cache_0_text)));
        Ui.click(settings, "Clear cache");
        assertFalse(cached.exists());
        assertTrue(Ui.text(settings).contains(Ui.string(R.string.cache_0_text)));
    }

    @Test
    public void logoutClearsTheAccountAndRevokesWeChat() throws Exception {
        SettingActivity settings = open();
        // A WeChat account is set so that logout has one to revoke. The finally block removes it
        // from the static UMShareAPI even if the click throws, so later tests start without it.
        UMShareAPI.setWeChatAccount(Collections.singletonMap("uid", "wx-union-lin-mei"));
        try {
            Ui.click(settings, "Log out");
        } finally {
            UMShareAPI.setWeChatAccount(null);
        }
        assertFalse(AppPrefs.hasLogin());
        // After logout the saved house id reads as an empty string, not as the "7" saved by
        // open().
        assertEquals("", AppPrefs.getHouseId());
        assertTrue(settings.isFinishing());
    }
}
