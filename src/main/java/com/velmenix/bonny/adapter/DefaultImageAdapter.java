/*
 * Shows a list of image address strings, one per row of image_item_layout, by passing each string
 * to the image loader's size-overriding load into the row's image view.
 */
package com.velmenix.bonny.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmenix.bonny.R;
import com.velmenix.bonny.net.imageloder.ImageLoader;

import java.util.List;

public class DefaultImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public DefaultImageAdapter(@Nullable List<String> data) {
        super(R.layout.image_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        ImageView imageView = helper.getView(R.id.item_image);
        ImageLoader.loadImageOverrideSize(imageView, item);
    }
}
