/*
 * Binds the same name, prefix and check mark as the list adapter, but uses the popup item layout
 * and adds striped row backgrounds.
 */
package com.velmenix.bonny.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmenix.bonny.R;
import com.velmenix.bonny.bean.MobileFixeBean;
import com.velmenix.bonny.util.ResourceUtils;

import java.util.List;

public class SelectAreaCodePopAdapter extends BaseQuickAdapter<MobileFixeBean.DataBean.ListBean, BaseViewHolder> {

    public SelectAreaCodePopAdapter(@Nullable List<MobileFixeBean.DataBean.ListBean> data) {
        super(R.layout.select_area_code_pop_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MobileFixeBean.DataBean.ListBean item) {
        helper.setText(R.id.city, item.getName() + "   " + item.getPhone_prefix());
        if (item.isSelect()) {
            helper.setVisible(R.id.check, true);
        } else {
            helper.setVisible(R.id.check, false);
        }
        // Even adapter positions get base_color_white and odd ones get color_f9fafb, so positions
        // 0, 1 and 2 come out white, f9fafb, white. The color is set on every bind, so a recycled
        // row takes the stripe of its new position.
        if (helper.getAdapterPosition() % 2 == 0) {
            helper.itemView.setBackgroundColor(ResourceUtils.getColor(R.color.base_color_white));
        } else {
            helper.itemView.setBackgroundColor(ResourceUtils.getColor(R.color.color_f9fafb));
        }
    }
}
