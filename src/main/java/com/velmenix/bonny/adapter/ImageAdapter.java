/*
 * Shows a list of image urls, one image view per url, each loaded through ImageLoader.
 */
package com.velmenix.bonny.adapter;

import android.os.Build;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmenix.bonny.R;
import com.velmenix.bonny.net.imageloder.ImageLoader;

import java.util.List;

public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImageAdapter(@Nullable List<String> data) {
        super(R.layout.schedule_image_item_layout, data);
    }

    /**
     * The url doubles as the view's transition name, so an image can be matched by its url in a
     * shared-element transition; setTransitionName needs API 21, hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView mImageView=helper.getView(R.id.schedule_image);
        mImageView.setTransitionName(item);
        ImageLoader.loadImage(mImageView, item);
    }
}
