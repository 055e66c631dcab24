/*
 * Binds the image upload grid: the add slot shows the camera area, and image items show the picked
 * picture with a close button whose taps reach the adapter's child-click listener. Every row's
 * caption reports how many images have been added out of six.
 */
package com.velmenix.bonny.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmenix.bonny.R;
import com.velmenix.bonny.net.imageloder.ImageLoader;

import java.util.List;

public class UploadImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public UploadImgAdapter(@Nullable List<String> dataList) {
        super(R.layout.upload_img_item_layout, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.addOnClickListener(R.id.item_img_close);
        // The count assumes one entry is the add slot: with 3 items the caption reads 2/6, and
        // with a single item it shows the upload-image prompt instead.
        if (getItemCount() == 1) {
            helper.setText(R.id.upload_text, "上传图片");
        } else {
            int number = getItemCount() - 1;
            helper.setText(R.id.upload_text, number + "/6");
        }


        LinearLayout linearLayout = helper.getView(R.id.upload_camer_layout);
        FrameLayout imgLayout = helper.getView(R.id.upload_img_layout);
        ImageView closeImg = helper.getView(R.id.item_img_close);

        // "0" marks the add-image slot
        if (item.equals("0")) {
            linearLayout.setVisibility(View.VISIBLE);
            imgLayout.setVisibility(View.GONE);
            closeImg.setVisibility(View.GONE);
        } else {
            linearLayout.setVisibility(View.GONE);
            imgLayout.setVisibility(View.VISIBLE);
            closeImg.setVisibility(View.VISIBLE);
        }
        ImageView img = helper.getView(R.id.upload_img);
        // loadFile also runs for the add slot, with "0" as the path, while that slot's image
        // layout is GONE.
        ImageLoader.loadFile(img, item);


    }
}
