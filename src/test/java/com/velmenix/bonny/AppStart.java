package com.velmenix.bonny;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.velmenix.bonny.testing.BackendRule;
import com.velmenix.bonny.testing.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (not a test; Surefire's patterns skip it): starts the backend stand-in,
 * creates the launcher activity of the manifest and follows the screens it opens (the agreement,
 * the guide, skipped) to the main screen, then prints its texts and draws it to
 * target/start-screen.png. Run: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AppStart {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = null;
        while (intent != null) {
            // The class comes from the started intent; setup takes the activity through create,
            // start and resume.
            screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            System.out.println("[start] " + screen.getClass().getSimpleName());
            // The agreement dialog, if it shows, is accepted so that start can go on.
            Dialog agreement = ShadowDialog.getLatestDialog();
            if (agreement != null && agreement.isShowing()) {
                View agree = Ui.viewWithText(agreement.getWindow().getDecorView(), "Agree");
                if (agree != null) {
                    agree.performClick();
                }
            }
            ViewPager guide = screen.findViewById(R.id.vp_splash_content);
            if (guide != null) {
                // Jumps to the last guide page without scrolling, then taps Skip.
                guide.setCurrentItem(guide.getAdapter().getCount() - 1, false);
                Ui.click(screen, "Skip");
            }
            // null once a screen starts no other; the last screen built is the main one.
            intent = Ui.nextStarted(screen);
        }
        // Home's page stays invisible until its first answer has come.
        ViewGroup tabs = screen.findViewById(R.id.contentView);
        Ui.waitUntil(() -> tabs.getChildCount() > 0 && tabs.getChildAt(0).getVisibility() == View.VISIBLE);
        // Pictures load on Glide's threads: give them a moment.
        for (int i = 0; i < 50; i++) {
            // 50 rounds of 40 ms give Glide about two seconds; each round runs what its threads
            // posted to the main thread.
            Thread.sleep(40);
            ShadowLooper.idleMainLooper();
        }
        System.out.println("[start] screen: " + Ui.text(screen));
        View root = screen.getWindow().getDecorView();
        // The decor view is already laid out, so its size is the configured screen; native
        // graphics mode draws real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] drawn to " + png.getAbsolutePath());
    }
}
