/*
 * ViewPager whose swiping can be switched off with setNoScroll while page changes through
 * setCurrentItem keep working.
 */
package com.velmenix.bonny.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * <p>
 * 重写ViewPager，可禁止横向滑动
 * </p>
 */
public class NoScrollViewPager extends ViewPager {
    /**
     * False by default, so the pager swipes normally until setNoScroll(true).
     */
    private boolean noScroll = false;

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        /* return false 意味着，它的事件，完全委托给被包含在它内部的能接受触摸事件的View来处理 */
        if (noScroll) {
            return false;
        } else {
            return super.onInterceptTouchEvent(event);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (noScroll) {
            // Returning false leaves the touch unconsumed, so the pager neither drags pages nor
            // keeps the gesture, and it passes back up to the parent.
            return false;
        } else {
            return super.onTouchEvent(ev);
        }
    }

    /**
     * Not blocked by noScroll, so code can still change pages while swiping is off.
     */
    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }
}
