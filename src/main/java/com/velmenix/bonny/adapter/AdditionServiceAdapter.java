package com.velmenix.bonny.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmenix.bonny.R;
import com.velmenix.bonny.bean.DownOrderBean;
import com.velmenix.bonny.util.TextSpanUtils;

import java.util.List;

/**
 * One row per price-list item, with the currency placed before the price.
 */
public class AdditionServiceAdapter extends BaseQuickAdapter<DownOrderBean.DataBean.GoodsBean.PricelistBean, BaseViewHolder> {
    private String currency;
    public AdditionServiceAdapter(@Nullable List<DownOrderBean.DataBean.GoodsBean.PricelistBean> data, String currency) {
        super(R.layout.additon_service_item_layout, data);
        this.currency = currency;
    }

    @Override
    protected void convert(BaseViewHolder helper, DownOrderBean.DataBean.GoodsBean.PricelistBean item) {
        helper.setText(R.id.addition_title, item.getName());
        helper.setText(R.id.addition_price, TextSpanUtils.concatAll(currency, item.getPrice()));

        // The count shows as "x3" only when positive. Otherwise the text is cleared, so a recycled
        // row keeps no old count.
        if (item.getNum() > 0){
            helper.setText(R.id.addition_count, "x" + item.getNum());
        } else {
            helper.setText(R.id.addition_count, "");
        }
    }

}
