/*
 * Renders one name and value pair of a demand group per row, as used inside each
 * QuestionPsdAdapter block.
 */
package com.velmenix.bonny.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmenix.bonny.R;
import com.velmenix.bonny.bean.OrderDetailBean;
import com.velmenix.bonny.util.TextSpanUtils;

import java.util.List;

public class QuestionPsdChildAdapter extends BaseQuickAdapter<OrderDetailBean.DataBean.InfoBean.DemandListBean.ListBean, BaseViewHolder> {

    public QuestionPsdChildAdapter(@Nullable List<OrderDetailBean.DataBean.InfoBean.DemandListBean.ListBean> data) {
        super(R.layout.question_psd_child_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderDetailBean.DataBean.InfoBean.DemandListBean.ListBean bean) {
        // The name gets a full-width colon appended and the value goes to a separate text view. A
        // name "Area" is shown as "Area：", followed by its value.
        holder.setText(R.id.question_child_item_name, TextSpanUtils.concatAll(bean.getName(), "："));
        holder.setText(R.id.question_child_item_value, bean.getValue());
    }
}
