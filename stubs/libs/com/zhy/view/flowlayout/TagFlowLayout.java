package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.FrameLayout;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for hongyang's TagFlowLayout: shows the views of a TagAdapter in wrapping rows and
 * keeps which tags are selected. A click toggles its tag (with max_select 1 it moves the
 * selection; with a larger max a click past the limit is ignored; -1, the default, has no limit),
 * then tells the OnSelectListener and the OnTagClickListener. A selected tag is checked and
 * selected, and its view shares that state, so selectors on either state show it. The limit comes
 * from an app:max_select attribute in the layout, when the layout has one.
 */
public class TagFlowLayout extends FlowLayout {
    /**
     * Fixed at construction. This stub has no setMaxSelectCount, which the library has.
     */
    private final int maxSelect;
    private TagAdapter<?> adapter;
    private final Set<Integer> selected = new HashSet<>();
    private OnTagClickListener onTagClickListener;
    private OnSelectListener onSelectListener;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        int max = -1;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("max_select".equals(attrs.getAttributeName(i))) {
                max = attrs.getAttributeIntValue(i, -1);
            }
        }
        maxSelect = max;
    }

    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.attach(this);
        showTags();
    }

    public Set<Integer> getSelectedList() {
        return new HashSet<>(selected);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        onSelectListener = listener;
    }

    /**
     * The selection is not saved with the instance state, so recreating the view loses it; the
     * library's TagFlowLayout saves and restores it.
     */
    void showTags() {
        removeAllViews();
        selected.clear();
        selected.addAll(adapter.getCheckedPositions());
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = tagView(adapter, i);
            TagView holder = new TagView(getContext());
            ViewGroup.LayoutParams lp = tag.getLayoutParams();
            holder.setLayoutParams(lp instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) lp)
                    : generateDefaultLayoutParams());
            holder.setVisibility(tag.getVisibility());
            tag.setDuplicateParentStateEnabled(true);
            tag.setClickable(false);
            holder.addView(tag, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
            holder.setChecked(selected.contains(i));
            final int position = i;
            holder.setOnClickListener(v -> onTagClicked(holder, tag, position));
            addView(holder);
        }
    }

    private <T> View tagView(TagAdapter<T> adapter, int position) {
        T item = adapter.getItem(position);
        View tag = adapter.getView(this, position, item);
        if (adapter.setSelected(position, item)) {
            selected.add(position);
        }
        return tag;
    }

    private void onTagClicked(TagView holder, View tag, int position) {
        if (holder.isChecked()) {
            holder.setChecked(false);
            selected.remove(position);
        } else if (maxSelect == 1 && selected.size() == 1) {
            TagView previous = (TagView) getChildAt(selected.iterator().next());
            previous.setChecked(false);
            selected.clear();
            holder.setChecked(true);
            selected.add(position);
        } else if (maxSelect <= 0 || selected.size() < maxSelect) {
            holder.setChecked(true);
            selected.add(position);
        }
        if (onSelectListener != null) {
            onSelectListener.onSelected(getSelectedList());
        }
        if (onTagClickListener != null) {
            onTagClickListener.onTagClick(tag, position, this);
        }
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    /** The frame each tag sits in: it holds the checked state the tag's view duplicates. */
    private static class TagView extends FrameLayout implements Checkable {
        private boolean checked;

        TagView(Context context) {
            super(context);
        }

        @Override
        public void setChecked(boolean checked) {
            this.checked = checked;
            setSelected(checked);
            refreshDrawableState();
        }

        @Override
        public boolean isChecked() {
            return checked;
        }

        @Override
        public void toggle() {
            setChecked(!checked);
        }

        @Override
        protected int[] onCreateDrawableState(int extraSpace) {
            int[] state = super.onCreateDrawableState(extraSpace + 1);
            if (checked) {
                mergeDrawableStates(state, new int[]{android.R.attr.state_checked});
            }
            return state;
        }
    }
}
