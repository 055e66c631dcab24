/*
 * offset is the wheel's continuous position in pixels, and everything else follows from it: drags
 * change it directly, the OverScroller drives it during a fling or a settle, and onDraw draws the
 * rows around it through drawItem, which subclasses may override. When a drag ends slowly, or when
 * a fling ends in computeScroll, settle rounds offset to the nearest row, makes that row
 * currentIndex, tells the listener and animates offset to that row's exact place. setEntries and
 * setCurrentIndex stop any animation first, so a running fling cannot move the wheel afterwards.
 */
package com.velmenix.bonny.widget.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel picker: a vertical list of texts with the selected one in the middle. Dragging or
 * flinging turns it; when it comes to rest the row nearest the middle is selected and the
 * listener is told.
 */
public class WheelView extends View {

    /**
     * Told when the user turns the wheel to another row (not when the code sets one).
     */
    public interface OnWheelChangedListener {
        void onChanged(WheelView wheelView, int oldValue, int newValue);
    }

    /**
     * Rows in view at once, the selected one in the middle.
     */
    private static final int VISIBLE_ITEMS = 5;
    /**
     * Colours as ARGB: opaque dark grey for the middle row, lighter grey for the others.
     */
    private static final int SELECTED_COLOR = 0xFF333333;
    private static final int NORMAL_COLOR = 0xFF999999;
    /**
     * Length of the settle animation, in milliseconds.
     */
    private static final int SETTLE_DURATION = 200;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    /**
     * Row height in pixels; for a text size of 32 px it is (int) (32 * 2.4) = 76.
     */
    private int itemHeight;

    private final List<String> entries = new ArrayList<>();
    private int currentIndex;
    /**
     * How far the wheel has turned, in pixels: currentIndex * itemHeight when at rest.
     */
    private float offset;

    /**
     * Shared by flings and settles; computeScroll copies its position into offset.
     */
    private OverScroller scroller;
    private VelocityTracker velocityTracker;
    /**
     * Set only while a fling runs, so that computeScroll settles once the fling ends.
     */
    private boolean flinging;
    private float lastY;
    private int minFlingVelocity;
    private int maxFlingVelocity;

    private OnWheelChangedListener onWheelChangedListener;

    public WheelView(Context context) {
        super(context);
        init(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                getResources().getDisplayMetrics()));
        itemHeight = (int) (textPaint.getTextSize() * 2.4f);
        linePaint.setColor(0xFFE5E5E5);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        // In pixels per second, the unit computeCurrentVelocity(1000, ...) gives below.
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    /**
     * Shows these texts and selects the first one.
     */
    public void setEntries(List<String> entries) {
        this.entries.clear();
        if (entries != null) {
            this.entries.addAll(entries);
        }
        // Stops a fling on the old list, which would otherwise keep writing offset and settle on a
        // stale row.
        scroller.forceFinished(true);
        flinging = false;
        currentIndex = 0;
        offset = 0;
        // The width depends on the longest entry, so the view is measured again.
        requestLayout();
        invalidate();
    }

