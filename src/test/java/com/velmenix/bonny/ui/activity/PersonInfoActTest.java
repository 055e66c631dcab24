/*
 * Checks that the profile screen saves gender, birthday and avatar to the test backend and shows
 * them again. The test keeps the user's record from the store and polls its sex, birth and head
 * fields after each change, so each save is seen on the server side. A second profile screen then
 * shows what was stored.
 */
package com.velmenix.bonny.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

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
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class PersonInfoActTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void savesGenderBirthdayAndAvatar() throws Exception {
        Ui.logIn(backend, "13800000001");
        // Read once; the waits below poll this object, so they pass only if the store's saves show
        // in it.
        JsonObject user = backend.server().store.userByPhone("13800000001");
        PersonInfoAct profile = Robolectric.buildActivity(PersonInfoAct.class).setup().get();
        Ui.waitForText(profile, "1990-05-01");

        Ui.click(profile, "Male");
        // Tapping Male is saved as sex "1".
        Ui.waitUntil(() -> "1".equals(Store.str(user, "sex")));

        // the birthday wheels start on today
        Ui.click(profile, "1990-05-01");
        // Enter is pressed without moving the wheels, so today is what gets saved.
        ShadowDialog.getLatestDialog().findViewById(R.id.enter).performClick();
        // Formatted yyyy-MM-dd, the same form as the shown 1990-05-01.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        Ui.waitUntil(() -> today.equals(Store.str(user, "birth")));

        // a picture from the album, cropped to 500x500 and uploaded
        File picture = new File(profile.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // The source is 800x600, so a width of 500 read back shows the uploaded image was
            // cropped rather than sent as is.
            Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        profile.findViewById(R.id.person_head_img).performClick();
        Ui.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), Ui.string(R.string.photo_select_text));
        // The request the album pick started is answered with RESULT_OK and a list holding the one
        // picture's path.
        shadowOf(profile).receiveResult(shadowOf(profile).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(Album.KEY_OUTPUT_IMAGE_LIST, new ArrayList<>(Collections.singletonList(picture.getPath()))));
        Ui.waitUntil(() -> Store.str(user, "head").startsWith(backend.server().baseUrl() + "/upload/"));
        String head = Store.str(user, "head");
        // The uploaded bytes are looked up by the file name after the last slash of the saved
        // address.
        byte[] uploaded = backend.server().store.upload(head.substring(head.lastIndexOf('/') + 1));
        assertEquals(500, BitmapFactory.decodeByteArray(uploaded, 0, uploaded.length).getWidth());

        // what was saved is what the profile shows next
        PersonInfoAct again = Robolectric.buildActivity(PersonInfoAct.class).setup().get();
        Ui.waitForText(again, today);
        assertTrue(((android.widget.RadioButton) again.findViewById(R.id.man_radio)).isChecked());
    }
}
