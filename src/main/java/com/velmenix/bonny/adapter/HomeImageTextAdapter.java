/*
 * Shows channel entries as an image with a text label. A null entry hides its row instead of
 * calling getters on it, and a non-null entry fills the image and text and makes the row visible
 * again.
 */
package com.velmenix.bonny.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmenix.bonny.R;
import com.velmenix.bonny.bean.HomePageBeanTemp;
import com.velmenix.bonny.net.imageloder.ImageLoader;

import java.util.List;

public class HomeImageTextAdapter extends BaseQuickAdapter<HomePageBeanTemp.DataBean.ChannlBean, BaseViewHolder> {

    public HomeImageTextAdapter(@Nullable List<HomePageBeanTemp.DataBean.ChannlBean> data) {
        super(R.layout.image_text_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePageBeanTemp.DataBean.ChannlBean item) {
        ImageView imageView = helper.getView(R.id.item_image);
        if (item == null) {
            helper.itemView.setVisibility(View.GONE);
        } else {
            ImageLoader.loadImage(imageView, item.getPic());
            helper.setText(R.id.item_text, item.getTitle());
            // Setting VISIBLE is needed because a reused row may have been hidden by an earlier
            // null entry.
            helper.itemView.setVisibility(View.VISIBLE);
        }
    }
}
