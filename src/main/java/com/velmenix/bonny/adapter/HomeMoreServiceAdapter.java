/*
 * Binds channel entries to the shared image_text_item_layout, which HomeImageTextAdapter also
 * uses. Each row loads the entry's picture into the image view and sets the title as its text.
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

public class HomeMoreServiceAdapter extends BaseQuickAdapter<HomePageBeanTemp.DataBean.ChannlBean, BaseViewHolder> {

    public HomeMoreServiceAdapter(@Nullable List<HomePageBeanTemp.DataBean.ChannlBean> data) {
        super(R.layout.image_text_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePageBeanTemp.DataBean.ChannlBean item) {
        ImageLoader.loadImage((ImageView) helper.getView(R.id.item_image), item.getPic());
        helper.setText(R.id.item_text, item.getTitle());
    }
}
