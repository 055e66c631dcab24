/*
 * Lists an order's demand entries as name and value rows, one row per entry, using
 * BaseQuickAdapter to inflate the service process item layout and convert to fill the two text
 * fields.
 */
package com.velmenix.bonny.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmenix.bonny.R;
import com.velmenix.bonny.bean.OrderDetailBean;

import java.util.List;

public class ServiceProcessAdapter extends BaseQuickAdapter<OrderDetailBean.DataBean.InfoBean.DemandBean, BaseViewHolder> {
    public ServiceProcessAdapter(@Nullable List<OrderDetailBean.DataBean.InfoBean.DemandBean> dataList) {
        super(R.layout.service_process_item_layout, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailBean.DataBean.InfoBean.DemandBean item) {
        // The name goes into the title view and the value into the content view, unchanged.
        helper.setText(R.id.service_process_item_title, item.getName());
        helper.setText(R.id.service_process_item_content, item.getValue());
    }
}
