package com.velmenix.bonny.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose pages can go round: while looping, the real pages repeat many times and paging
 * starts in the middle, so the user pages on from the last page to the first and back.
 * Item numbers of the pager itself run over the copies; getRealItem gives the real page.
 */
public class LoopViewPager extends ViewPager {

    /**
     * While looping, the real pages repeat this many times and paging starts in the middle copy.
     * With 4 pages the pager has 1200 items and starts at item 600, about 150 rounds from either
     * end.
     */
    private static final int LOOP_COPIES = 300;

    private PagerAdapter pages;
    private boolean canLoop = true;
    private boolean manualPageable = true;

    public LoopViewPager(Context context) {
        super(context);
    }

    public LoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows these pages, starting at the first.
     */
    public void setPages(PagerAdapter pages) {
        this.pages = pages;
        setAdapter(new LoopAdapter());
        setCurrentItem(toItem(0), false);
    }

    public void setCanLoop(boolean canLoop) {
        if (this.canLoop == canLoop) {
            return;
        }
        // Read while the old adapter is still set, so the page in view is kept across the rebuild.
        int realItem = getRealItem();
        this.canLoop = canLoop;
        if (pages != null) {
            // The page count changes, so the pages are built again around the same real page.
            setAdapter(new LoopAdapter());
            setCurrentItem(toItem(realItem), false);
        }
    }

    /**
     * Whether the user may page by dragging; when false the pager only moves from code.
     */
    public void setManualPageable(boolean manualPageable) {
        this.manualPageable = manualPageable;
    }

    public int getRealCount() {
        return pages == null ? 0 : pages.getCount();
    }

    public int getRealItem() {
        int count = getRealCount();
        // With no pages the real item is 0, which also avoids taking a remainder by zero.
        return count == 0 ? 0 : getCurrentItem() % count;
    }

    private int toItem(int realItem) {
        // With 3 pages and looping, real page 2 becomes item 3 * 150 + 2 = 452. Without looping
        // the item is the real page itself.
        return canLoop ? getRealCount() * (LOOP_COPIES / 2) + realItem : realItem;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When manual paging is off, touches are neither taken from the children nor handled here,
        // so drags go elsewhere.
        return manualPageable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return manualPageable && super.onTouchEvent(ev);
    }

    private class LoopAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Zero while there are no pages, looping or not.
            return canLoop ? getRealCount() * LOOP_COPIES : getRealCount();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each copy maps back to its real page, so item 452 of 3 pages asks for page 2.
            return pages.instantiateItem(container, position % getRealCount());
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            pages.destroyItem(container, position % getRealCount(), object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return pages.isViewFromObject(view, object);
        }
    }
}
