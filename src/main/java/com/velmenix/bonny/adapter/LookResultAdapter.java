/*
 * Shows each URL string as one image through ImageLoader.loadImage. Unlike the voucher and notice
 * adapters, it does not call the override-size variant.
 */
package com.velmenix.bonny.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmenix.bonny.R;
import com.velmenix.bonny.net.imageloder.ImageLoader;

import java.util.List;

public class LookResultAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public LookResultAdapter(@Nullable List<String> data) {
        super(R.layout.look_result_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        ImageView itemView = holder.getView(R.id.item_image);
        ImageLoader.loadImage(itemView, item);
    }
}
