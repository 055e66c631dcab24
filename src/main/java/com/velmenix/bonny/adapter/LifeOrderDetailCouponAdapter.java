/*
 * Shows each price line of a life-service order detail as a name and a discount amount.
 */
package com.velmenix.bonny.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmenix.bonny.R;
import com.velmenix.bonny.bean.LifeOrderDetailBean;
import com.velmenix.bonny.util.TextSpanUtils;

import java.util.List;

public class LifeOrderDetailCouponAdapter extends BaseQuickAdapter<LifeOrderDetailBean.DataBean.InfoBean.PriceListBean, BaseViewHolder> {


    public LifeOrderDetailCouponAdapter(@Nullable List<LifeOrderDetailBean.DataBean.InfoBean.PriceListBean> data) {
        super(R.layout.life_order_detail_coupon_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, LifeOrderDetailBean.DataBean.InfoBean.PriceListBean item) {

        holder.setText(R.id.life_coupon_name, item.getName());
        // The price is shown as a deduction, so "5.00" is displayed as "-¥5.00".
        holder.setText(R.id.life_coupon_price, TextSpanUtils.concatAll("-¥", item.getPrice()));

    }
}
