/*
 * Renders each saved search as two text lines: the flight date formatted as month and day followed
 * by the localized fly string, and the flight number, departure and arrival joined with fixed
 * separators.
 */
package com.velmenix.bonny.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmenix.bonny.R;
import com.velmenix.bonny.bean.SearchHistoryBean;
import com.velmenix.bonny.util.DateUtils;
import com.velmenix.bonny.util.TextSpanUtils;

import java.util.List;

public class HistoryAdapter extends BaseQuickAdapter<SearchHistoryBean, BaseViewHolder> {

    public HistoryAdapter(@Nullable List<SearchHistoryBean> data) {
        super(R.layout.history_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchHistoryBean item) {
        String flyStr = mContext.getString(R.string.base_fly);
        // The pattern "MM月dd日" gives a two-digit month and a two-digit day, each followed by its
        // Chinese unit character.
        String flyDate = TextSpanUtils.concatAll(DateUtils.formatDate(item.getFlyDate(), "MM月dd日"), flyStr);
        helper.setText(R.id.time, flyDate);
        // For example, number "F1", departure "A" and arrival "B" become "F1  A————B".
        String filgthInfo = TextSpanUtils.concatAll(item.getFilghtNum(), "  ", item.getFlyFilght(), "————", item.getDownFilght());
        helper.setText(R.id.name, filgthInfo);
    }
}
