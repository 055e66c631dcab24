package com.velmenix.bonny.widget.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * One place on the top bar. It holds at most one view (a text, an image...) and hands itself to
 * the item's listener when tapped; while empty it is gone.
 */
public class TopBarItemView extends FrameLayout {

    public TopBarItemView(Context context) {
        super(context);
        init();
    }

    public TopBarItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TopBarItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // 12 dp on each side, in pixels. At density 2 that is 24 px.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        // Stays gone until setItem puts a view here.
        setVisibility(GONE);
    }

    /**
     * Shows view here in place of the one before; a tap calls listener, if any, with this item.
     */
    void setItem(View view, TopBarView.OnTopBarItemClickListener listener) {
        removeAllViews();
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        if (listener != null) {
            // The item is passed to the listener, not the tapped child view.
            setOnClickListener(v -> listener.onClick(this));
        } else {
            // Setting a listener, even null, makes the view clickable again, so clickable must be
            // turned off after it.
            setOnClickListener(null);
            setClickable(false);
        }
        setVisibility(VISIBLE);
    }

    View getItemView() {
        // setItem leaves exactly one child, so this is that view, or null once cleared.
        return getChildCount() == 0 ? null : getChildAt(0);
    }

    void clear() {
        removeAllViews();
        setOnClickListener(null);
        setClickable(false);
        setVisibility(GONE);
    }
}
