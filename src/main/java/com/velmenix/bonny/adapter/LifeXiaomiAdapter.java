/*
 * Binds each partner entry from the life-services data as a title and a picture, with the picture
 * loaded through ImageLoader.loadImage.
 */
package com.velmenix.bonny.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmenix.bonny.R;
import com.velmenix.bonny.bean.LifeBean;
import com.velmenix.bonny.net.imageloder.ImageLoader;

import java.util.List;

public class LifeXiaomiAdapter extends BaseQuickAdapter<LifeBean.DataBean.PartnerListBean, BaseViewHolder> {

    public LifeXiaomiAdapter(@Nullable List<LifeBean.DataBean.PartnerListBean> data) {
        super(R.layout.life_xiaomi_item_layout_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, LifeBean.DataBean.PartnerListBean item) {

        holder.setText(R.id.xiaomi_text,item.getTitle());
        // The picture URL comes from getPic and is loaded into xiaomi_img on every bind.
        ImageLoader.loadImage(holder.getView(R.id.xiaomi_img),item.getPic());

    }

}
