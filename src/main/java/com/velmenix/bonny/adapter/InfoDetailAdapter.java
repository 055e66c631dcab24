/*
 * Shows an order's collected fields read-only, with type 1 rows as plain text and type 3 rows as
 * tags. A type 3 value holds a JSON array of strings, which Gson parses into the list handed to
 * FilletTagAdapter.
 */
package com.velmenix.bonny.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velmenix.bonny.R;
import com.velmenix.bonny.bean.OrderDetailBean;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

/**
 * 订单   信息填写详情adapter
 * @explain
 */
public class InfoDetailAdapter extends BaseMultiItemQuickAdapter<OrderDetailBean.DataBean.CollectItemBean, BaseViewHolder> {

    public InfoDetailAdapter(List<OrderDetailBean.DataBean.CollectItemBean> data) {
        super(data);
        addItemType(1, R.layout.enter_order_info_select_detail_item_layout);//通用
        addItemType(3, R.layout.enter_order_info_check_detail_item_layout);//选择

    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailBean.DataBean.CollectItemBean item) {
        helper.setText(R.id.info_title,item.getName());
        switch (helper.getItemViewType()){
            case 1:
                TextView info_tv=helper.getView(R.id.info_tv);
                info_tv.setText(String.valueOf(item.getValue()));
                break;
            case 3:
                TagFlowLayout info_taglayout=helper.getView(R.id.info_taglayout);
                Gson gson=new Gson();
                // For example, a value of ["a","b"] parses to a two-element list and shows two
                // tags. The TypeToken keeps the List<String> element type that erasure would
                // otherwise lose.
                List<String> dataList=gson.fromJson(item.getValue(), new TypeToken<List<String>>() {}.getType());
                FilletTagAdapter tagAdapter=new FilletTagAdapter(dataList);
                info_taglayout.setAdapter(tagAdapter);
                info_taglayout.setVisibility(View.VISIBLE);
                break;
        }
    }


}
