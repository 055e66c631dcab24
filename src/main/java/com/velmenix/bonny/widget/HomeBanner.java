/*
 * Banner that keeps horizontal drags from being taken by a scrolling parent, deciding on each
 * touch event whether the parent may intercept.
 */
package com.velmenix.bonny.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.velmenix.bonny.widget.banner.ConvenientBanner;

public class HomeBanner extends ConvenientBanner {

    private double lastX = -1;
    private double lastY = -1;

    public HomeBanner(Context context) {
        super(context);
    }

    public HomeBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int x = (int) ev.getRawX();
        int y = (int) ev.getRawY();
        int dealtX = 0;
        int dealtY = 0;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each new gesture starts with interception allowed again, so a disallow left from
                // the previous gesture does not carry over.
                getParent().requestDisallowInterceptTouchEvent(false);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // dealtX and dealtY restart at 0 per event, so only movement since the last event
                // counts: 10 px across and 4 down disallows interception, 3 across and 8 down
                // allows it.
                dealtX += Math.abs(x - lastX);
                dealtY += Math.abs(y - lastY);
                // 横向滑动距离不小于纵向时，请求父布局不拦截
                if ((int) (dealtX + 0.5) >= (int) (dealtY + 0.5)) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                lastX = x;
                lastY = y;
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
