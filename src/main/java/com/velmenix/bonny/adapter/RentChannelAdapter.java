/*
 * Lists channel entries, each with an underlined name, a send time and a picture that uses
 * no_image as its placeholder.
 */
package com.velmenix.bonny.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmenix.bonny.R;
import com.velmenix.bonny.bean.ChannelBean;
import com.velmenix.bonny.net.imageloder.ImageLoader;

import java.util.List;

public class RentChannelAdapter extends BaseQuickAdapter<ChannelBean, BaseViewHolder> {

    public RentChannelAdapter(@Nullable List<ChannelBean> data) {
        super(R.layout.channel_item_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ChannelBean bean) {
        // Only the picture, not the whole row, is registered as a child click target for the
        // owner.
        helper.addOnClickListener(R.id.channel_image);
        TextView channelItem = helper.getView(R.id.channel_item);
        // setFlags replaces every paint flag with the underline flag, so anti-aliasing is turned
        // back on right after.
        channelItem.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        channelItem.getPaint().setAntiAlias(true);
        channelItem.setText(bean.getName());
        helper.setText(R.id.channel_time, bean.getSendtime());
        ImageLoader.loadWithPlaceholder((ImageView) helper.getView(R.id.channel_image),
                R.drawable.no_image, bean.getPic());
    }
}
