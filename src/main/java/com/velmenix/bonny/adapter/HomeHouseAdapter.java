/*
 * Binds room list entries to home page house cards. Each card gets an image, a title, a room
 * number and a verification badge whose text, text colour and background follow the check flag. A
 * tag flow layout is filled from the item's labels through a new HouseTagAdapter on every bind.
 */
package com.velmenix.bonny.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmenix.bonny.R;
import com.velmenix.bonny.bean.HomePageBeanTemp;
import com.velmenix.bonny.net.imageloder.ImageLoader;
import com.velmenix.bonny.util.ResourceUtils;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class HomeHouseAdapter extends BaseQuickAdapter<HomePageBeanTemp.DataBean.RoomlistBean, BaseViewHolder> {

    public HomeHouseAdapter(@Nullable List<HomePageBeanTemp.DataBean.RoomlistBean> data) {
        super(R.layout.home_house_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePageBeanTemp.DataBean.RoomlistBean item) {
        ImageView imageView = helper.getView(R.id.home_house_image);
        ImageLoader.loadImage(imageView, item.getPic());
        helper.setText(R.id.home_house_title, item.getTitle());
        helper.setText(R.id.home_house_num, item.getRoomno());
        TextView checkTv = helper.getView(R.id.home_house_check);
        // Only a check value of 1 counts as verified; any other value, including 0, gets the grey
        // not-verified badge.
        if (item.getCheck() == 1) {
            //已认证
            checkTv.setText(mContext.getString(R.string.already_verity_text));
            checkTv.setTextColor(ResourceUtils.getColor(R.color.base_color_white));
            checkTv.setBackgroundResource(R.drawable.circle_bg_ffb635_shape);
        } else {
            //未认证
            checkTv.setText(mContext.getString(R.string.no_verity_text));
            checkTv.setTextColor(ResourceUtils.getColor(R.color.color_262626));
            checkTv.setBackgroundResource(R.drawable.circle_bg_eeeeee_shape);
        }
        ImageLoader.loadImage((ImageView) helper.getView(R.id.home_house_image), item.getPic());
        TagFlowLayout flowLayout = helper.getView(R.id.home_house_taglayout);
        // A fresh tag adapter is built for each bind, so the reused flow layout always shows this
        // item's labels.
        flowLayout.setAdapter(new HouseTagAdapter(item.getLabel()));
    }
}
