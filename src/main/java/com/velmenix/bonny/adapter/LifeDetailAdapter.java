/*
 * Turns each detail entry into a vertical inner list of its images, using DefaultImageAdapter.
 */
package com.velmenix.bonny.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmenix.bonny.R;
import com.velmenix.bonny.bean.LifeDetailBean;

import java.util.List;

public class LifeDetailAdapter extends BaseQuickAdapter<LifeDetailBean.DataBean.DetailsBean, BaseViewHolder> {

    public LifeDetailAdapter(@Nullable List<LifeDetailBean.DataBean.DetailsBean> data) {
        super(R.layout.life_detail_item_adapter, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, LifeDetailBean.DataBean.DetailsBean item) {
        RecyclerView rv = holder.getView(R.id.life_detail_item_rv);
        // Nested scrolling is turned off so the inner list does not scroll on its own, and drags
        // go to the outer scrolling container.
        rv.setNestedScrollingEnabled(false);
        // A new layout manager and image adapter are created on every bind, so a recycled row
        // always shows only the current entry's images.
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        DefaultImageAdapter imageAdapter = new DefaultImageAdapter(item.getImages());
        rv.setAdapter(imageAdapter);

    }


}
