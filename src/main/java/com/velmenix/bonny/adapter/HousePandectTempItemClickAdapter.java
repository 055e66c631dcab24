/*
 * Lists the goods links inside one template notice as buttons labelled with the goods name. A
 * button shows only for type "1" or "2", the two types the parent adapter's click handler acts on;
 * an empty, null or other type hides it.
 */
package com.velmenix.bonny.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmenix.bonny.R;
import com.velmenix.bonny.bean.HousePandectTempBean;

import java.util.List;

/**
 * 编辑模板  子view adapter
 * @explain
 */
public class HousePandectTempItemClickAdapter extends BaseQuickAdapter<HousePandectTempBean.DataBean.GoodsList,BaseViewHolder> {

    /**
     * The constructor is package-private, so only classes in this package can build the adapter,
     * as HousePandectTempAdapter does on each bind.
     */
    HousePandectTempItemClickAdapter(@Nullable List<HousePandectTempBean.DataBean.GoodsList> data){
        super(R.layout.house_pandect_temp_item_click_layout,data);
    }
    @Override
    protected void convert(BaseViewHolder helper, HousePandectTempBean.DataBean.GoodsList item) {
        TextView intent_btn=helper.getView(R.id.item_click_intent);
        intent_btn.setText(item.getGoodsname());
        /*
         * 点击类型type 1：跳转产品详情页，2：打开H5页面
         */
        String type=item.getType();
        if(!TextUtils.isEmpty(type)&&(type.equals("1")||type.equals("2"))){
            intent_btn.setVisibility(View.VISIBLE);
        }else{
            intent_btn.setVisibility(View.GONE);
        }
    }
}
