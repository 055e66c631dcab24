/*
 * Shows rent bill groups. Each group has a name, an optional date range, revenue, expense and
 * balance, and a nested list of sub entries drawn by RentBillChildAdapter. Tapping a sub entry
 * starts RentBillDetailAct with the bill type given at construction and that entry's id.
 */
package com.velmenix.bonny.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmenix.bonny.R;
import com.velmenix.bonny.bean.RentBillBean;
import com.velmenix.bonny.ui.activity.RentBillDetailAct;
import com.velmenix.bonny.util.ListUtil;
import com.velmenix.bonny.util.TextSpanUtils;

import java.util.List;

public class RentBillAdapter extends BaseQuickAdapter<RentBillBean.DataBean.BillBean, BaseViewHolder> {

    /**
     * Sent as the bill_type extra on every detail launch, and the same for all rows.
     */
    private String billType;

    public RentBillAdapter(@Nullable List<RentBillBean.DataBean.BillBean> data, String type) {
        super(R.layout.rent_bill_item_layout, data);
        this.billType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, RentBillBean.DataBean.BillBean item) {
        helper.setText(R.id.rent_bill_item_title, item.getName());
        TextView mBeginEndDate = helper.getView(R.id.rent_bill_item_time);
        // If either date is empty, the range becomes INVISIBLE rather than GONE, so the row keeps
        // its height. The text is still set below in both cases.
        if (TextUtils.isEmpty(item.getBegindate()) || TextUtils.isEmpty(item.getEnddate())) {
            mBeginEndDate.setVisibility(View.INVISIBLE);
        } else {
            mBeginEndDate.setVisibility(View.VISIBLE);
        }
        mBeginEndDate.setText(TextSpanUtils.concatAll(item.getBegindate(), mContext.getResources().getString(R.string.to_text), item.getEnddate()));
        helper.setText(R.id.rent_bill_item_income, item.getRevenue());
        helper.setText(R.id.rent_bill_item_expend, item.getExpense());
        helper.setText(R.id.rent_bill_item_balance, item.getBalance());
        RecyclerView subRv = helper.getView(R.id.rent_bill_item_rv);
        subRv.setLayoutManager(new LinearLayoutManager(mContext));
        List<RentBillBean.DataBean.BillBean.SubBean> subList = item.getSub();
        // A fresh child adapter is made per bind, and its click listener captures this group's
        // subList. A tap therefore indexes the list of the row it was bound for.
        RentBillChildAdapter rentBillChildAdapter = new RentBillChildAdapter(subList);
        subRv.setAdapter(rentBillChildAdapter);
        rentBillChildAdapter.setOnItemClickListener((a, view, position) ->
                onSubItemClick(subList, a, view, position));
        // An empty or null sub list hides the nested list entirely.
        if (ListUtil.isEmpty(subList)) {
            subRv.setVisibility(View.GONE);
        } else {
            subRv.setVisibility(View.VISIBLE);
        }
    }

    private void onSubItemClick(List<RentBillBean.DataBean.BillBean.SubBean> subList, BaseQuickAdapter a, View view, int position) {
        // The child adapter's position picks the sub entry whose id is sent as house_id.
        mContext.startActivity(new Intent(mContext, RentBillDetailAct.class)
                .putExtra("bill_type", billType)
                .putExtra("house_id", subList.get(position).getId()));
    }
}
