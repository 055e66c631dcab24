/*
 * Binds document entries to rows of a detail list. Entries of type 3 show an underlined look-file
 * link and hide the content text, and their row is hidden when the URL is blank. All other types
 * show the content text and hide the link. Taps on the link reach the host through the adapter's
 * child click listener.
 */
package com.velmenix.bonny.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmenix.bonny.R;
import com.velmenix.bonny.bean.DataDetailBean;
import com.velmenix.bonny.util.TextSpanUtils;

import java.util.List;

public class DataDetailAdapter extends BaseQuickAdapter<DataDetailBean.DataBean.DocBean, BaseViewHolder> {

    public DataDetailAdapter(@Nullable List<DataDetailBean.DataBean.DocBean> data) {
        super(R.layout.data_detail_item_layout, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DataDetailBean.DataBean.DocBean item) {
        helper.addOnClickListener(R.id.look_file);
        TextView lookFile = helper.getView(R.id.look_file);
        // setFlags replaces the paint's whole flag set, which clears anti-aliasing, so the next
        // line turns it back on.
        lookFile.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        lookFile.getPaint().setAntiAlias(true);//抗锯齿
        TextView contentTv = helper.getView(R.id.content);
        if (item.getType() == 3) {
            // Both branches set visibility because rows are reused, and a row hidden for one blank
            // URL must reappear for the next entry.
            if (TextSpanUtils.isBlank(item.getUrl())) {
                helper.itemView.setVisibility(View.GONE);
            } else {
                helper.itemView.setVisibility(View.VISIBLE);
            }
            lookFile.setVisibility(View.VISIBLE);
            contentTv.setVisibility(View.GONE);
        } else {
            lookFile.setVisibility(View.GONE);
            contentTv.setVisibility(View.VISIBLE);
        }

        helper.setText(R.id.title, item.getName());
        // Set for every type, even when contentTv is hidden.
        helper.setText(R.id.content, item.getContent());
    }
}
