/*
 * Lists nationalities by name and marks the checked entry with a check view.
 */
package com.velmenix.bonny.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmenix.bonny.R;
import com.velmenix.bonny.widget.selectAddress.model.City;

import java.util.List;

/**
 * @desc   : 国籍
 */
public class NationalityAdapter extends BaseQuickAdapter<City , BaseViewHolder> {

    public NationalityAdapter(@Nullable List<City> data) {
        super(R.layout.nationality_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, City item) {
        holder.setText(R.id.name, item.getName());
        if (item.isCheck()) {
            // setVisible toggles between visible and invisible rather than gone, so the check view
            // keeps its space and row widths stay the same.
            holder.setVisible(R.id.check, true);
        } else {
            holder.setVisible(R.id.check, false);
        }

    }

}
