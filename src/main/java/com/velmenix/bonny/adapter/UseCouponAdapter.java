/*
 * Lists coupon description strings, one row each, in the use-coupon tag layout; convert writes
 * each non-blank string into the coupon item view.
 */
package com.velmenix.bonny.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmenix.bonny.R;
import com.velmenix.bonny.util.TextSpanUtils;

import java.util.List;

public class UseCouponAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public UseCouponAdapter(@Nullable List<String> dataList) {
        super(R.layout.tag_use_coupon_item_layout, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView textView = helper.getView(R.id.coupon_item);
        // A blank string hides the row's text view with GONE and does not change its text.
        if (!TextSpanUtils.isBlank(item)) {
            textView.setText(item);
        } else {
            textView.setVisibility(View.GONE);
        }
    }
}
