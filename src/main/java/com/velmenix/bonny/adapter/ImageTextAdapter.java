/*
 * Binds house-detail document entries as image-and-caption rows. Each entry's url is loaded into
 * the image through ImageLoader, and its name becomes the caption.
 */
package com.velmenix.bonny.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmenix.bonny.R;
import com.velmenix.bonny.bean.HouseDetailBean;
import com.velmenix.bonny.net.imageloder.ImageLoader;

import java.util.List;

/**
 * @explain 通用图文的 adapter
 */
public class ImageTextAdapter extends BaseQuickAdapter<HouseDetailBean.DataBean.DocBean, BaseViewHolder> {

    public ImageTextAdapter(@Nullable List<HouseDetailBean.DataBean.DocBean> data) {
        // All entries share the one image_text_item_layout, so the list has a single view type.
        super(R.layout.image_text_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseDetailBean.DataBean.DocBean item) {
       //图片
        ImageView mImageView=helper.getView(R.id.item_image);
        ImageLoader.loadImage(mImageView,item.getUrl());

        //名字
        helper.setText(R.id.item_text,item.getName());

    }
}
