/*
 * Binds the image picker's grid: each string is either a built-in step placeholder or a file path,
 * and convert picks the image source and whether the close button shows. Taps on the close button
 * go to the adapter's child-click listener.
 */
package com.velmenix.bonny.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmenix.bonny.R;
import com.velmenix.bonny.net.imageloder.ImageLoader;

import java.util.List;

public class SelectImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SelectImgAdapter(@Nullable List<String> dataList) {
        super(R.layout.select_img_item_layout, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.item_img);
        helper.addOnClickListener(R.id.item_img_close);


        // "0".."3" stand for the built-in step placeholders; anything else is an image path
        switch (item) {
            case "0":
                // setGone(id, false) hides the close button, so placeholder slots show no remove
                // control.
                helper.setGone(R.id.item_img_close, false);
                ImageLoader.loadResourceDefault(imageView, R.drawable.select_step_0);
                break;
            case "1":
                helper.setGone(R.id.item_img_close, false);
                ImageLoader.loadResourceDefault(imageView, R.drawable.select_step_1);
                break;
            case "2":
                helper.setGone(R.id.item_img_close, false);
                ImageLoader.loadResourceDefault(imageView, R.drawable.select_step_2);
                break;
            case "3":
                helper.setGone(R.id.item_img_close, false);
                ImageLoader.loadResourceDefault(imageView, R.drawable.select_step_3);
                break;
            default:
                // Only real paths get a visible close button; for example, an item "photo.jpg" is
                // loaded as a file and can be removed through the child click on item_img_close.
                helper.setGone(R.id.item_img_close, true);
                ImageLoader.loadFile(imageView, item);
                break;

        }


    }
}
