/*
 * Lists reading-grade groups, each row showing the group name above a TagFlowLayout of its
 * sub-grades. Every bind gives the row a new GradeTagAdapter carrying selectedValue. A tag tap
 * becomes that sub-item's value and goes to the single OnGradeSelectListener, which SchoolDialogs
 * uses to report the value and dismiss.
 */
package com.velmenix.bonny.school.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmenix.bonny.R;
import com.velmenix.bonny.school.bean.GradeInfoBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class ReadGradeAdapter extends BaseQuickAdapter<GradeInfoBean.DataBean.GradeBean, BaseViewHolder> {
    private String selectedValue;
    private OnGradeSelectListener listener;

    public ReadGradeAdapter(@Nullable List<GradeInfoBean.DataBean.GradeBean> data, String selectedValue) {
        super(R.layout.read_grade_item_layout, data);
        this.selectedValue = selectedValue;
    }

    @Override
    protected void convert(BaseViewHolder helper, GradeInfoBean.DataBean.GradeBean gradeBean) {
        helper.setText(R.id.grade_name, gradeBean.getName());
        TagFlowLayout tagLayout = (TagFlowLayout) helper.getView(R.id.grade_taglayout);
        // A new tag adapter on every bind, because a recycled row may still hold another group's
        // tags.
        tagLayout.setAdapter(new GradeTagAdapter(gradeBean.getSub(), selectedValue));
        // The lambda captures this row's gradeBean, so the tag position is read against this
        // group's sub list.
        tagLayout.setOnTagClickListener((view, position, parent) -> onTagClick(gradeBean, view, position, parent));
    }

    private boolean onTagClick(GradeInfoBean.DataBean.GradeBean gradeBean, View view, int position, FlowLayout parent) {
        if (listener != null) {
            // The position matches the order of gradeBean.getSub(), the same list GradeTagAdapter
            // was built from.
            listener.onGradeSelected(gradeBean.getSub().get(position).getValue());
        }
        return false;
    }

    /**
     * The listener is read at click time, so setting it after setAdapter still takes effect.
     */
    public void setOnGradeSelectListener(OnGradeSelectListener listener) {
        this.listener = listener;
    }

    public interface OnGradeSelectListener {
        void onGradeSelected(String selectedValue);
    }
}
