package com.lzy.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

/**
 * Stand-in for lzy's PullZoomView: a ScrollView that reports each scroll to its OnScrollListener
 * (as onScroll(l, t, oldl, oldt)), and, when a touch that started at the top pulls further down,
 * reports the end of that pull on release to its OnPullZoomListener (as onZoomFinish()).
 */
public class PullZoomView extends ScrollView {
    private final int touchSlop;
    private OnScrollListener onScrollListener;
    private OnPullZoomListener onPullZoomListener;
    private float downY;
    private boolean downAtTop;
    private boolean pulled;

    public PullZoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnScrollListener(OnScrollListener listener) {
        onScrollListener = listener;
    }

    public void setOnPullZoomListener(OnPullZoomListener listener) {
        onPullZoomListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            onScrollListener.onScroll(l, t, oldl, oldt);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                downAtTop = getScrollY() == 0;
                pulled = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (downAtTop && getScrollY() == 0 && ev.getY() - downY > touchSlop) {
                    pulled = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Unlike PullZoomView, this stub scales no header view; it only reports the pull's
                // end.
                if (pulled && onPullZoomListener != null) {
                    onPullZoomListener.onZoomFinish();
                }
                pulled = false;
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    public interface OnScrollListener {
        void onScroll(int l, int t, int oldl, int oldt);
    }

    /** onZoomFinish() is called when a pull at the top is let go. */
    public interface OnPullZoomListener {
        void onZoomFinish();
    }
}
