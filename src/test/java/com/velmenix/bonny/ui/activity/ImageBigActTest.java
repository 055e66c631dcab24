/*
 * Tests the full-screen image viewer. A plain activity launches it through ImageBigAct.launch with
 * three image URLs served by the backend and a start index. The pager must start at that index, a
 * single tap on the photo must close the viewer, and so must the back image.
 */
package com.velmenix.bonny.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.github.chrisbanes.photoview.PhotoView;
import com.velmenix.bonny.R;
import com.velmenix.bonny.testing.BackendRule;
import com.velmenix.bonny.testing.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ImageBigActTest {
    @Rule
    public BackendRule backend = new BackendRule();

    private ImageBigAct open(int index) {
        String img = backend.server().baseUrl() + "/img/";
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // launch only starts an intent from the caller, so the viewer is built from that started
        // intent.
        ImageBigAct.launch(caller, new ArrayList<>(Arrays.asList(img + "a.png", img + "b.png", img + "c.png")), index);
        return Robolectric.buildActivity(ImageBigAct.class, Ui.nextStarted(caller)).setup().get();
    }

    @Test
    public void showsTheImagesFromTheTappedOneAndATapCloses() {
        ImageBigAct images = open(1);
        ViewPager pager = images.findViewById(R.id.viewpager);
        // All three URLs become pages, and the pager starts on the index passed, here 1.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        PhotoView photo = pager.getChildAt(0).findViewById(R.id.photoView);
        // The photo loads asynchronously, so the tap waits until a drawable is set.
        Ui.waitUntil(() -> photo.getDrawable() != null);

        long now = SystemClock.uptimeMillis();
        photo.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // A down event alone does not close the viewer.
        assertFalse(images.isFinishing());
        photo.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        // The up 50 ms later completes the tap, and the viewer is finishing as soon as it has been
        // dispatched.
        assertTrue(images.isFinishing());

        ImageBigAct again = open(0);
        again.findViewById(R.id.backImage).performClick();
        // The back image closes the viewer too.
        assertTrue(again.isFinishing());
    }
}
