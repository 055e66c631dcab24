/*
 * Robolectric tests for sending a consultation with photos. Each test logs in as 13800000001 and
 * opens a fresh ConsultAct. pickPhotos taps the grid's add slot, picks the album in the dialog,
 * writes new PNGs and hands their paths back as the album's result, then waits for compression to
 * end. submit types the text and taps Submit, and lifeOrders reads the account's stored orders
 * from the backend. The tests cover sending, removing one photo before sending, refusing empty
 * text and the six-photo limit.
 */
package com.velmenix.bonny.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.velmenix.bonny.R;
import com.velmenix.bonny.adapter.UploadImgAdapter;
import com.velmenix.bonny.testing.BackendRule;
import com.velmenix.bonny.testing.Ui;
import com.yanzhenjie.album.Album;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import server.Store;

/** H3: sending a consultation with photos (Album and Luban stand-ins, upload/multi, life/consult). */
@RunWith(RobolectricTestRunner.class)
public class ConsultActTest {
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Rebuilt in setUp for each test, so photos never carry over between tests.
     */
    private ConsultAct consult;
    /** Pictures made so far; each is one pixel wider than the one before. */
    private int made;

    @Before
    public void setUp() {
        Ui.logIn(backend, "13800000001");
        consult = Robolectric.buildActivity(ConsultAct.class).setup().get();
    }

    /** Taps the grid's add slot, chooses the album and answers with this many new pictures (60, 61... wide). */
    private void pickPhotos(int count) throws IOException {
        RecyclerView grid = consult.findViewById(R.id.consult_rv);
        // The add slot is the grid's last child.
        grid.getChildAt(grid.getChildCount() - 1).performClick();
        // The dialog's "one" view is the album choice.
        ShadowDialog.getLatestDialog().findViewById(R.id.one).performClick();
        Intent picker = shadowOf(consult).getNextStartedActivityForResult().intent;
        // The album launch is also taken off the plain started list, so later lookups of the next
        // started screen do not return it.
        Ui.nextStarted(consult);
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            File file = File.createTempFile("photo", ".png", consult.getCacheDir());
            try (FileOutputStream out = new FileOutputStream(file)) {
                // The width comes from the made counter and grows across calls: two calls of one
                // photo make 60 and then 61 pixels wide.
                Bitmap.createBitmap(60 + made++, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            paths.add(file.getAbsolutePath());
        }
        shadowOf(consult).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(Album.KEY_OUTPUT_IMAGE_LIST, paths));
        // Luban compresses on its own thread and posts each file back.
        Ui.waitUntil(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> "luban".equals(t.getName())));
        Ui.waitUntil(() -> true);
    }

    private void submit(String text) {
        ((EditText) consult.findViewById(R.id.consult_edit)).setText(text);
        Ui.click(consult, "Submit");
    }

    private JsonArray lifeOrders() {
        // Consultations are stored in the user's "lifeorders" list, newest last.
        return Store.list(backend.server().store.userByPhone("13800000001"), "lifeorders");
    }

    @Test
    public void sendsTextAndPhotosAndOpensTheNewConsultation() throws IOException {
        pickPhotos(2);
        // The counter shows photos chosen against the limit of six.
        assertTrue(Ui.text(consult), Ui.text(consult).contains("2/6"));
        submit("Which bank account suits a student?");
        Intent next = Ui.waitForNextStarted(consult);
        assertEquals(ConsultOrderDetailAct.class.getName(), next.getComponent().getClassName());
        assertTrue(consult.isFinishing());

        ConsultOrderDetailAct detail = Robolectric.buildActivity(ConsultOrderDetailAct.class, next).setup().get();
        Ui.waitForText(detail, "Which bank account suits a student?");
        assertTrue(Ui.text(detail), Ui.text(detail).contains("Waiting for a reply"));
        assertTrue(Ui.text(detail), Ui.text(detail).contains("2 pictures"));
        // The newest order is the last in the list, and its id is the one passed to the detail
        // screen.
        JsonObject order = lifeOrders().get(lifeOrders().size() - 1).getAsJsonObject();
        assertEquals(next.getStringExtra("order_id"), Store.str(order, "id"));
        // Stored picture URLs begin with the backend's base URL and "/upload/".
        assertTrue(order.getAsJsonArray("pics").get(0).getAsString().startsWith(backend.server().baseUrl() + "/upload/"));
    }

    @Test
    public void sendsExactlyThePhotosKeptAfterOneIsRemoved() throws IOException {
        pickPhotos(1);
        pickPhotos(1);
        RecyclerView grid = consult.findViewById(R.id.consult_rv);
        // Unlike the rating screen, child 0 here is the first photo picked, 60 wide, so the 61 one
        // is kept.
        grid.getChildAt(0).findViewById(R.id.item_img_close).performClick();
        Ui.waitUntil(() -> Ui.text(consult).contains("1/6"));
        submit("Is the second photo clear?");
        Ui.waitForNextStarted(consult);

        JsonArray pics = lifeOrders().get(lifeOrders().size() - 1).getAsJsonObject().getAsJsonArray("pics");
        assertEquals(pics.toString(), 1, pics.size());
        String url = pics.get(0).getAsString();
        // The stored upload is found by the URL's last part and decoded; a width of 61 shows the
        // kept photo was the one sent.
        byte[] sent = backend.server().store.upload(url.substring(url.lastIndexOf('/') + 1));
        assertEquals(61, BitmapFactory.decodeByteArray(sent, 0, sent.length).getWidth());
    }

    @Test
    public void anEmptyConsultationIsNotSent() {
        int before = lifeOrders().size();
        submit("");
        // Empty text is refused with a toast and sends nothing.
        assertEquals("请输入您要咨询的内容", ShadowToast.getTextOfLatestToast());
        // No screen starts, the form stays open and the order count is unchanged.
        assertNull(Ui.nextStarted(consult));
        assertFalse(consult.isFinishing());
        assertEquals(before, lifeOrders().size());
    }

    @Test
    public void keepsAtMostSixPhotos() throws IOException {
        pickPhotos(6);
        RecyclerView grid = consult.findViewById(R.id.consult_rv);
        // Six photos: the add slot is gone.
        assertFalse(((UploadImgAdapter) grid.getAdapter()).getData().contains("0"));
        assertEquals(6, grid.getAdapter().getItemCount());
        // Removing one brings it back.
        grid.getChildAt(0).findViewById(R.id.item_img_close).performClick();
        Ui.waitUntil(() -> Ui.text(consult).contains("5/6"));
        // After removing one there are five photos plus the add slot again, still six items.
        assertEquals(6, grid.getAdapter().getItemCount());
    }
}
