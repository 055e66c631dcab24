/*
 * Scroller that ignores the duration the caller passes in. It uses its own duration (1500 ms by
 * default), or zero when instant is set, so a pager can be given slower or instant page changes.
 * Both startScroll overloads go to the same five-argument super call.
 */
package com.velmenix.bonny.widget.banner;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * <p> 模拟滑动切换动画Scrollter,用以控制切换的速度，实现instant滚动</p>
 *
 */
public class SpeedScroller extends Scroller {

    /**
     * Value is in milliseconds and is read each time a scroll starts, so a change applies only to
     * the next scroll.
     */
    private int duration = 1500;

    private boolean instant = false;

    public SpeedScroller(Context context) {
        super(context);
    }

    public SpeedScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public SpeedScroller(Context context, Interpolator interpolator, boolean flywheel) {
        super(context, interpolator, flywheel);
    }

    /**
     * Returns the configured value, unlike Scroller's getDuration, which reports the length of the
     * current scroll.
     */
    public int getScrollDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public boolean isInstant() {
        return instant;
    }

    /**
     * While this is true, scrolls start with zero duration and finish at once; duration is kept
     * for when this is cleared.
     */
    public void setInstant(boolean instant) {
        this.instant = instant;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // Ignore received duration, use fixed one instead
        super.startScroll(startX, startY, dx, dy, this.instant ? 0 : this.duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        // Ignore received duration, use fixed one instead
        super.startScroll(startX, startY, dx, dy, this.instant ? 0 : this.duration);
    }
}
