/*
 * Shows each voucher URL string as one image in the handover row's grid, loading it into
 * item_image through ImageLoader.loadImageOverrideSize.
 */
package com.velmenix.bonny.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmenix.bonny.R;
import com.velmenix.bonny.net.imageloder.ImageLoader;

import java.util.List;

public class KeyHandoverImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public KeyHandoverImageAdapter(@Nullable List<String> data) {
        super(R.layout.key_handover_image_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        ImageView itemView = holder.getView(R.id.item_image);
        ImageLoader.loadImageOverrideSize(itemView, item);

    }
}
