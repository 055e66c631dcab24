/*
 * Shows a list of plain strings, one per row, in the address select item layout; convert puts each
 * string into its text view unchanged.
 */
package com.velmenix.bonny.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmenix.bonny.R;

import java.util.List;

public class SingleSelectAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SingleSelectAdapter(@Nullable List<String> dataList) {
        super(R.layout.address_select_item, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.textView,item);
    }
}
