/*
 * A pager title that adds size scaling to the colour change of its parent, growing from minScale
 * to full size as it enters and shrinking back as it leaves.
 */
package com.velmenix.bonny.widget.magintablayout.titles;

import android.annotation.SuppressLint;
import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 带缩放的资讯标题
 */

@SuppressLint("ViewConstructor")
public class InformationScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {

    private float minScale;

    public InformationScaleTransitionPagerTitleView(Context context, float minScale1) {
        super(context);
        minScale = minScale1;
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // Padding is cleared on every transition step, so any padding set elsewhere is lost once
        // the title starts moving.
        setPadding(0, 0, 0, 0);
        // Scale runs linearly from minScale at enterPercent 0 to 1.0 at 1; for example, minScale
        // 0.8 and enterPercent 0.5 give 0.9.
        setScaleX(minScale + (1.0f - minScale) * enterPercent);
        setScaleY(minScale + (1.0f - minScale) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        setPadding(0, 0, 0, 0);
        // This mirrors onEnter, going from 1.0 at leavePercent 0 down to minScale at 1; for
        // example, minScale 0.8 and leavePercent 0.25 give 0.95.
        setScaleX(1.0f + (minScale - 1.0f) * leavePercent);
        setScaleY(1.0f + (minScale - 1.0f) * leavePercent);
    }
}
