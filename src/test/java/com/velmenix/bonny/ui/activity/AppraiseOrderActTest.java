/*
 * Robolectric tests for rating completed order 703 of account 13800000001, checked by reading the
 * order back from the backend store. Photos come from faking the album's answer: the test writes a
 * PNG of a chosen width to the app's files and hands back its path as the album's result. A
 * compressing dialog then shows, and each test waits for it to close before going on. The tests
 * cover a full rating with tag, comment and photo, the refusal of a low score with neither tag nor
 * comment, and a five-star rating that sends only the photos left after one is removed.
 */
package com.velmenix.bonny.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.velmenix.bonny.R;
import com.velmenix.bonny.testing.BackendRule;
import com.velmenix.bonny.testing.Ui;
import com.yanzhenjie.album.Album;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class AppraiseOrderActTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void ratesACompletedOrderWithATagACommentAndAPhoto() throws IOException {
        AppraiseOrderAct rate = open();
        // With no photos yet, row 0 is the grid's only row, the add slot.
        Ui.row(rate.findViewById(R.id.rating_recyclerView), 0).performClick();
        // The popup's second choice opens the album.
        Ui.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), Ui.string(R.string.camera_upload_text));
        // The album launch is answered with RESULT_OK and a one-path list under the album's output
        // key, just as the album returns picked images.
        Intent picker = Ui.nextStarted(rate);
        Shadows.shadowOf(rate).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                Album.KEY_OUTPUT_IMAGE_LIST, new ArrayList<>(Collections.singletonList(photo(rate, 64)))));
        // The dialog shown after the result marks compression; the photo only joins the grid once
        // it closes.
        Dialog compressing = ShadowDialog.getLatestDialog();
        Ui.waitUntil(() -> !compressing.isShowing());

        ((RatingBar) rate.findViewById(R.id.rating_bar)).setRating(4);
        // Tags are waited for after the score is set, and a tag is clicked through its text view's
        // parent.
        Ui.waitForText(rate, "Friendly");
        ((View) Ui.viewWithText(rate.getWindow().getDecorView(), "Friendly").getParent()).performClick();
        ((EditText) rate.findViewById(R.id.rating_edit)).setText("Quick and tidy");
        Ui.click(rate, "Submit");

        Ui.waitUntil(rate::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(rate).getResultCode());
        // The order is read from the backend store with OrderDetailsActTest's helper.
        JsonObject order = OrderDetailsActTest.order(backend, "703");
        // A sent rating flips the order's iscomment from "0" to "1".
        assertEquals("1", Store.str(order, "iscomment"));
        JsonObject rating = order.getAsJsonObject("evaluation");
        assertEquals("4", Store.str(rating, "score"));
        assertEquals("Friendly", Store.str(rating, "label"));
        assertEquals("Quick and tidy", Store.str(rating, "content"));
        // The photo is stored as an uploaded URL containing "/upload/", not as the local file
        // path.
        assertTrue(rating.toString(), rating.getAsJsonArray("pics").get(0).getAsString().contains("/upload/"));
    }

    @Test
    public void aScoreUnderFiveWithNoTagOrCommentIsRefused() {
        AppraiseOrderAct rate = open();
        ((RatingBar) rate.findViewById(R.id.rating_bar)).setRating(3);
        Ui.click(rate, "Submit");
        // A score of 3 with no tag and no comment is refused by a toast before anything is sent.
        assertEquals(Ui.string(R.string.please_select_tag_or_other_idea_text), ShadowToast.getTextOfLatestToast());
        assertFalse(rate.isFinishing());
        // The order stays unrated on the backend.
        assertEquals("0", Store.str(OrderDetailsActTest.order(backend, "703"), "iscomment"));
    }

    @Test
    public void sendsFiveStarsAndExactlyThePhotosKeptAfterOneIsRemoved() throws IOException {
        AppraiseOrderAct rate = open();
        RecyclerView grid = rate.findViewById(R.id.rating_recyclerView);
        // Two photos are added, 64 then 32 pixels wide, so the one kept can be told apart by
        // width.
        for (int width : new int[]{64, 32}) {
            // The add slot is the grid's last row, so it is found from the current item count on
            // each pass.
            Ui.row(grid, grid.getAdapter().getItemCount() - 1).performClick();
            Ui.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), Ui.string(R.string.camera_upload_text));
            Shadows.shadowOf(rate).receiveResult(Ui.nextStarted(rate), Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                    Album.KEY_OUTPUT_IMAGE_LIST, new ArrayList<>(Collections.singletonList(photo(rate, width)))));
            Dialog compressing = ShadowDialog.getLatestDialog();
            Ui.waitUntil(() -> !compressing.isShowing());
        }
        // The newest photo shows first: the 32 wide one is removed.
        Ui.row(grid, 0).findViewById(R.id.item_img_close).performClick();
        ((View) Ui.viewWithText(rate.getWindow().getDecorView(), "Thorough").getParent()).performClick();
        Ui.click(rate, "Submit");

        Ui.waitUntil(rate::isFinishing);
        JsonObject rating = OrderDetailsActTest.order(backend, "703").getAsJsonObject("evaluation");
        assertEquals("5", Store.str(rating, "score"));
        assertEquals("Thorough", Store.str(rating, "label"));
        assertEquals(rating.toString(), 1, rating.getAsJsonArray("pics").size());
        String url = rating.getAsJsonArray("pics").get(0).getAsString();
        // The upload's file name, the part after the last slash, finds the stored bytes; their
        // decoded width of 64 shows the first photo was the one sent.
        byte[] sent = backend.server().store.upload(url.substring(url.lastIndexOf('/') + 1));
        assertEquals(64, BitmapFactory.decodeByteArray(sent, 0, sent.length).getWidth());
    }

    /**
     * Logs in, opens the rating screen for order 703 and waits for the order's "Lease management"
     * text, so each test starts on a loaded page.
     */
    private AppraiseOrderAct open() {
        Ui.logIn(backend, "13800000001");
        AppraiseOrderAct rate = Robolectric.buildActivity(AppraiseOrderAct.class,
                new Intent().putExtra("order_id", "703")).setup().get();
        Ui.waitForText(rate, "Lease management");
        // The page already reads "Excellent" before the test sets any score.
        assertTrue(Ui.text(rate).contains("Excellent"));
        return rate;
    }

    /** A picture of this width in the app's files, as the album hands back. */
    private static String photo(Activity activity, int width) throws IOException {
        // The width is in the file name, so two photos of different widths are kept as two files.
        File file = new File(activity.getFilesDir(), "photo" + width + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            // The height is always 48; the quality of 100 makes no difference for PNG, which is
            // lossless.
            Bitmap.createBitmap(width, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }
}
