/*
 * Shows home channel entries as image cards with titles. Each image is sized so that two cards fit
 * side by side across the screen, with the height three quarters of the width.
 */
package com.velmenix.bonny.adapter;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmenix.bonny.R;
import com.velmenix.bonny.base.BaseApplication;
import com.velmenix.bonny.bean.HomePageBean;
import com.velmenix.bonny.net.imageloder.ImageLoader;
import com.velmenix.bonny.util.DensityUtils;
import com.velmenix.bonny.util.ScreenUtils;

import java.util.List;

public class HomeActiveAdapter extends BaseQuickAdapter<HomePageBean.DataBean.ChannlBean, BaseViewHolder> {

    public HomeActiveAdapter(@Nullable List<HomePageBean.DataBean.ChannlBean> data) {
        super(R.layout.home_active_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePageBean.DataBean.ChannlBean item) {
        ImageView imageView = helper.getView(R.id.active_image);
        ImageLoader.loadImageWithDefault(imageView,item.getPic());
        helper.setText(R.id.active_title,item.getTitle());
        //固定宽高比例
        int leftRight = DensityUtils.dpToPx(18.0f);
        int space = DensityUtils.dpToPx(15.0f);
        int screenWidth = ScreenUtils.getScreenWidth(BaseApplication.getAppContext());
        // Two 18dp outer margins are subtracted, the rest is halved, and half of the 15dp gap is
        // taken off each card. For example, at density 3 on a 1080px screen: (1080 - 108) / 2 - 45
        // / 2 = 486 - 22 = 464px wide, and (int)(464 * 0.75) = 348px high.
        int width = (screenWidth - leftRight * 2) / 2 - space / 2;
        int height = (int)(width * 0.75);
        // New FrameLayout params replace the ones inflated from XML, so any margins or gravity set
        // there for the image are dropped.
        FrameLayout.LayoutParams layoutParams  = new FrameLayout.LayoutParams(width, height);
        imageView.setLayoutParams(layoutParams);
    }
}
