/*
 * Binds one mailing option per row, showing its title, price, subtitle and prompt. The row's
 * colors change with its selection flag. A free option hides its price and subtitle.
 */
package com.velmenix.bonny.adapter;

import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmenix.bonny.R;
import com.velmenix.bonny.bean.KeyLocationBean;
import com.velmenix.bonny.util.ResourceUtils;

import java.util.List;

public class KeyMailAdapter extends BaseQuickAdapter<KeyLocationBean.DataBean.MailingBean , BaseViewHolder> {

    public KeyMailAdapter(@Nullable List<KeyLocationBean.DataBean.MailingBean> data) {
        super(R.layout.key_select_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, KeyLocationBean.DataBean.MailingBean item) {
        holder.setText(R.id.key_title, item.getTitle());

        LinearLayout linearLayout = holder.getView(R.id.key_adr_layout);

        // Only the exact strings "0" and "0.00" count as free. Any other value, such as "12.50",
        // is shown with a yuan sign as "¥12.50", together with the subtitle.
        if (item.getPrice() != null && (item.getPrice().equals("0") || item.getPrice().equals("0.00"))) {
            holder.setGone(R.id.key_price, false);
            holder.setGone(R.id.key_sub_title, false);
        } else {
            holder.setGone(R.id.key_price, true);
            holder.setGone(R.id.key_sub_title, true);
            holder.setText(R.id.key_price, "¥" + item.getPrice());
            holder.setText(R.id.key_sub_title, item.getSubtitle());
        }

        // The background and all three text colors are set in both branches, so a recycled row
        // never keeps the colors of a row that was selected before.
        if (item.isSelect()) {
            linearLayout.setBackgroundResource(R.drawable.solid_circle_base_theme_shape);
            holder.setTextColor(R.id.key_price, ResourceUtils.getColor(R.color.base_color_white));
            holder.setTextColor(R.id.key_title, ResourceUtils.getColor(R.color.base_color_white));
            holder.setTextColor(R.id.key_sub_title, ResourceUtils.getColor(R.color.base_color_white));
        } else {
            linearLayout.setBackgroundResource(R.drawable.solid_circle_cccccc_shape);
            holder.setTextColor(R.id.key_price, ResourceUtils.getColor(R.color.color_333333));
            holder.setTextColor(R.id.key_title, ResourceUtils.getColor(R.color.color_333333));
            holder.setTextColor(R.id.key_sub_title, ResourceUtils.getColor(R.color.color_999999));
        }

        // The prompt is set on every bind, whatever the price or selection state.
        holder.setText(R.id.key_hint, item.getPrompt());

    }

}
