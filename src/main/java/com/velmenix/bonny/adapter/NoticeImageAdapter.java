/*
 * Shows each notice image URL string in item_image, loading it through
 * ImageLoader.loadImageOverrideSize.
 */
package com.velmenix.bonny.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmenix.bonny.R;
import com.velmenix.bonny.net.imageloder.ImageLoader;

import java.util.List;

/**
 * @desc   : 消息通知图片适配器
 */
public class NoticeImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public NoticeImageAdapter(@Nullable List<String> data) {
        super(R.layout.notice_image_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        ImageView itemView = holder.getView(R.id.item_image);
        ImageLoader.loadImageOverrideSize(itemView, item);

    }
}
