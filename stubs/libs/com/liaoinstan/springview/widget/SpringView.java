/*
 * Handles only a header pulled down from the top, with one onRefresh callback; unlike SpringView,
 * which also takes a footer and a pull-up load, this view has no footer and no pull-up loading.
 */
package com.liaoinstan.springview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.liaoinstan.springview.container.BaseHeader;

/**
 * Stand-in for SpringView: wraps one content view (from the layout). Pulling down while the
 * content is at its top opens the header above it; let go past the header's height, it stays
 * open, the header starts its animation and the listener's onRefresh runs, until
 * finishRefresh() (or refreshComplete()) closes it. Let go earlier, it just closes.
 */
public class SpringView extends LinearLayout {
    private final int touchSlop;
    private FrameLayout headerFrame;
    private BaseHeader header;
    private int headerHeight;
    private OnFreshListener listener;
    private float downY;
    private boolean dragging;
    private boolean refreshing;

    public SpringView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setHeader(BaseHeader header) {
        this.header = header;
        if (headerFrame == null) {
            headerFrame = new FrameLayout(getContext());
            addView(headerFrame, 0, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        }
        headerFrame.removeAllViews();
        View view = header.getView(LayoutInflater.from(getContext()), headerFrame);
        view.measure(MeasureSpec.makeMeasureSpec(getResources().getDisplayMetrics().widthPixels, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        headerHeight = view.getMeasuredHeight() > 0 ? view.getMeasuredHeight()
                : (int) (60 * getResources().getDisplayMetrics().density);
        headerFrame.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, headerHeight,
                Gravity.BOTTOM));
    }

    public void setListener(OnFreshListener listener) {
        this.listener = listener;
    }

    /** Ends a refresh: the header closes. */
    public void finishRefresh() {
        if (refreshing) {
            refreshing = false;
            header.onFinishAnim();
        }
        setPulled(0);
    }

    /** The same as finishRefresh(). */
    public void refreshComplete() {
        finishRefresh();
    }

    private void setPulled(int height) {
        if (headerFrame != null) {
            headerFrame.getLayoutParams().height = height;
            headerFrame.requestLayout();
        }
    }

    private boolean contentAtTop() {
        View content = getChildAt(getChildCount() - 1);
        return content == null || content == headerFrame || !content.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && canPull()
                && ev.getY() - downY > touchSlop && contentAtTop()) {
            dragging = true;
        }
        return dragging;
    }

    private boolean canPull() {
        return header != null && !refreshing;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return canPull();
            case MotionEvent.ACTION_MOVE:
                if (!dragging && canPull() && ev.getY() - downY > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    setPulled(Math.max(0, (int) ((ev.getY() - downY) / 2)));
                }
                return dragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) {
                    return false;
                }
                dragging = false;
                if (headerFrame.getLayoutParams().height >= headerHeight) {
                    refreshing = true;
                    setPulled(headerHeight);
                    header.onStartAnim();
                    if (listener != null) {
                        listener.onRefresh();
                    }
                } else {
                    setPulled(0);
                }
                return true;
            default:
                return dragging;
        }
    }

    public interface OnFreshListener {
        void onRefresh();
    }
}
