/*
 * Shows a list of image URL strings, one per row of image_item_layout.
 */
package com.velmenix.bonny.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmenix.bonny.R;
import com.velmenix.bonny.net.imageloder.ImageLoader;

import java.util.List;

public class ProjectImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ProjectImageAdapter(@Nullable List<String> data) {
        super(R.layout.image_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Only the picture is bound: the item string goes straight to
        // ImageLoader.loadImageOverrideSize.
        ImageLoader.loadImageOverrideSize((ImageView) helper.getView(R.id.item_image), item);
    }
}
