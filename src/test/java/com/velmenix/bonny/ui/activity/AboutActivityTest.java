/*
 * Checks the About screen with no login: the version shown, the agreement link, the introduction
 * page and the contact dialog.
 */
package com.velmenix.bonny.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.velmenix.bonny.R;
import com.velmenix.bonny.testing.BackendRule;
import com.velmenix.bonny.testing.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void showsTheVersionContactAndAgreements() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertTrue(Ui.text(about).contains("v6.0.0"));

        Ui.click(about, "User agreement and privacy policy");
        Intent agreement = Ui.nextStarted(about);
        assertEquals(AgreementWebview.class.getName(), agreement.getComponent().getClassName());
        // The agreement page's address must carry id=100.
        assertTrue(agreement.getStringExtra("web_url").contains("id=100"));

        about.findViewById(R.id.introduce).performClick();
        // The introduction button opens a web page at this exact address, passed as web_url.
        assertEquals("http://m.service.example/banner_app_intro/0", Ui.nextStarted(about).getStringExtra("web_url"));

        Ui.click(about, "Contact us");
        // Contact us opens a dialog, and the dialog must hold the wx_img view.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.wx_img));
    }
}
