/*
 * Builds tag views for one grade group's sub-items and tells the TagFlowLayout which tags start
 * selected. It does this by comparing each item's value with the value given at construction.
 */
package com.velmenix.bonny.school.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.velmenix.bonny.R;
import com.velmenix.bonny.school.bean.GradeInfoBean;
import com.velmenix.bonny.util.TextSpanUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class GradeTagAdapter extends TagAdapter<GradeInfoBean.DataBean.GradeBean.SubBean> {
    /**
     * The value to preselect. It is matched against each item's getValue(), not against the shown
     * name.
     */
    private String selectedValue;

    public GradeTagAdapter(List<GradeInfoBean.DataBean.GradeBean.SubBean> list, String selectedValue) {
        super(list);
        this.selectedValue = selectedValue;
    }

    @Override
    public View getView(FlowLayout parent, int position, GradeInfoBean.DataBean.GradeBean.SubBean rowsBean) {
        TextView textView = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.tag_filtrate_item_click_layout, parent, false);
        if (!TextSpanUtils.isBlank(rowsBean.getName())) {
            textView.setText(rowsBean.getName());
        } else {
            textView.setVisibility(View.GONE);
        }
        textView.setText(rowsBean.getName());
        return textView;
    }

    @Override
    public boolean setSelected(int position, GradeInfoBean.DataBean.GradeBean.SubBean rowsBean) {
        // Called per position to decide whether a tag starts checked. A null selectedValue checks
        // none, and several items with the same value are all checked.
        return rowsBean.getValue().equals(selectedValue);
    }


}
