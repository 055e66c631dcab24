/*
 * Binds each home-page channel entry to one special-topic card. The picture loads through
 * ImageLoader's default-image call, the title and content fill the two text views, and the card's
 * root layout goes through LayoutUtil on each bind.
 */
package com.velmenix.bonny.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmenix.bonny.R;
import com.velmenix.bonny.bean.HomePageBean;
import com.velmenix.bonny.net.imageloder.ImageLoader;
import com.velmenix.bonny.util.LayoutUtil;

import java.util.List;

/**
 * 首页 专题适配器
 * @explain
 */
public class HomeSpecialAdapter extends BaseQuickAdapter<HomePageBean.DataBean.ChannlBean, BaseViewHolder> {

    public HomeSpecialAdapter(@Nullable List<HomePageBean.DataBean.ChannlBean> data) {
        super(R.layout.home_special_item_layout,data);
    }
    @Override
    protected void convert(BaseViewHolder helper, HomePageBean.DataBean.ChannlBean item) {
        ImageView mImageView = helper.getView(R.id.special_image);
        ImageLoader.loadImageWithDefault(mImageView,item.getPic());
        helper.setText(R.id.special_title,item.getTitle());
        helper.setText(R.id.special_subtitle,item.getContent());
        // This runs on every bind, so a recycled card is sized the same way as a freshly inflated
        // one.
        LayoutUtil.setWidthToScreenMinusPadding(helper.getView(R.id.constraintlayout));
    }
}
