/*
 * Fades a TextView header in as nested content scrolls. Each consumed vertical delta is added to a
 * running total. That total, compared with the view's height, sets the alpha of a white background
 * and of dark text. The view is fully transparent while the total is zero or below, and fully
 * opaque once the total reaches its height.
 */
package com.velmenix.bonny.behavior;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * 根据累计滚动距离渐变标题栏的背景色和文字颜色
 */
public class TopShadeBehavior extends CoordinatorLayout.Behavior<TextView> {
    /**
     * Running sum of dyConsumed across all nested scrolls; it is not reset here, and upward
     * scrolls with negative deltas reduce it.
     */
    private float totalScrollY = 0;

    public TopShadeBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Accepting every nested scroll on any axis makes sure onNestedScroll is delivered for all of
     * them.
     */
    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        return true;
    }

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView child, @NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        int childHeight = child.getHeight();
        totalScrollY += dyConsumed;
        if (totalScrollY <= 0) {

            child.setBackgroundColor(Color.argb(0, 0, 0, 0));
            child.setTextColor(Color.argb(0, 0, 0, 0));


        } else if (totalScrollY > 0 && totalScrollY < childHeight) {
            // Example: with a height of 100 and a total of 40, alpha is 40 / 100 * 255 = 102 after
            // truncation.
            int argb = (int) (totalScrollY / (float) childHeight * 255);
            child.setBackgroundColor(Color.argb(argb, 255, 255, 255));
            child.setTextColor(Color.argb(argb, 0x33, 0x33, 0x33));

        } else {
            child.setBackgroundColor(Color.argb(255, 255, 255, 255));
            child.setTextColor(Color.argb(255, 0x33, 0x33, 0x33));
        }
    }
}
