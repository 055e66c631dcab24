/*
 * Binds past rental records to rows. Currency, amount, cycle and contact go straight into text
 * views. The lease period is built as start, the localized "to" string and end. The look-contract
 * view is shown only when the record has a non-blank image link, and its taps reach the host
 * through the child click listener.
 */
package com.velmenix.bonny.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmenix.bonny.R;
import com.velmenix.bonny.bean.HistoryRentBean;
import com.velmenix.bonny.util.TextSpanUtils;

import java.util.List;

public class HistoryRecordAdapter extends BaseQuickAdapter<HistoryRentBean.DataBean.ListBean, BaseViewHolder> {

    public HistoryRecordAdapter(@Nullable List<HistoryRentBean.DataBean.ListBean> data) {
        super(R.layout.history_rent_record_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryRentBean.DataBean.ListBean item) {
        helper.addOnClickListener(R.id.rent_info_look_contract);
        helper.setText(R.id.rent_info_unit, item.getCurrency());
        helper.setText(R.id.rent_info_amount, item.getMoney());
        helper.setText(R.id.rent_info_period_tv, item.getCycle());
        helper.setText(R.id.rent_info_renter_tv, item.getContact());
        String startTime = item.getBegin();
        String endTime = item.getEnd();
        // With begin "S" and end "E", the text is "S", then the to_text string, then "E", with no
        // separators added.
        String rentTime = TextSpanUtils.concatAll(startTime, mContext.getString(R.string.to_text), endTime);
        helper.setText(R.id.rent_info_lease_tv, rentTime);
        //图片链接为空不显示
        if (TextSpanUtils.isBlank(item.getImageurl())){
            helper.setVisible(R.id.rent_info_look_contract,false);
        }else {
            helper.setVisible(R.id.rent_info_look_contract,true);
        }

    }
}
