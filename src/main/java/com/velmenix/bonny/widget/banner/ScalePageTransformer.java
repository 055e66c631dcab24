package com.velmenix.bonny.widget.banner;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

class ScalePageTransformer implements ViewPager.PageTransformer {

    private static final float maxAlpha = 1.0f;
    private static final float maxScale = 1.0f;
    private static final float minScale = 0.97f;

    @Override
    public void transformPage(@NonNull View page, float position) {
        // Off-screen pages stay fully opaque, horizontally shrunk to 97%.
        if (position < -1 || position > 1) {
            //屏幕外
            page.setAlpha(maxAlpha);
            page.setScaleX(minScale);
            page.setScaleY(maxScale);
        } else if (position <= 1) {
            // factor is always maxScale in this range
            float factor = Math.max(maxScale, 1 - Math.abs(position));

            if (position < 0) {
                //  Set scaling factor
                page.setScaleX(minScale);
                page.setScaleY(maxScale);
            } else {
                //  Set scaling factor
                page.setScaleX(minScale);
                page.setScaleY(maxScale);
            }

            // The divisor is maxScale - minScale, which is non-zero. With factor equal to maxScale the
            // numerator is zero, so alpha stays at maxAlpha.
            page.setAlpha(maxAlpha + ((factor - maxScale) / (maxScale - minScale)) * (maxAlpha - maxAlpha));
        }
    }
}
