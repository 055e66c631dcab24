/*
 * Keeps a row of indicator dots in step with a ViewPager. On selection, the selected dot gets
 * dotImages[1] and every other dot gets dotImages[0]. Each callback is then forwarded to an
 * optional second listener set through setPageListener.
 */
package com.velmenix.bonny.listener;

import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public class PageChangeListener implements ViewPager.OnPageChangeListener {
    private ArrayList<ImageView> dotViews;
    private int[] dotImages;
    private ViewPager.OnPageChangeListener pageListener;

    public PageChangeListener(ArrayList<ImageView> dotViews, int[] dotImages) {
        this.dotViews = dotViews;
        this.dotImages = dotImages;
    }

    public void setPageListener(ViewPager.OnPageChangeListener pageListener) {
        this.pageListener = pageListener;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (pageListener != null)
            pageListener.onPageScrollStateChanged(state);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (pageListener != null)
            pageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < dotViews.size(); i++) {
            // Requires position to be a valid index in dotViews and dotImages to hold at least two
            // resources. Example: with three dots and position 1, dot 1 shows dotImages[1] and
            // dots 0 and 2 show dotImages[0].
            dotViews.get(position).setImageResource(dotImages[1]);
            if (position != i) {
                dotViews.get(i).setImageResource(dotImages[0]);
            }
        }
        if (pageListener != null)
            pageListener.onPageSelected(position);
    }
}
