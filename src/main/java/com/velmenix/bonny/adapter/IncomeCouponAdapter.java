/*
 * Renders income coupons for the account's marketing centre: amount, currency symbol, name, term
 * title, a status label and a two-part background. Each coupon also has a description that folds
 * between one line and several. The status string picks the label text, colour, paid stamp and
 * background pair. The coupon's unfold flag is read on bind and written by the arrow's click
 * listener, so the fold state survives recycling.
 */
package com.velmenix.bonny.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmenix.bonny.R;
import com.velmenix.bonny.bean.CouponBean;
import com.velmenix.bonny.util.ResourceUtils;

import java.util.List;

/**
 * 账户  营销中心 收益说明adapter
 */
public class IncomeCouponAdapter extends BaseQuickAdapter<CouponBean.DataBean.ListBean, BaseViewHolder> {

    public IncomeCouponAdapter(@Nullable List<CouponBean.DataBean.ListBean> data) {

        super(R.layout.income_coupon_item_layout, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, CouponBean.DataBean.ListBean item) {
        //金额
        TextView coupon_money = helper.getView(R.id.coupon_money);
        coupon_money.setText(item.getPrice());
        // Amount taps are passed to the host's item-child click listener.
        helper.addOnClickListener(R.id.coupon_money);
        //金额单位
        TextView coupon_symbol = helper.getView(R.id.coupon_symbol);
        coupon_symbol.setText(item.getCurrency_symbol());
        //标题
        helper.setText(R.id.coupon_title, item.getName());
        //期刊
        helper.setText(R.id.coupon_time, item.getTermtitle());
        //状态
        TextView coupon_state = helper.getView(R.id.coupon_state);
        //打款标记
        ImageView coupon_incomed_img = helper.getView(R.id.coupon_incomed_img);
        // Zero remains the resource id when the status matches no case. setBackgroundResource
        // treats zero as removing the background for both halves.
        int topRes = 0;
        int bottomRes = 0;
        //状态 2待收益 3已收益 4已过期
        String status = item.getStatus();
        // "1" hides both the label and the stamp on the normal backgrounds. "2" and "3" show a
        // color_f77422 label, and "3" adds the paid stamp and its own backgrounds. "4" shows a
        // color_bdbdbd label on the expired backgrounds.
        switch (status) {
            case "1":
                coupon_state.setVisibility(View.GONE);
                coupon_incomed_img.setVisibility(View.GONE);
                topRes = R.drawable.income_coupon_top_normal_bg;
                bottomRes = R.drawable.income_coupon_bottom_normal_bg;
                break;
            case "2":
                coupon_state.setText("待收益");
                coupon_state.setTextColor(ResourceUtils.getColor(R.color.color_f77422));
                coupon_state.setVisibility(View.VISIBLE);
                coupon_incomed_img.setVisibility(View.GONE);
                topRes = R.drawable.income_coupon_top_normal_bg;
                bottomRes = R.drawable.income_coupon_bottom_normal_bg;
                break;
            case "3":
                coupon_state.setText("已收益");
                coupon_state.setTextColor(ResourceUtils.getColor(R.color.color_f77422));
                coupon_state.setVisibility(View.VISIBLE);
                coupon_incomed_img.setVisibility(View.VISIBLE);
                topRes = R.drawable.incomed_coupon_top_bg;
                bottomRes = R.drawable.incomed_coupon_bottoml_bg;
                break;
            case "4":
                coupon_state.setText("已过期");
                coupon_state.setTextColor(ResourceUtils.getColor(R.color.color_bdbdbd));
                coupon_state.setVisibility(View.VISIBLE);
                coupon_incomed_img.setVisibility(View.GONE);
                topRes = R.drawable.income_coupon_top_expire_bg;
                bottomRes = R.drawable.income_coupon_bottom_expire_bg;
                break;
        }
        helper.setBackgroundRes(R.id.coupon_bg_top, topRes);
        helper.setBackgroundRes(R.id.coupon_bg_bottom, bottomRes);
         /*
          简述
          */
        String describe = item.getDescription();
        TextView coupon_describe = helper.getView(R.id.coupon_describe);
        coupon_describe.setText(describe);
        ImageView coupon_arrow = helper.getView(R.id.coupon_arrow);
        // Rotation is the arrow's fold marker: 180 when unfolded and 0 when folded, which is the
        // value the click listener tests.
        if (item.isUnfold()) {//展开
            coupon_describe.setMaxLines(3);
            coupon_describe.requestLayout();
            coupon_arrow.setRotation(180);
        } else {
            coupon_describe.setMaxLines(1);
            coupon_describe.requestLayout();
            coupon_arrow.setRotation(0);
        }
        // INVISIBLE rather than GONE keeps the arrow's space in the layout when the description is
        // empty or null, so spacing stays the same across rows.
        coupon_arrow.setVisibility(TextUtils.isEmpty(describe) ? View.INVISIBLE : View.VISIBLE);
       /*
       *简述箭头
       */
        coupon_arrow.setOnClickListener(v -> {
            // The listener reads the fold state from the arrow's rotation, not from the item.
            // Exactly 0 means folded, so it unfolds to 50 lines, turns the arrow to 180 and
            // records true on the item. Any other rotation folds back to one line and records
            // false.
            if (coupon_arrow.getRotation() == 0) {//close
                coupon_arrow.setRotation(180);
                coupon_describe.setMaxLines(50);
                coupon_describe.requestLayout();
                item.setUnfold(true);
            } else {//open
                coupon_arrow.setRotation(0);
                coupon_describe.setMaxLines(1);
                coupon_describe.requestLayout();
                item.setUnfold(false);
            }

        });

    }
}
