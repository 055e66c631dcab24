/*
 * Shows rental records. Each row has a type name, a tenancy period, the rent shown according to
 * the rent type, an optional lease-period row, and a contract link that is visible only when
 * iscontract is 1.
 */
package com.velmenix.bonny.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmenix.bonny.R;
import com.velmenix.bonny.bean.RentRecordBean;
import com.velmenix.bonny.util.TextSpanUtils;

import java.util.List;

public class RentRecordAdapter extends BaseQuickAdapter<RentRecordBean.DataBean.ListBean, BaseViewHolder> {

    public RentRecordAdapter(@Nullable List<RentRecordBean.DataBean.ListBean> data) {
        super(R.layout.rent_record_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, RentRecordBean.DataBean.ListBean bean) {
        holder.addOnClickListener(R.id.look_contract);
        // Other iscontract values make the link INVISIBLE, so it keeps its space in the row.
        holder.setVisible(R.id.look_contract, bean.getIscontract() == 1);
        holder.setText(R.id.type_tv, bean.getTypename());
        holder.setText(R.id.tenancy_tv, TextSpanUtils.concatAll(bean.getBegindate(),
                mContext.getString(R.string.to_text), bean.getEnddate()));
        // Type "1" uses the monthly caption and appends "/月" to the rent. Type "2" uses the total
        // caption and shows the rent as is.
        if ("1".equals(bean.getType())) {
            holder.setText(R.id.zujin_text, mContext.getString(R.string.month_rent_text));
            holder.setText(R.id.rent_tv, TextSpanUtils.concatAll(bean.getRent(), "/月"));
        } else if ("2".equals(bean.getType())) {
            holder.setText(R.id.zujin_text, mContext.getString(R.string.total_rent_text));
            holder.setText(R.id.rent_tv, bean.getRent());
        }
        LinearLayout mZhouqi = holder.getView(R.id.zhouqi_layout);
        // An empty lease type hides its whole row; otherwise the lease text is filled in.
        if (TextUtils.isEmpty(bean.getLeasetype())) {
            mZhouqi.setVisibility(View.GONE);
        } else {
            mZhouqi.setVisibility(View.VISIBLE);
            holder.setText(R.id.zhouqi_tv, bean.getLeasetype());
        }
    }
}
