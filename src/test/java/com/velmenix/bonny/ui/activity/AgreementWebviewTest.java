/*
 * Robolectric test for the agreement page reached from the about screen: the page shows the user
 * agreement title and loads an info page with id 100. Pressing back both finishes the screen and
 * leaves about:blank as the web view's last loaded page.
 */
package com.velmenix.bonny.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.velmenix.bonny.R;
import com.velmenix.bonny.testing.BackendRule;
import com.velmenix.bonny.testing.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AgreementWebviewTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void theAgreementLinkOpensItsPageUnderItsTitleAndBackCloses() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        Ui.click(about, "User agreement and privacy policy");
        // The page is built from the very intent the about screen started, so it gets the same
        // extras the app passes.
        AgreementWebview page = Robolectric.buildActivity(AgreementWebview.class, Ui.nextStarted(about)).setup().get();
        assertTrue(Ui.text(page).contains(Ui.string(R.string.title_user_agreement_text)));
        WebView web = page.findViewById(R.id.webview);
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("n_immigrantlife_info.html?id=100"));

        page.onBackPressed();
        assertTrue(page.isFinishing());
        // Back loads about:blank into the web view as well as finishing, so the agreement page
        // does not stay loaded.
        assertEquals("about:blank", shadowOf(web).getLastLoadedUrl());
    }
}
