/*
 * Binds related projects into rows, one per relation entry: convert loads each project's picture
 * and fills the title, jingle subtitle and price.
 */
package com.velmenix.bonny.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmenix.bonny.R;
import com.velmenix.bonny.bean.ProjectDetailBean;
import com.velmenix.bonny.net.imageloder.ImageLoader;

import java.util.List;

public class SoldOutAdapter extends BaseQuickAdapter<ProjectDetailBean.DataBean.RelationBean, BaseViewHolder> {

    public SoldOutAdapter(@Nullable List<ProjectDetailBean.DataBean.RelationBean> dataList) {
        super(R.layout.sold_out_item_layout, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectDetailBean.DataBean.RelationBean item) {
        ImageView image = helper.getView(R.id.item_image);
        ImageLoader.loadImage(image, item.getPic());
        helper.setText(R.id.item_title, item.getTitle());
        helper.setText(R.id.item_subTitle, item.getGoods_jingle());
        // The price gets a yen sign prepended, so a price of 99 shows as ¥99.
        helper.setText(R.id.item_price, "¥" + item.getPrice());
    }
}
