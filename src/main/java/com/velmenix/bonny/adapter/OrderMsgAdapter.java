/*
 * Binds each service-list entry of an order message response to a row of
 * message_order_item_layout. Each row shows the creation time, the title, the content, and an icon
 * chosen from both the entry's data type and its read flag.
 */
package com.velmenix.bonny.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmenix.bonny.R;
import com.velmenix.bonny.bean.OrderMsgBean;
import com.velmenix.bonny.util.DateUtils;

import java.util.List;

public class OrderMsgAdapter extends BaseQuickAdapter<OrderMsgBean.DataBean.ServicelistBean, BaseViewHolder> {


    public OrderMsgAdapter(@Nullable List<OrderMsgBean.DataBean.ServicelistBean> data) {
        super(R.layout.message_order_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderMsgBean.DataBean.ServicelistBean item) {
        // The ctime value goes to DateUtils.formatMillis, so it is treated as milliseconds and
        // shown down to the second.
        helper.setText(R.id.message_time, DateUtils.formatMillis(item.getCtime(), "yyyy-MM-dd HH:mm:ss"));
        helper.setText(R.id.message_title, item.getTitle());
        helper.setText(R.id.message_content, item.getContent());
        // Data types "0", "2", "3" and "4" share the service icon pair and "1" uses the quote icon
        // pair. Any other value leaves the image view as it was.
        switch (item.getDatatype()) {
            case "0":
            case "2":
            case "3":
            case "4":
                // An isread of "0" picks the unread icon, and every other value counts as read.
                if (item.getIsread().equals("0")) {
                    helper.setImageResource(R.id.message_img, R.drawable.service_unread_icon);
                } else {
                    helper.setImageResource(R.id.message_img, R.drawable.service_read_icon);
                }
                break;
            case "1":
                if (item.getIsread().equals("0")) {
                    helper.setImageResource(R.id.message_img, R.drawable.quote_unread_icon);
                } else {
                    helper.setImageResource(R.id.message_img, R.drawable.quote_read_icon);
                }
                break;
        }
    }
}
