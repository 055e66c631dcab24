/*
 * Shows each channel entry as an image-only service tile, loading its picture through the image
 * loader's size-overriding call; the entry's title and other fields are not displayed.
 */
package com.velmenix.bonny.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmenix.bonny.R;
import com.velmenix.bonny.bean.HomePageBeanTemp;
import com.velmenix.bonny.net.imageloder.ImageLoader;

import java.util.List;

public class HomeServiceAdapter extends BaseQuickAdapter<HomePageBeanTemp.DataBean.ChannlBean, BaseViewHolder> {

    public HomeServiceAdapter(@Nullable List<HomePageBeanTemp.DataBean.ChannlBean> data) {
        super(R.layout.home_service_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePageBeanTemp.DataBean.ChannlBean item) {
        ImageView imageView = helper.getView(R.id.service_item_image);
        ImageLoader.loadImageOverrideSize(imageView, item.getPic());
    }
}
