/*
 * Base for ViewPager page transformers. transformPage first resets the page to a neutral state and
 * then calls the subclass's onTransform. The reset cancels the pager's own sliding by moving each
 * page back by width × position, so pages stay in place for subclasses to animate. Pages one full
 * page or more away are made fully transparent.
 */
package com.velmenix.bonny.widget.banner;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Description:页面滑动具体动画
 */
public abstract class BaseTransformer implements ViewPager.PageTransformer {

    protected abstract void onTransform(View view, float position);

    private boolean isLeft() {
        return false;
    }

    private boolean isFade() {
        return true;
    }


    /**
     * Returns min when val is below it, otherwise val.
     */
    protected static float max(float val, float min) {
        return val < min ? min : val;
    }

    private void transformView(View view, float position) {
        final float alpha;
        final float width = view.getWidth();

        view.setRotationX(0f);
        view.setRotationY(0f);
        view.setRotation(0f);
        view.setScaleX(1.0f);
        view.setScaleY(1.0f);
        view.setPivotX(0f);
        view.setPivotY(0f);
        view.setTranslationY(0f);
        // isLeft returns false, so a page at position 0.5 on a 400 px wide view gets translationX
        // −200, which undoes the pager's offset.
        view.setTranslationX(isLeft() ? 0f : -width * position);

        if (isFade()) {
            alpha = position <= -1.0f || position >= 1.0f ? 0f : 1f;
            view.setAlpha(alpha);
            view.setEnabled(false);
        } else {
            view.setEnabled(true);
            view.setAlpha(1.0f);
        }
    }

    @Override
    public void transformPage(@NonNull View view, float position) {
        transformView(view, position);
        onTransform(view, position);
    }
}
