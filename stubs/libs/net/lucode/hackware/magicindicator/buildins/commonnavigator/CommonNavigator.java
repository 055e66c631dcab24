package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

/**
 * Stand-in for MagicIndicator's CommonNavigator: a row with one title per page from its adapter,
 * and the adapter's indicator drawn behind them. In adjust mode the titles share the width;
 * otherwise they keep their own width and the row scrolls so that the current title sits at the
 * scroll pivot (a fraction of the width). It passes the pager's events to the titles and the
 * indicator, and the titles' positions to the indicator after each layout.
 */
public class CommonNavigator extends FrameLayout {
    private CommonNavigatorAdapter adapter;
    private boolean adjustMode;
    private float scrollPivotX = 0.5f;
    private HorizontalScrollView scrollView;
    private LinearLayout titleContainer;
    private IPagerIndicator indicator;
    private List<PositionData> positions = new ArrayList<>();
    private float[] entered = new float[0];
    private int selectedIndex;
    private int scrollPosition;
    private float scrollOffset;

    public CommonNavigator(Context context) {
        super(context);
    }

    /**
     * The library's adapter tells the navigator of changes through a data-set observer; this stub
     * has none, so a changed count shows only after another setAdapter while attached, or a new
     * attach.
     */
    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        if (getParent() != null) {
            onAttachToMagicIndicator();
        }
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    public void setScrollPivotX(float scrollPivotX) {
        this.scrollPivotX = scrollPivotX;
    }

    /** Builds the titles and the indicator. */
    public void onAttachToMagicIndicator() {
        removeAllViews();
        scrollView = new HorizontalScrollView(getContext());
        scrollView.setHorizontalScrollBarEnabled(false);
        scrollView.setFillViewport(true);
        FrameLayout content = new FrameLayout(getContext());
        titleContainer = new LinearLayout(getContext());
        indicator = null;
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            View title = (View) adapter.getTitleView(getContext(), i);
            titleContainer.addView(title, adjustMode
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        if (adapter != null) {
            indicator = adapter.getIndicator(getContext());
        }
        // The indicator always goes behind the titles here, while the library can draw it on top
        // through setIndicatorOnTop.
        if (indicator instanceof View) {
            content.addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        content.addView(titleContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        scrollView.addView(content, new LayoutParams(adjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT));
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        entered = new float[count];
        Arrays.fill(entered, -1f);
        for (int i = 0; i < count; i++) {
            if (i == selectedIndex) {
                title(i).onSelected(i, count);
            } else {
                title(i).onDeselected(i, count);
            }
        }
        updateTitles(scrollPosition, scrollOffset);
    }

    private IPagerTitleView title(int index) {
        return (IPagerTitleView) titleContainer.getChildAt(index);
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        scrollPosition = position;
        scrollOffset = positionOffset;
        if (titleContainer == null) {
            return;
        }
        updateTitles(position, positionOffset);
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        scrollToTitle();
    }

    public void onPageSelected(int position) {
        if (titleContainer != null && position != selectedIndex) {
            int count = titleContainer.getChildCount();
            if (selectedIndex < count) {
                title(selectedIndex).onDeselected(selectedIndex, count);
            }
            if (position < count) {
                title(position).onSelected(position, count);
            }
        }
        selectedIndex = position;
        if (indicator != null) {
            indicator.onPageSelected(position);
        }
    }

    public void onPageScrollStateChanged(int state) {
        if (indicator != null) {
            indicator.onPageScrollStateChanged(state);
        }
    }

    /** The title at position is entered by 1 - offset, the next one by offset, the others left. */
    private void updateTitles(int position, float offset) {
        int count = titleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            float enter = i == position ? 1f - offset : i == position + 1 ? offset : 0f;
            if (enter == entered[i]) {
                continue;
            }
            entered[i] = enter;
            if (enter == 1f || (i == position + 1 && enter > 0f)) {
                // This stub always passes true for leftToRight, where the library passes the
                // direction the pager is scrolling.
                title(i).onEnter(i, count, enter, true);
            } else {
                title(i).onLeave(i, count, 1f - enter, true);
            }
        }
    }

    private void scrollToTitle() {
        if (adjustMode || positions.isEmpty()) {
            return;
        }
        PositionData current = FragmentContainerHelper.getImitativePositionData(positions, scrollPosition);
        PositionData next = FragmentContainerHelper.getImitativePositionData(positions, scrollPosition + 1);
        float center = (current.left + current.right) / 2f;
        float nextCenter = (next.left + next.right) / 2f;
        center += (nextCenter - center) * scrollOffset;
        scrollView.scrollTo((int) (center - scrollView.getWidth() * scrollPivotX), 0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (titleContainer == null) {
            return;
        }
        List<PositionData> list = new ArrayList<>();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View title = titleContainer.getChildAt(i);
            PositionData data = new PositionData();
            data.left = title.getLeft();
            data.right = title.getRight();
            int contentWidth = title.getWidth();
            if (title instanceof TextView) {
                TextView text = (TextView) title;
                contentWidth = Math.min(contentWidth, (int) text.getPaint().measureText(text.getText().toString()));
            }
            data.contentLeft = data.left + (title.getWidth() - contentWidth) / 2;
            data.contentRight = data.contentLeft + contentWidth;
            list.add(data);
        }
        positions = list;
        if (indicator != null) {
            indicator.setPositionData(list);
            indicator.onPageScrolled(scrollPosition, scrollOffset, 0);
        }
        scrollToTitle();
    }
}
