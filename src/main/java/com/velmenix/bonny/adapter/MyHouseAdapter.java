/*
 * Binds one house per row: name, check status, image and a flow of tag chips built by
 * HouseTagAdapter. It also shows a service-advice block that the host can react to as a child
 * click.
 */
package com.velmenix.bonny.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmenix.bonny.R;
import com.velmenix.bonny.bean.MyHouseBean;
import com.velmenix.bonny.net.imageloder.ImageLoader;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class MyHouseAdapter extends BaseQuickAdapter<MyHouseBean.DataBean, BaseViewHolder> {

    public MyHouseAdapter(@Nullable List<MyHouseBean.DataBean> data) {
        super(R.layout.house_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyHouseBean.DataBean item) {
        holder.setText(R.id.house_item_name,item.getHousename());
        holder.setText(R.id.house_item_estate,item.getCheck());
        TagFlowLayout tagFlowLayout = holder.getView(R.id.house_item_taglayout);
        // A new tag adapter is created from the item's labels on every bind, so the tag flow
        // always matches the current house.
        HouseTagAdapter valuationTagAdapter = new HouseTagAdapter( item.getLabels());
        tagFlowLayout.setAdapter(valuationTagAdapter);
        ImageView itemImage = holder.getView(R.id.house_item_image);
        ImageLoader.loadImage(itemImage,item.getPic());

        LinearLayout apprasialAdvice = holder.getView(R.id.look_house_advice);
        // The advice block is shown only when isIsnotice is true and is removed from layout (GONE)
        // otherwise.
        apprasialAdvice.setVisibility(item.isIsnotice() ? View.VISIBLE : View.GONE);
        //服务建议
        holder.addOnClickListener(R.id.look_house_advice);
    }


}
