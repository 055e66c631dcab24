/*
 * One Robolectric test of Home's "More" entry. It builds MoreServiceAct from the intent Home
 * started and checks the listed services. It then taps "School enrolment", which moves the pager
 * to item 2, and taps that page to open ProjectIntroduceAct for project 3.
 */
package com.velmenix.bonny.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.velmenix.bonny.MainActivity;
import com.velmenix.bonny.R;
import com.velmenix.bonny.testing.BackendRule;
import com.velmenix.bonny.testing.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoreServiceActTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void showsTheHomeServicesAndOpensTheOneTapped() {
        MainActivity main = HouseScreens.home(backend, "13800000001", "Harbour View Residences");
        Ui.click(main, "More");
        // MoreServiceAct is built from the intent that Home recorded, since Robolectric does not
        // launch it by itself.
        MoreServiceAct more = Robolectric.buildActivity(MoreServiceAct.class, Ui.nextStarted(main)).setup().get();
        assertTrue(Ui.text(more).contains("House cleaning | Lease management | School enrolment | Home insurance"));

        Ui.click(more, "School enrolment");
        ViewPager pager = more.findViewById(R.id.view_pager);
        assertEquals(2, pager.getCurrentItem());
        // ViewPager children are not kept in item order, so the page is found by its offset. With
        // pages laid side by side one pager width apart, item 2 starts at 2 × width; at a width of
        // 1080 that is a left of 2160.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == 2 * pager.getWidth()) {
                page.performClick();
            }
        }
        Intent opened = Ui.nextStarted(more);
        assertEquals(ProjectIntroduceAct.class.getName(), opened.getComponent().getClassName());
        // The "School enrolment" page opens project 3.
        assertEquals("3", opened.getStringExtra("project_id"));
    }
}
