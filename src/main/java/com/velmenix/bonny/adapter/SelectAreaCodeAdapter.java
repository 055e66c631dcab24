/*
 * Lists area codes as the region name followed by its phone prefix, with a check mark on entries
 * whose select flag is set.
 */
package com.velmenix.bonny.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmenix.bonny.R;
import com.velmenix.bonny.bean.MobileFixeBean;

import java.util.List;

public class SelectAreaCodeAdapter extends BaseQuickAdapter<MobileFixeBean.DataBean.ListBean, BaseViewHolder> {

    public SelectAreaCodeAdapter(@Nullable List<MobileFixeBean.DataBean.ListBean> data) {
        super(R.layout.select_city_item_layout, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, MobileFixeBean.DataBean.ListBean item) {
        // Three spaces separate the name and the prefix inside a single text view.
        helper.setText(R.id.city, item.getName() + "   " + item.getPhone_prefix());
        // setVisible switches between VISIBLE and INVISIBLE, so unchecked rows keep the mark's
        // space.
        if (item.isSelect()) {
            helper.setVisible(R.id.check, true);
        } else {
            helper.setVisible(R.id.check, false);
        }
    }
}
