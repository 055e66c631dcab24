/*
 * Lists chosen schools by name and registers the image view for child clicks, leaving their
 * handling to the adapter's owner. Unlike SchoolListAdapter it sets no icon, so the layout's own
 * image is shown.
 */
package com.velmenix.bonny.school.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmenix.bonny.R;
import com.velmenix.bonny.school.bean.SchoolBean;

import java.util.List;

public class SchoolSelectedAdapter extends BaseQuickAdapter<SchoolBean.DataBean.SchoolBeanImpl, BaseViewHolder> {

    public SchoolSelectedAdapter(@Nullable List<SchoolBean.DataBean.SchoolBeanImpl> data) {
        super(R.layout.select_school_selected_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolBean.DataBean.SchoolBeanImpl rowsBean) {
        helper.setText(R.id.shcool_item_name, rowsBean.getName());
        helper.addOnClickListener(R.id.shcool_item_image);
    }
}
