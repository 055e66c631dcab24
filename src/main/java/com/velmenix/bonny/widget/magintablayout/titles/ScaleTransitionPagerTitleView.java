/*
 * A pager title that scales between minScale and full size as its colour-transition parent enters
 * or leaves, and switches between bold and normal type part way through the swipe.
 */
package com.velmenix.bonny.widget.magintablayout.titles;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 带缩放的标题
 */

@SuppressLint("ViewConstructor")
public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {

    /**
     * This is the scale of a title that is fully away; a value of 1.0 leaves the size unchanged
     * for the whole swipe.
     */
    private float minScale;

    public ScaleTransitionPagerTitleView(Context context, float minScale1) {
        super(context);
        minScale = minScale1;
    }

    //设置放大缩小效果
    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        setScaleX(minScale + (1.0f - minScale) * enterPercent);
        setScaleY(minScale + (1.0f - minScale) * enterPercent);
        // Bold is set only once the entering title is past halfway, so enterPercent 0.4 leaves the
        // typeface as it was.
        if (enterPercent > 0.5) {
            setTypeface(Typeface.DEFAULT_BOLD);
        }
    }

    //设置放大缩小效果
    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        setScaleX(1.0f + (minScale - 1.0f) * leavePercent);
        setScaleY(1.0f + (minScale - 1.0f) * leavePercent);
        // Normal weight comes back early, once leavePercent is above 0.1, so the leaving title
        // drops bold well before the entering one gains it (above 0.5).
        if (leavePercent > 0.1) {
            setTypeface(Typeface.DEFAULT);
        }
    }
}
