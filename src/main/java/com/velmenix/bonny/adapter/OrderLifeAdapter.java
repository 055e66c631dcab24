/*
 * Binds life-service orders: creation time, service type, logo, status, title, expected time and
 * price. The state code decides whether the pay button appears, and the order type decides whether
 * the expected time or the price area is shown. The view-details and pay buttons are registered as
 * child clicks for the host to handle.
 */
package com.velmenix.bonny.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmenix.bonny.R;
import com.velmenix.bonny.bean.OrderLifeListBean;
import com.velmenix.bonny.net.imageloder.ImageLoader;
import com.velmenix.bonny.util.ResourceUtils;
import com.velmenix.bonny.util.TextSpanUtils;

import java.util.List;

/**
 * 生活服务的订单
 *
 */
public class OrderLifeAdapter extends BaseQuickAdapter<OrderLifeListBean.DataBean.ListBean, BaseViewHolder> {
    public OrderLifeAdapter(@Nullable List<OrderLifeListBean.DataBean.ListBean> data) {
        super(R.layout.order_life_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderLifeListBean.DataBean.ListBean item) {
        holder.addOnClickListener(R.id.life_order_look);
        holder.addOnClickListener(R.id.life_order_pay);
        holder.setText(R.id.life_item_time, item.getCtime());
        holder.setText(R.id.life_order_item_title, item.getServicetype());
        ImageView itemImage = holder.getView(R.id.life_order_image);
        ImageLoader.loadImageOverrideSize(itemImage, item.getLogo());

        holder.setText(R.id.life_order_item_status, item.getStatename());

        // State "30" gets the highlight color, and all other states use the default dark color.
        if ("30".equals(item.getState())) {
            holder.setTextColor(R.id.life_order_item_status, ResourceUtils.getColor(R.color.color_ffb635));
        } else {
            holder.setTextColor(R.id.life_order_item_status, ResourceUtils.getColor(R.color.color_262626));
        }

        holder.setText(R.id.life_order_item_service_name, item.getTitle());

        TextView serviceTime = holder.getView(R.id.life_order_item_time);
        serviceTime.setText(item.getExpect());


        TextView orderOpertion = holder.getView(R.id.life_order_pay); //暂定支付 订单操作词

        // The pay button is hidden first on every bind, so only state "30" shows it. The cases
        // listed below, and any unlisted state, leave it hidden.
        orderOpertion.setVisibility(View.GONE);

        switch (item.getState()) {
            case "30": //显示支付按钮
                orderOpertion.setVisibility(View.VISIBLE);
                break;
            case "40":
            case "99":
            case "-110":
            case "20":
            case "-100":
                orderOpertion.setVisibility(View.GONE);
                break;
        }

        String price = item.getPrice();
        // The price is prefixed with a yuan sign, so "88" becomes "¥88".
        holder.setText(R.id.life_order_item_service_price, TextSpanUtils.concatAll("¥", price));
        // Type "1" hides the expected time and always shows the price area, even when the price is
        // empty.
        if ("1".equals(item.getType())) {
            serviceTime.setVisibility(View.GONE);
            holder.setVisible(R.id.service_price_layout, true);
        } else {
            serviceTime.setVisibility(View.VISIBLE);
            // Otherwise the price is hidden only when empty and shown again when present,
            // so a reused row does not keep it hidden.
            if (TextUtils.isEmpty(price)) { //价格为空时隐藏价格
                holder.setVisible(R.id.service_price_layout, false);
            } else {
                holder.setVisible(R.id.service_price_layout, true);
            }
        }
    }
}
