/*
 * Binds owner remarks from the home page data to rows of home_remark_item_layout. Each row has the
 * remark text, the author's name, tag and address, a picture and a head image.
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

public class RemarkAdapter extends BaseQuickAdapter<HomePageBeanTemp.DataBean.OwnersayBean, BaseViewHolder> {

    public RemarkAdapter(@Nullable List<HomePageBeanTemp.DataBean.OwnersayBean> data) {
        super(R.layout.home_remark_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomePageBeanTemp.DataBean.OwnersayBean bean) {
        // The remark body comes from the bean's title field.
        holder.setText(R.id.remark_item_content, bean.getTitle());
        holder.setText(R.id.remark_item_user_name, bean.getName());
        holder.setText(R.id.remark_item_user_tag, bean.getLabel());
        holder.setText(R.id.remark_item_user_adr, bean.getAddress());
        // Both images load through ImageLoader.loadImage from the bean's URL strings, the picture
        // first and then the head image.
        ImageLoader.loadImage((ImageView) holder.getView(R.id.remark_item_image), bean.getPic());
        ImageLoader.loadImage((ImageView) holder.getView(R.id.remark_item_head), bean.getHead());
    }
}
