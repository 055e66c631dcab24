/*
 * Binds service orders: status text and color, title, formatted price, spec, creation time, order
 * type label and picture. The order's state code picks which action buttons appear and what they
 * say. Clicks on both buttons are registered as child clicks, so the host handles the actions.
 */
package com.velmenix.bonny.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmenix.bonny.R;
import com.velmenix.bonny.bean.OrderListBean;
import com.velmenix.bonny.net.imageloder.ImageLoader;
import com.velmenix.bonny.util.ResourceUtils;

import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<OrderListBean.DataBean.ListBean, BaseViewHolder> {

    public OrderAdapter(@Nullable List<OrderListBean.DataBean.ListBean> data) {
        super(R.layout.order_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderListBean.DataBean.ListBean item) {

        holder.addOnClickListener(R.id.order_btn_left);
        holder.addOnClickListener(R.id.order_btn_right);
        holder.setText(R.id.order_item_status, item.getStatename());
        // State "30" gets the highlight color, and every other state uses the default dark color.
        if ("30".equals(item.getState())) {
            holder.setTextColor(R.id.order_item_status, ResourceUtils.getColor(R.color.color_ffb635));
        } else {
            holder.setTextColor(R.id.order_item_status, ResourceUtils.getColor(R.color.color_262626));
        }
        holder.setText(R.id.order_title, item.getServicename());
        // The price string is parsed as a double and shown with two decimals after the currency
        // symbol, so symbol "¥" and price "12.5" become "¥12.50".
        holder.setText(R.id.order_price, item.getCurrency_symbol() + String.format("%.2f", Double.valueOf(item.getPrice())));
        holder.setText(R.id.order_type, item.getSpec());
        holder.setText(R.id.order_time, item.getCtime());

        String s = item.getOrdertype();
        // Order type "0" shows the service-order label and "1" shows the quote-order label.
        if (s.equals("0")) {
            holder.setText(R.id.order_number, R.string.service_order_text);
        } else if (s.equals("1")) {
            holder.setText(R.id.order_number, R.string.quote_order_text);
        }

        ImageView itemImage = holder.getView(R.id.order_image);
        ImageLoader.loadImage(itemImage, item.getPic());

        // A state with no case of its own (closed -110, refunding 50) shows no buttons, as "40".
        switch (item.getState()) {
            // State 20 shows only the left button, with the progress text.
            case "20"://进度条
                holder.setGone(R.id.order_btn_right, false);
                holder.setGone(R.id.order_btn_left, true);
                holder.setText(R.id.order_btn_left, "查看进度");
                break;
            // State 30 shows only the right button, as the pay action.
            case "30"://去支付，取消支付
                holder.setGone(R.id.order_btn_right, true);
                holder.setText(R.id.order_btn_right, mContext.getString(R.string.go_pay_text));
                holder.setGone(R.id.order_btn_left, false);
                holder.setText(R.id.order_btn_left, mContext.getString(R.string.cancel_order_text));
                break;
            case "40":
            default:
                holder.setGone(R.id.order_btn_left, false);
                holder.setGone(R.id.order_btn_right, false);
                break;
            // States -100 and 60 show only the left button, as delete.
            case "-100":
            case "60":
                holder.setGone(R.id.order_btn_left, true);
                holder.setText(R.id.order_btn_left, mContext.getString(R.string.delete_order_text));
                holder.setGone(R.id.order_btn_right, false);
                break;
            // For state 99, a service order shows repurchase on the right and adds an appraise
            // button on the left only while iscomment is "0". A quote order shows no buttons.
            case "99":
                if (s.equals("0")) {
                    holder.setGone(R.id.order_btn_right, true);
                    holder.setText(R.id.order_btn_right, mContext.getString(R.string.again_buy_text));
                    if (item.getIscomment().equals("0")) {
                        holder.setGone(R.id.order_btn_left, true);
                        holder.setText(R.id.order_btn_left, mContext.getString(R.string.appraise_order_text));
                    } else {
                        holder.setGone(R.id.order_btn_left, false);
                    }
                } else {
                    holder.setGone(R.id.order_btn_left, false);
                    holder.setGone(R.id.order_btn_right, false);
                }
                break;
        }

    }
}
