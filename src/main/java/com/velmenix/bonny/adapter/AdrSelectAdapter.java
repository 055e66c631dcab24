package com.velmenix.bonny.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmenix.bonny.R;
import com.velmenix.bonny.bean.HouseTypeBean;

import java.util.List;

/**
 * Single-text row showing each type's getN() value.
 */
public class AdrSelectAdapter extends BaseQuickAdapter<HouseTypeBean.DataBean.TypeBean, BaseViewHolder> {
    public AdrSelectAdapter(@Nullable List<HouseTypeBean.DataBean.TypeBean> data) {
        super(R.layout.address_select_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseTypeBean.DataBean.TypeBean item) {
        helper.setText(R.id.textView, item.getN());
    }
}
