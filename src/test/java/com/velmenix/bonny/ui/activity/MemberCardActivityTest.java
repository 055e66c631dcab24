/*
 * Robolectric tests of the member card screen, opened the way Home opens it, through the VIP
 * image. open logs in, waits for Home, taps the image and builds the card screen from the started
 * intent. It then idles the main looper for two seconds so the carousel can settle. currentCard
 * finds the card that spans the carousel's centre, and use taps a privilege tab and its "go use"
 * button, then returns the intent that was started.
 */
package com.velmenix.bonny.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velmenix.bonny.MainActivity;
import com.velmenix.bonny.R;
import com.velmenix.bonny.testing.BackendRule;
import com.velmenix.bonny.testing.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Member cards as Home opens them; the seed has five cards, Silver to Black, by level. */
@RunWith(RobolectricTestRunner.class)
public class MemberCardActivityTest {
    @Rule
    public BackendRule backend = new BackendRule();

    private MemberCardActivity open(String phone) {
        Ui.logIn(backend, phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The VIP image only becomes shown once Home has loaded, so the test polls before tapping
        // it.
        Ui.waitUntil(() -> main.findViewById(R.id.home_my_house_vip_img).isShown());
        main.findViewById(R.id.home_my_house_vip_img).performClick();
        MemberCardActivity cards = Robolectric.buildActivity(MemberCardActivity.class, Ui.nextStarted(main)).setup().get();
        Ui.waitForText(cards, "Steward hotline");
        // Idling advances the main looper clock by two seconds and runs what was posted in that
        // time, such as the carousel's scroll to the user's card.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return cards;
    }

    /** The card in the middle of the carousel. */
    private static int currentCard(MemberCardActivity cards) {
        RecyclerView banner = cards.findViewById(R.id.card_banner);
        // A card counts as current when its left edge is at or before the middle and its right
        // edge is at or after it. For example, with a width of 1080 the middle is 540, so a child
        // spanning 300 to 780 matches.
        int middle = banner.getWidth() / 2;
        for (int i = 0; i < banner.getChildCount(); i++) {
            View card = banner.getChildAt(i);
            if (card.getLeft() <= middle && card.getRight() >= middle) {
                // The adapter position is returned rather than the child index, because recycled
                // children do not keep adapter order.
                return banner.getChildAdapterPosition(card);
            }
        }
        // -1 means no laid-out card spans the middle.
        return -1;
    }

    /** Taps the privilege's tab, then "go use"; the screen it opened. */
    private static Intent use(MemberCardActivity cards, String privilege) {
        Ui.click(cards, privilege);
        RecyclerView list = cards.findViewById(R.id.xRecyclerView);
        // Scrolling to the last item brings the row holding the go_use button into the layout.
        // findViewById returns null until then, hence the wait.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Ui.waitUntil(() -> cards.findViewById(R.id.go_use) != null);
        cards.findViewById(R.id.go_use).performClick();
        return Ui.nextStarted(cards);
    }

    @Test
    public void showsTheUsersCardAndEachPrivilegeOpensItsService() {
        MemberCardActivity cards = open("13800000001");
        assertTrue(Ui.text(cards).contains("（Gold members） | Steward hotline | Any time | Free consultation | Ask anything | Free house check | Once a year"));
        // The Gold user's card is at adapter position 1, with Silver at 0.
        assertEquals(1, currentCard(cards));

        assertEquals(ConsultAct.class.getName(), use(cards, "Free consultation").getComponent().getClassName());
        // The house-check privilege opens project 5.
        assertEquals("5", use(cards, "Free house check").getStringExtra("project_id"));
        // The hotline privilege opens a dialog, so the intent that use returns is ignored here.
        use(cards, "Steward hotline");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        RecyclerView banner = cards.findViewById(R.id.card_banner);
        // The smooth scroll only runs as the looper idles, and after two seconds the Diamond card
        // at position 3 is shown.
        banner.smoothScrollToPosition(3);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Ui.waitForText(cards, "（Diamond members）");
        Intent pickup = use(cards, "Airport pickup");
        assertEquals(LifeDetailAct.class.getName(), pickup.getComponent().getClassName());
        assertEquals("801", pickup.getStringExtra("project_id"));
    }

    @Test
    public void theCarouselOpensOnTheCardOfTheUsersLevel() {
        MemberCardActivity cards = open("13800000003");
        // The Black card is at position 4, the last of the five seeded cards.
        assertEquals(4, currentCard(cards));
        assertTrue(Ui.text(cards).contains("（Black members）"));
    }
}
