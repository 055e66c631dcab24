package com.velmenix.bonny.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmenix.bonny.R;
import com.velmenix.bonny.bean.CollectBean;
import com.velmenix.bonny.net.imageloder.ImageLoader;

import java.util.List;

/**
 * Each row binds the picture, title, time and category of one collected entry.
 */
public class CollectAdapter extends BaseQuickAdapter<CollectBean.DataBean, BaseViewHolder> {
    public CollectAdapter(@Nullable List<CollectBean.DataBean> data) {
        super(R.layout.account_collect_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectBean.DataBean item) {
        ImageLoader.loadImage(((ImageView) helper.getView(R.id.collect_image)), item.getPic());
        helper.setText(R.id.collect_title, item.getTitle());
        helper.setText(R.id.collect_time, item.getCtime());
        helper.setText(R.id.collect_tag, item.getCategory());
    }
}
