package com.zhy.view.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for hongyang's TagAdapter: makes one view per item for a TagFlowLayout, and says which
 * tags start out selected (setSelected per item, or setSelectedList by position).
 */
public abstract class TagAdapter<T> {
    private final List<T> datas;
    private final Set<Integer> checkedPositions = new HashSet<>();
    private TagFlowLayout layout;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    /**
     * The library's onSelected and unSelected hooks, called on a tag's view as its selection
     * changes, are not here.
     */
    public abstract View getView(FlowLayout parent, int position, T t);

    /** Whether the tag at this position starts out selected. */
    public boolean setSelected(int position, T t) {
        return false;
    }

    /** Selects these positions in the layout showing this adapter. */
    public void setSelectedList(int... positions) {
        checkedPositions.clear();
        for (int position : positions) {
            checkedPositions.add(position);
        }
        notifyDataChanged();
    }

    Set<Integer> getCheckedPositions() {
        return checkedPositions;
    }

    void attach(TagFlowLayout layout) {
        this.layout = layout;
    }

    public void notifyDataChanged() {
        if (layout != null) {
            layout.showTags();
        }
    }
}
