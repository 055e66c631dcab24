/*
 * Wraps a LoopViewPager and a row of dot views in a FrameLayout. setPages builds one dot per item
 * and gives the pager a HolderAdapter over a copy of the list. The pager's page events are mapped
 * to list positions by toRealPosition, then used to colour the dots and passed to the outside
 * listener. Auto turning is a self-reposting Runnable governed by the turning flag and
 * autoTurningTime; dispatchTouchEvent pauses it on touch-down and reschedules it on lift.
 * setScrollDuration replaces the pager's scroller by reflection to change how long a page change
 * takes.
 */
package com.velmenix.bonny.widget.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.binding.IncludeViewpagerBinding;
import factory.ViewFactory;

/**
 * Banner: pages made by holders from a ViewFactory, one per item of a list, that can loop, turn
 * by themselves every few seconds (paused while touched) and show a row of dots. Page numbers
 * given to listeners are positions in the list.
 */
public class ConvenientBanner extends FrameLayout {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * The current page's dot is opaque white; the other dots are white at about half alpha (0x80).
     */
    private static final int DOT_SELECTED_COLOR = Color.WHITE;
    private static final int DOT_NORMAL_COLOR = 0x80FFFFFF;

    private LoopViewPager loopViewPager;
    private LinearLayout pointLayout;
    /**
     * Dots are kept in list order, so index i is the dot for item i, which selectPoint relies on.
     */
    private final List<View> points = new ArrayList<>();

    private ViewPager.OnPageChangeListener onPageChangeListener;
    private OnItemClickListener onItemClickListener;

    private SpeedScroller scroller;
    private long autoTurningTime;
    private boolean turning;
    private final Runnable turnTask = new Runnable() {
        @Override
        public void run() {
            // A run that is already executing stops the chain when stopTurning has cleared the
            // flag, because it then does not repost itself.
            if (turning) {
                loopViewPager.setCurrentItem(loopViewPager.getCurrentItem() + 1);
                postDelayed(this, autoTurningTime);
            }
        }
    };

    public ConvenientBanner(Context context) {
        super(context);
        init(context);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ConvenientBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        IncludeViewpagerBinding binding = IncludeViewpagerBinding.inflate(LayoutInflater.from(context), this, true);
        loopViewPager = binding.cbLoopViewPager;
        pointLayout = binding.loPageTurningPoint;
        // The dots start hidden until setPointViewVisible(true) is called.
        pointLayout.setVisibility(GONE);
        loopViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageScrolled(toRealPosition(position), positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                int realPosition = toRealPosition(position);
                selectPoint(realPosition);
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageSelected(realPosition);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    private int dp(int dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 6dp at density 2.75 gives 16.5
        // + 0.5, which is 17.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    private int toRealPosition(int position) {
        int count = loopViewPager.getRealCount();
        // With no items the result is 0, which also avoids dividing by zero; otherwise it is the
        // position modulo the item count, so 7 with 3 items gives 1.
        return count == 0 ? 0 : position % count;
    }

    /**
     * Shows one page per item of data, each made by a new holder from factory.
     */
    public <T> void setPages(ViewFactory<? extends Holder<T>> factory, List<T> data) {
        // data must not be null, since its size is read here. buildPoints resets the dots with
        // item 0 selected.
        buildPoints(data.size());
        loopViewPager.setPages(new HolderAdapter<>(factory, data));
    }

    private void buildPoints(int count) {
        pointLayout.removeAllViews();
        points.clear();
        for (int i = 0; i < count; i++) {
            View point = new View(getContext());
            // Each dot is a 6dp oval with 3dp of margin on each side, so dot centres are 12dp
            // apart.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(6), dp(6));
            params.leftMargin = dp(3);
            params.rightMargin = dp(3);
            params.gravity = Gravity.CENTER_VERTICAL;
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            // Each dot has its own GradientDrawable, so selectPoint can recolour one without
            // affecting the others; the colour itself is set by selectPoint(0) below.
            point.setBackground(dot);
            pointLayout.addView(point, params);
            points.add(point);
        }
        selectPoint(0);
    }

    private void selectPoint(int position) {
        // Recolours every dot; a position with no dot leaves all of them in the normal colour.
        for (int i = 0; i < points.size(); i++) {
            ((GradientDrawable) points.get(i).getBackground())
                    .setColor(i == position ? DOT_SELECTED_COLOR : DOT_NORMAL_COLOR);
        }
    }

    public void setPointViewVisible(boolean visible) {
        pointLayout.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setPointVisible(boolean visible) {
        setPointViewVisible(visible);
    }

    public void setCanLoop(boolean canLoop) {
        loopViewPager.setCanLoop(canLoop);
    }

    /**
     * Whether the user may page by dragging; turning and code still page when false.
     */
    public void setManualPageable(boolean manualPageable) {
        loopViewPager.setManualPageable(manualPageable);
    }

    /**
     * The position in the list of the page showing.
     */
    public int getCurrentItem() {
        return loopViewPager.getRealItem();
    }

    /**
     * Gets page changes with positions in the list; it replaces any listener set before.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Pages on by one every autoTurningTime milliseconds until stopTurning.
     */
    public void startTurning(long autoTurningTime) {
        // Removing any pending run first keeps repeated calls from queueing two chains, which
        // would turn the pages twice as often.
        removeCallbacks(turnTask);
        this.autoTurningTime = autoTurningTime;
        turning = true;
        postDelayed(turnTask, autoTurningTime);
    }

    public void stopTurning() {
        // Both steps are needed: the cleared flag stops a running task from reposting, and
        // removeCallbacks drops the one already queued.
        turning = false;
        removeCallbacks(turnTask);
    }

    /**
     * How long, in milliseconds, each page change takes to scroll.
     */
    public void setScrollDuration(int duration) {
        if (scroller == null) {
            try {
                // Replaces ViewPager's private mScroller once and reuses the SpeedScroller for
                // later calls. If reflection fails, the stack trace is printed and the default
                // duration stays.
                Field field = ViewPager.class.getDeclaredField("mScroller");
                field.setAccessible(true);
                scroller = new SpeedScroller(loopViewPager.getContext());
                field.set(loopViewPager, scroller);
            } catch (NoSuchFieldException | IllegalAccessException e) {
                e.printStackTrace();
                return;
            }
        }
        scroller.setDuration(duration);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Turning waits while a finger is on the banner and starts its count again when it lifts.
        int action = ev.getActionMasked();
        // Touches change nothing while turning is off, so a touch never starts a stopped banner.
        if (turning) {
            if (action == MotionEvent.ACTION_DOWN) {
                removeCallbacks(turnTask);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                removeCallbacks(turnTask);
                // The delay starts again from the lift, so the page does not turn straight after
                // the finger leaves.
                postDelayed(turnTask, autoTurningTime);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private class HolderAdapter<T> extends PagerAdapter {
        private final ViewFactory<? extends Holder<T>> factory;
        private final List<T> data;

        HolderAdapter(ViewFactory<? extends Holder<T>> factory, List<T> data) {
            this.factory = factory;
            // The copy keeps later changes to the caller's list from altering the count under the
            // pager.
            this.data = new ArrayList<>(data);
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Every call creates a new holder, so a page recreated after being destroyed gets a
            // fresh holder and view.
            Holder<T> holder = factory.createHolder();
            View view = holder.createView(container.getContext());
            holder.updateUI(container.getContext(), position, data.get(position));
            // position is this adapter's index into data, and it is reported to the click listener
            // as the list position.
            view.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            });
            // The view added here is returned as the page key; destroyItem removes it and
            // isViewFromObject matches it by identity.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
