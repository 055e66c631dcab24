/*
 * Binds each school row with its name, a flow of label tags through StringTagAdapter, and a select
 * icon chosen by the bean's select flag. Only the icon is registered for child clicks, so the
 * adapter's owner must change the flag and refresh the row.
 */
package com.velmenix.bonny.school.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmenix.bonny.R;
import com.velmenix.bonny.school.bean.SchoolBean;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class SchoolListAdapter extends BaseQuickAdapter<SchoolBean.DataBean.SchoolBeanImpl, BaseViewHolder> {

    public SchoolListAdapter(@Nullable List<SchoolBean.DataBean.SchoolBeanImpl> data) {
        super(R.layout.select_school_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolBean.DataBean.SchoolBeanImpl rowsBean) {
        helper.setText(R.id.shcool_item_name, rowsBean.getName());
        TagFlowLayout tagFlowLayout = (TagFlowLayout) helper.getView(R.id.shcool_item_taglayout);
        // A new tag adapter on every bind, so a recycled row never shows the previous school's
        // labels.
        tagFlowLayout.setAdapter(new StringTagAdapter(rowsBean.getLabel()));
        if (rowsBean.isSelect()) {
            helper.setImageResource(R.id.shcool_item_image, R.drawable.selected_icon);
        } else {
            helper.setImageResource(R.id.shcool_item_image, R.drawable.select_normal_icon);
        }
        // Child clicks on the icon go to the owner's item-child-click listener.
        helper.addOnClickListener(R.id.shcool_item_image);
    }
}