    public void setCurrentIndex(int index) {
        if (entries.isEmpty()) {
            return;
        }
        scroller.forceFinished(true);
        flinging = false;
        // Clamped to the list; with 5 entries, index 9 becomes 4 and offset becomes 4 *
        // itemHeight.
        currentIndex = Math.max(0, Math.min(index, entries.size() - 1));
        offset = currentIndex * itemHeight;
        invalidate();
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * The selected text, or "" while the wheel is empty.
     */
    public String getCurrentItem() {
        return entries.isEmpty() ? "" : entries.get(currentIndex);
    }

    public void setOnWheelChangedListener(OnWheelChangedListener onWheelChangedListener) {
        this.onWheelChangedListener = onWheelChangedListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float textWidth = 0;
        for (String entry : entries) {
            textWidth = Math.max(textWidth, textPaint.measureText(entry));
        }
        // One row height is added to the widest text as horizontal room.
        int width = (int) textWidth + itemHeight + getPaddingLeft() + getPaddingRight();
        // Five rows tall; with itemHeight 76 that is 380 px plus padding.
        int height = itemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        // These two lines frame the middle row.
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
        if (entries.isEmpty()) {
            return;
        }
        // Row closest to the middle; rows up to VISIBLE_ITEMS either side of it are drawn, clamped
        // to the list. Example: offset 190 and itemHeight 76 give round(2.5) = 3.
        int middle = Math.round(offset / itemHeight);
        int first = Math.max(0, middle - VISIBLE_ITEMS);
        int last = Math.min(entries.size() - 1, middle + VISIBLE_ITEMS);
        for (int i = first; i <= last; i++) {
            // The distance is negative for rows above the middle.
            drawItem(canvas, entries.get(i), i * itemHeight - offset);
        }
    }

    /**
     * Draws one row whose centre lies distance pixels below the middle of the wheel.
     */
    protected void drawItem(Canvas canvas, String text, float distance) {
        // Only a row whose centre is within half a row of the middle gets the selected colour.
        textPaint.setColor(Math.abs(distance) < itemHeight / 2f ? SELECTED_COLOR : NORMAL_COLOR);
        // ascent is negative, so subtracting half of descent plus ascent moves the baseline down
        // until the glyphs are centred on the row's centre.
        float baseline = getHeight() / 2f + distance - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(text, getWidth() / 2f, baseline, textPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                flinging = false;
                lastY = event.getY();
                // Stops scrolling parents from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up makes dy positive, which raises offset and brings later
                // rows to the middle.
                scrollWheelBy(lastY - event.getY());
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int velocity = (int) velocityTracker.getYVelocity();
                // A fling needs at least two entries; otherwise, or when too slow, the wheel just
                // settles.
                if (Math.abs(velocity) > minFlingVelocity && entries.size() > 1) {
                    flinging = true;
                    // The velocity is negated because an upward swipe has a negative y velocity
                    // but has to raise offset; the fling stays within 0 and maxOffset.
                    scroller.fling(0, (int) offset, 0, -velocity, 0, 0, 0, maxOffset());
                    postInvalidateOnAnimation();
                } else {
                    settle();
                }
                recycleVelocityTracker();
                break;
            case MotionEvent.ACTION_CANCEL:
                settle();
                recycleVelocityTracker();
                break;
        }
        // Consuming every event, ACTION_DOWN included, keeps the rest of the gesture coming to
        // this view.
        return true;
    }

    private void recycleVelocityTracker() {
        velocityTracker.recycle();
        velocityTracker = null;
    }

    private int maxOffset() {
        // Offset of the last row: 5 entries with itemHeight 76 give 304; an empty list gives 0.
        return Math.max(0, entries.size() - 1) * itemHeight;
    }

    private void scrollWheelBy(float dy) {
        offset = Math.max(0, Math.min(offset + dy, maxOffset()));
        invalidate();
    }

    /**
     * Selects the row nearest the middle and turns the wheel until that row sits there.
     */
    private void settle() {
        if (entries.isEmpty()) {
            return;
        }
        // Example: offset 190 with itemHeight 76 selects row 3, and the settle then moves 228 -
        // 190 = 38 px.
        int index = Math.max(0, Math.min(Math.round(offset / itemHeight), entries.size() - 1));
        int oldIndex = currentIndex;
        currentIndex = index;
        // Animates from the current offset to the row's exact place; flinging is false by now, so
        // computeScroll does not settle again.
        scroller.startScroll(0, (int) offset, 0, index * itemHeight - (int) offset, SETTLE_DURATION);
        postInvalidateOnAnimation();
        // The listener hears of the change when the animation starts, before the wheel comes to
        // rest.
        if (oldIndex != index && onWheelChangedListener != null) {
            onWheelChangedListener.onChanged(this, oldIndex, index);
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // getCurrY is an int, so offset moves in whole pixels while animating.
            offset = scroller.getCurrY();
            postInvalidateOnAnimation();
        } else if (flinging) {
            flinging = false;
            settle();
        }
    }
}
