/*
 * Shows each demand group of an order detail as a titled block. Each block has its own vertical
 * nested list of name and value pairs, drawn by QuestionPsdChildAdapter.
 */
package com.velmenix.bonny.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmenix.bonny.R;
import com.velmenix.bonny.bean.OrderDetailBean;

import java.util.List;

public class QuestionPsdAdapter extends BaseQuickAdapter<OrderDetailBean.DataBean.InfoBean.DemandListBean, BaseViewHolder> {

    public QuestionPsdAdapter(@Nullable List<OrderDetailBean.DataBean.InfoBean.DemandListBean> data) {
        super(R.layout.question_psd_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderDetailBean.DataBean.InfoBean.DemandListBean bean) {
        RecyclerView recyclerView = holder.getView(R.id.question_item_recycler);
        // A new layout manager and child adapter are made on every bind. A recycled row therefore
        // shows the current group's list, not the one it held before.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        QuestionPsdChildAdapter childAdapter = new QuestionPsdChildAdapter(bean.getList());
        recyclerView.setAdapter(childAdapter);
        holder.setText(R.id.question_item_title, bean.getName());
    }
}
