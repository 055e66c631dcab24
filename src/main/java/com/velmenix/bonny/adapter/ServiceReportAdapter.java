/*
 * Shows service report orders in a RecyclerView. Each row gets status, service name, price, spec,
 * time, an order-type label, a picture and a nested list of feedback steps rendered by
 * ServiceReportChildAdapter. The look-detail button is registered for child clicks so the host can
 * react to it.
 */
package com.velmenix.bonny.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmenix.bonny.R;
import com.velmenix.bonny.bean.ServiceReportBean;
import com.velmenix.bonny.net.imageloder.ImageLoader;

import java.util.List;

public class ServiceReportAdapter extends BaseQuickAdapter<ServiceReportBean.DataBean.ListBean, BaseViewHolder> {

    public ServiceReportAdapter(@Nullable List<ServiceReportBean.DataBean.ListBean> dataList) {
        super(R.layout.service_report_item_layout, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceReportBean.DataBean.ListBean item) {
        helper.addOnClickListener(R.id.order_item_look_detail);

        helper.setText(R.id.order_item_status, item.getStatename());
        helper.setText(R.id.order_title, item.getServicename());
        helper.setText(R.id.order_price, "¥" + item.getPrice());
        helper.setText(R.id.order_type, item.getSpec());

        helper.setText(R.id.order_time, item.getCtime());

        // Order type "0" labels the row as a service order and "1" as a quote order; any other
        // value sets no label here.
        String s = item.getOrdertype();
        if (s.equals("0")) {
            helper.setText(R.id.order_number, R.string.service_order_text);
        } else if (s.equals("1")) {
            helper.setText(R.id.order_number, R.string.quote_order_text);
        }


        ImageView imageView = helper.getView(R.id.order_image);
        ImageLoader.loadImage(imageView, item.getPic());

        RecyclerView recyclerView = helper.getView(R.id.order_item_rv);
        // Each bind gives the nested list a new LinearLayoutManager and a new child adapter built
        // from this row's feedback list.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        ServiceReportChildAdapter childAdapter = new ServiceReportChildAdapter(item.getFeedback());
        recyclerView.setAdapter(childAdapter);


    }

}
