/*
 * Adjusts views' layout parameters: tab widths in a TabLayout, margins of list items and widths
 * derived from the screen width. Each method reads the view's current params, changes them and
 * sets them back so that a new layout pass happens. The casts assume a particular parent:
 * MarginLayoutParams for the margin helpers, LinearLayout params for tabs and RelativeLayout
 * params for setFourThirdsWidth. Any other parent throws ClassCastException. Tab sizing reads a
 * private field of the tab view through reflection and is queued through adjustTabsLater.
 */
package com.velmenix.bonny.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.velmenix.bonny.R;
import com.velmenix.bonny.base.BaseApplication;

import java.lang.reflect.Field;

public class LayoutUtil {
    /**
     * Sizes every tab to its label width plus equal side margins; the label is read through the
     * private "textView" field, and on reflection failure the tabs are left unchanged.
     */
    private static void setTabWidths(final TabLayout tabLayout, final int internalPadding) {
        try {
            // The TabLayout's first child is taken as the strip whose children are the tab views.
            LinearLayout linearLayout = (LinearLayout) tabLayout.getChildAt(0);
            // internalPadding is in dp. The converted pixel value becomes each tab's left and
            // right margin.
            int margin = DensityUtils.dpToPx(internalPadding);

            for (int i = 0; i < linearLayout.getChildCount(); i++) {
                View linearLayoutTab = linearLayout.getChildAt(i);
                // Reflectively pull the "textView" field from this Tab class.
                Field f = linearLayoutTab.getClass().getDeclaredField("textView");
                f.setAccessible(true);
                TextView mTextView = (TextView) f.get(linearLayoutTab);
                // Clearing padding makes the tab exactly as wide as its label.
                linearLayoutTab.setPadding(0, 0, 0, 0);
                int width = mTextView.getWidth();

                // A label not laid out yet reports width 0. measure(0, 0) uses an UNSPECIFIED
                // spec, which gives the text its natural width.
                if (width == 0) {
                    mTextView.measure(0, 0);
                    width = mTextView.getMeasuredWidth();
                }

                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) linearLayoutTab.getLayoutParams();
                params.width = width;
                params.leftMargin = margin;
                params.rightMargin = margin;
                linearLayoutTab.setLayoutParams(params);
                linearLayoutTab.invalidate();
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    public static void adjustTabsLater(final TabLayout tabLayout, final int internalPadding) {
        // post queues the sizing behind the current message, giving the tabs a chance to be
        // attached and laid out before their widths are read.
        tabLayout.post(() -> setTabWidths(tabLayout, internalPadding));
    }

    public static void setTopMargin(View view) {
        // Sets only the top margin, to R.dimen.delsk_8dp. The other three sides are reset to 0.
        int margin = BaseApplication.getAppContext().getResources().getDimensionPixelSize(R.dimen.delsk_8dp);
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        marginLayoutParams.setMargins(0, margin, 0, 0);
        view.setLayoutParams(marginLayoutParams);
    }

    //list item 边距
    public static void setDefaultItemMargin(BaseViewHolder holder, View view) {
        setItemMargin(holder, view, R.dimen.delsk_10dp);
    }

    //list item 边距
    public static void setItemMargin(BaseViewHolder holder, View view, int dimenID) {
        int margin = BaseApplication.getAppContext().getResources().getDimensionPixelSize(dimenID);
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

        // Only the first item gets a top margin, so gaps stay even: with 20px, item 0 has 20 above
        // and below and each later item has 20 below. A NO_POSITION holder (-1) takes the
        // bottom-only branch.
        if (holder.getAdapterPosition() == 0) {
            marginLayoutParams.setMargins(0, margin, 0, margin);
        } else {
            marginLayoutParams.setMargins(0, 0, 0, margin);
        }

        view.setLayoutParams(marginLayoutParams);
    }

    public static void setWidthToScreenMinusPadding(View view) {
        int padding = BaseApplication.getAppContext().getResources().getDimensionPixelSize(R.dimen.delsk_18dp);
        // Screen width minus 18dp on each side, set on the view's own layout params so that they
        // keep the parent's type.
        int width = ScreenUtils.getScreenWidth(BaseApplication.getAppContext()) - padding * 2;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = width;
        // Height wraps content, whatever the layout set before.
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        view.setLayoutParams(layoutParams);
    }

    //4 | 3 布局
    public static void setFourThirdsWidth(View view) {
        int width = ScreenUtils.getScreenWidth(BaseApplication.getAppContext());
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        // The division happens before the multiplication: 1080 gives 360 × 4 = 1440, while 1000
        // gives 333 × 4 = 1332, so the view ends up a third wider than the screen.
        layoutParams.width = width / 3 * 4;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        view.setLayoutParams(layoutParams);
    }
}
