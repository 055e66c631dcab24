/*
 * Binds home page channel entries to menu rows: the picture is loaded into the image view, the
 * title goes into the title text and the content goes into the subtitle text.
 */
package com.velmenix.bonny.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmenix.bonny.R;
import com.velmenix.bonny.bean.HomePageBean;
import com.velmenix.bonny.net.imageloder.ImageLoader;

import java.util.List;

public class HomeMenuTwoAdapter extends BaseQuickAdapter<HomePageBean.DataBean.ChannlBean, BaseViewHolder> {

    public HomeMenuTwoAdapter(@Nullable List<HomePageBean.DataBean.ChannlBean> data) {
        super(R.layout.home_menu_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePageBean.DataBean.ChannlBean item) {
        ImageView imageView = helper.getView(R.id.home_vacant_img);
        ImageLoader.loadImage(imageView, item.getPic());
        helper.setText(R.id.home_vacant_title, item.getTitle());
        helper.setText(R.id.home_vacant_subtitle, item.getContent());
    }
}
