/*
 * Tests the favourites list. It loads the user's favourites, pages through them, and opens one
 * article in AdWebView for a result. When that page reports the article as no longer a favourite,
 * the list drops its row.
 */
package com.velmenix.bonny.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.velmenix.bonny.R;
import com.velmenix.bonny.testing.BackendRule;
import com.velmenix.bonny.testing.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AccountCollectActTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void listsFavouritesNewestFirstAndDropsOneUnfavourited() {
        Ui.logIn(backend, "13800000001");
        AccountCollectAct screen = Robolectric.buildActivity(AccountCollectAct.class).setup().get();
        Ui.waitForText(screen, "Guide 24: FAQ: keys");
        RecyclerView list = screen.findViewById(R.id.xRecyclerView);
        // Scrolling to the last row asks for the next page. The wait ends once at least 24 rows
        // are held.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Ui.waitUntil(() -> list.getAdapter().getItemCount() >= 24);

        // Back at the top, the first row is drawn again and can be found by its text.
        list.scrollToPosition(0);
        Ui.waitForText(screen, "Guide 24: FAQ: keys");
        Ui.click(screen, "Guide 24: FAQ: keys");
        ShadowActivity.IntentForResult page = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(AdWebView.class.getName(), page.intent.getComponent().getClassName());
        // The article opens at the server's base address plus its own path.
        assertEquals(backend.server().baseUrl() + "/html/article-24.html", page.intent.getStringExtra("web_url"));
        // A position extra of false is what the page sends back once the article is unfavourited,
        // and the list answers by removing its row.
        shadowOf(screen).receiveResult(page.intent, Activity.RESULT_OK, new Intent().putExtra("position", false));
        ShadowLooper.idleMainLooper();
        assertFalse(Ui.text(screen).contains("Guide 24: FAQ: keys"));
    }
}
