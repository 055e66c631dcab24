/*
 * Drives the life list inside a real MainActivity against the test backend. The test swaps the
 * home page in the content container for a LifeFragment and checks the first country's service and
 * partner rows. It then clicks the second country's tab and checks that tapping a service starts
 * the detail screen with its project id and reports a page stat. The tabs helper walks the view
 * tree depth-first for the indicator's title views, in layout order, so index 1 is the second tab.
 */
package com.velmenix.bonny.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;


import com.velmenix.bonny.MainActivity;
import com.velmenix.bonny.R;
import com.velmenix.bonny.testing.BackendRule;
import com.velmenix.bonny.testing.Ui;
import com.velmenix.bonny.ui.activity.LifeDetailAct;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** H0: the life list, shown where a host adds it (MainActivity's Steward tab opens customer service). */
@RunWith(RobolectricTestRunner.class)
public class LifeFragmentTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void showsTheFirstCountrysServicesAndPartnersAndOpensADetail() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home page it replaces has its answer first (it is never taken out in the app).
        Ui.waitForText(main, "Amy Zhou");
        // commitNow makes the replacement synchronous, so the fragment's view exists before the
        // wait for its rows starts.
        main.getSupportFragmentManager().beginTransaction()
                .replace(R.id.contentView, new LifeFragment()).commitNow();
        Ui.waitForText(main, "Telco partner");
        String screen = Ui.text(main);
        assertTrue(screen, screen.contains("Airport pickup | Australia·New South Wales"));
        assertTrue(screen, screen.contains("Student housing | Legal services"));

        // The second country's tab (an image) shows its services.
        tabs(main.getWindow().getDecorView(), new ArrayList<>()).get(1).performClick();
        Ui.waitForText(main, "Airport pickup | United Kingdom·England");
        Ui.click(main, "Airport pickup");
        Intent next = Ui.nextStarted(main);
        assertEquals(LifeDetailAct.class.getName(), next.getComponent().getClassName());
        assertEquals("804", next.getStringExtra("project_id"));
        // The stat reaches the backend after the click returns, so the test waits until the server
        // has one before reading its page field.
        Ui.waitUntil(() -> backend.server().lastStat() != null);
        assertEquals("lifedetail", backend.server().lastStat().get("page").getAsString());

        // A second service row on the same tab opens its own project id, 806.
        Ui.click(main, "Legal services");
        assertEquals("806", Ui.nextStarted(main).getStringExtra("project_id"));
    }

    /**
     * Recursive depth-first search with found as both accumulator and result, so callers pass an
     * empty list. A title view's own children are not searched.
     */
    private static List<View> tabs(View v, List<View> found) {
        if (v instanceof CommonPagerTitleView) {
            found.add(v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                tabs(((ViewGroup) v).getChildAt(i), found);
            }
        }
        return found;
    }
}
