/*
 * Tests SplashActivity's first-run flow: the user-agreement dialog, the set-up that waits until
 * the agreement is accepted, and the four-page guide that ends by starting MainActivity. The
 * "user_agreement" flag and "save_versionCode" in AppConstants.sharedPreferences are the state
 * these tests check. Some tests start the activity a second time to show that, once that state is
 * saved, neither the dialog nor the guide appears.
 */
package com.velmenix.bonny.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.umeng.socialize.PlatformConfig;
import com.velmenix.bonny.MainActivity;
import com.velmenix.bonny.R;
import com.velmenix.bonny.testing.BackendRule;
import com.velmenix.bonny.testing.Ui;

import cn.jpush.android.api.JPushInterface;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import app.common.AppConstants;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Reads the stored agreement flag, which is false when it has never been written.
     */
    private static boolean agreed() {
        return AppConstants.sharedPreferences.getBoolean("user_agreement", false);
    }

    @Test
    public void acceptingTheAgreementSavesItAndDoesTheDeferredSetUp() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        // The push SDK's collection flag is still false while the dialog shows and only turns true
        // after Agree is tapped.
        assertEquals(false, JPushInterface.collectionAuth);
        Ui.click(agreement.getWindow().getDecorView(), "Agree");
        assertEquals(true, JPushInterface.collectionAuth);

        assertFalse(agreement.isShowing());
        assertTrue(agreed());
        // A WeChat app id is present only after accepting; the decline test checks that it stays
        // null.
        assertNotNull(PlatformConfig.getWeixinAppId());
        // A log line "init" under the tag PageStatistics is taken as proof that the statistics
        // set-up ran.
        assertTrue(ShadowLog.getLogsForTag("PageStatistics").stream().anyMatch(l -> l.msg.equals("init")));
        // Once accepted, the next start asks no more.
        ShadowDialog.reset();
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void decliningTheAgreementLeavesTheAppWithTheSetUpDeferred() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Disagree is found by its text inside the dialog's own decor view, not the activity's.
        Ui.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Disagree");

        assertTrue(splash.isFinishing());
        assertFalse(agreed());
        assertNull(PlatformConfig.getWeixinAppId());
    }

    @Test
    public void theLastPageRevealsTheGuideWhoseSkipOpensTheMainScreen() {
        // The flag is saved first so no dialog shows and the activity goes straight to the guide
        // pager.
        AppConstants.sharedPreferences.edit().putBoolean("user_agreement", true).apply();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        ViewPager pager = splash.findViewById(R.id.vp_splash_content);
        assertEquals(4, pager.getAdapter().getCount());
        // Index 3 is the last of the four pages; false jumps there without a smooth scroll.
        pager.setCurrentItem(3, false);

        // The enter button only fades the last page's cover away.
        splash.findViewById(R.id.splash_last_enter).performClick();
        // Idling two seconds lets the fade run to its end, and still no screen has been started.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertNull(Ui.nextStarted(splash));
        // Each guide's button hides that guide only.
        splash.findViewById(R.id.guide_btn1).performClick();
        assertEquals(View.GONE, splash.findViewById(R.id.guide1_layout).getVisibility());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.guide2_layout).getVisibility());
        assertFalse(splash.isFinishing());

        // The skip button on the second guide is the one that leaves the splash.
        splash.findViewById(R.id.guide_jump2).performClick();
        Intent next = Ui.nextStarted(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The skip saves 6000 under save_versionCode, and with that value saved, the next start of
        // the same build skips the guide.
        assertEquals(6000, AppConstants.sharedPreferences.getInt("save_versionCode", 0));
        // The next start of this version shows no guide.
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), Ui.nextStarted(again).getComponent().getClassName());
        assertTrue(again.isFinishing());
    }
}
