package com.velmenix.bonny.adapter;

import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmenix.bonny.R;
import com.velmenix.bonny.bean.CancelOrderItemBean;
import com.velmenix.bonny.util.ResourceUtils;

import java.util.List;

/**
 * Each bind reads isCheck(). Both branches set the background, check icon and text colour, so a
 * recycled row never keeps the other state.
 */
public class CancelOrderItemAdapter extends BaseQuickAdapter<CancelOrderItemBean, BaseViewHolder> {
    public CancelOrderItemAdapter(@Nullable List<CancelOrderItemBean> data) {
        super(R.layout.cancel_order_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CancelOrderItemBean item) {
        helper.setText(R.id.cancel_order_item_name, item.getTitle());

        FrameLayout frameLayout = helper.getView(R.id.cancel_order_item_layout);

        if (item.isCheck()){
            frameLayout.setBackgroundResource(R.drawable.hollow_fillet_base_theme_shape);
            helper.setVisible(R.id.cancel_order_item_image, true);
            helper.setTextColor(R.id.cancel_order_item_name, ResourceUtils.getColor(R.color.base_theme_color));
        } else {
            frameLayout.setBackgroundResource(R.drawable.edit_bg_gray_shape);
            helper.setVisible(R.id.cancel_order_item_image, false);
            helper.setTextColor(R.id.cancel_order_item_name, ResourceUtils.getColor(R.color.color_9d9d9d));
        }
    }
}
