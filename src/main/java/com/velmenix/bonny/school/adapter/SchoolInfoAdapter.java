/*
 * Shows each school bean's name as one text row. It matches SchoolDetailInfoAdapter except for the
 * item layout it inflates.
 */
package com.velmenix.bonny.school.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmenix.bonny.R;
import com.velmenix.bonny.school.bean.SchoolInfoBean;

import java.util.List;

public class SchoolInfoAdapter extends BaseQuickAdapter<SchoolInfoBean.DataBean.SchoolBean, BaseViewHolder> {

    public SchoolInfoAdapter(@Nullable List<SchoolInfoBean.DataBean.SchoolBean> data) {
        super(R.layout.school_info_text_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolInfoBean.DataBean.SchoolBean rowsBean) {
        TextView txtTitle = helper.getView(R.id.text);
        txtTitle.setText(rowsBean.getName());
    }
}
