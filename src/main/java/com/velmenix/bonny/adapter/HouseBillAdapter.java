/*
 * Renders property bill rows: icon, name, price and currency, a date line labelled by payment
 * status, a substitute badge, a receipt link and a collapsible remark. Receipt-link taps are
 * registered through addOnClickListener, so the host handles them in its item-child click
 * listener. Each remark's expanded or collapsed state is stored on its bill item. showRemark
 * applies that state, and it is called both during bind and from the two click handlers.
 */
package com.velmenix.bonny.adapter;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmenix.bonny.R;
import com.velmenix.bonny.bean.HouseBillBean;
import com.velmenix.bonny.net.imageloder.ImageLoader;
import com.velmenix.bonny.util.TextSpanUtils;

import java.util.List;

/**
 * 房产 账单的 adapter
 */
public class HouseBillAdapter extends BaseQuickAdapter<HouseBillBean.DataBean.ListBean, BaseViewHolder> {

    public HouseBillAdapter(@Nullable List<HouseBillBean.DataBean.ListBean> data) {
        super(R.layout.house_bill_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseBillBean.DataBean.ListBean item) {
        // The arrow drawable is fetched once per bind and shared by the bind-time showRemark call
        // and both click listeners, which show it only while the remark is collapsed.
        Drawable drawable_right = ContextCompat.getDrawable(mContext, R.drawable.coupon_arrow);
        //图片
        ImageView mImageView = helper.getView(R.id.house_bill_item_icon);
        ImageLoader.loadImage(mImageView, item.getIcon());
        //代补
        TextView substitute = helper.getView(R.id.house_bill_item_substitute);
        //查看收据
        TextView look = helper.getView(R.id.house_bill_item_look_receipt);
        // setFlags replaces every paint flag with the underline flag alone, which is why
        // anti-aliasing has to be switched back on just after.
        look.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        look.getPaint().setAntiAlias(true);
        // Receipt taps are reported to the host's item-child click listener rather than handled in
        // this adapter.
        helper.addOnClickListener(R.id.house_bill_item_look_receipt);

        //标题
        helper.setText(R.id.house_bill_item_title, item.getName());
        //价格
        helper.setText(R.id.house_bill_item_money, item.getPrice());
        //货币单位
        helper.setText(R.id.house_bill_item_unit, item.getCurrency());
        // Status is compared with the strings "0" and "1". Any other value, null included, leaves
        // the date text and the badge as the layout or the row's previous binding left them.
        String payment_status = item.getPayment_status();
        //代补标记 0:未代补 1:已经代补
        String substituteResult = item.getSubstitute();
        //账单时间 0：未支付 显示应缴时间，1：已支付 显示交费时间
        if ("0".equals(payment_status)) {
            // Both branches read the same utime field and only the label before it changes, so the
            // status alone tells whether the time shown is the due time or the paid time.
            helper.setText(R.id.house_bill_item_date, TextSpanUtils.concatAll(mContext.getString(R.string.wait_payment_date_text),item.getUtime()));
            substitute.setVisibility(View.GONE);

        } else if ("1".equals(payment_status)) {
            helper.setText(R.id.house_bill_item_date, TextSpanUtils.concatAll(mContext.getString(R.string.payment_date_text),item.getUtime()));
            // For paid bills the substitute badge follows the substitute flag; unpaid bills hide it.
            if ("0".equals(substituteResult)) {
                substitute.setVisibility(View.GONE);
            } else if ("1".equals(substituteResult)) {
                substitute.setVisibility(View.VISIBLE);
            }
        }
        //查看收据按钮展示
        if (TextSpanUtils.isBlank(item.getImageurl())) {
            look.setVisibility(View.GONE);
        } else {
            look.setVisibility(View.VISIBLE);
        }
        //备注说明
        final TextView remark = helper.getView(R.id.remark);
        final TextView pack_up = helper.getView(R.id.pack_up);
        // With no remark, both the remark and its collapse control are hidden. Otherwise
        // showRemark reapplies the item's saved state, so a recycled row never keeps another
        // bill's expanded layout.
        if (TextSpanUtils.isBlank(item.getRemark())) {
            remark.setVisibility(View.GONE);
            pack_up.setVisibility(View.GONE);
        } else {
            remark.setVisibility(View.VISIBLE);
            remark.setText(TextSpanUtils.concatAll(mContext.getString(R.string.remark_text),item.getRemark()));
            showRemark(remark, pack_up, drawable_right, item.isUnfold());
        }
        // Expansion state lives on the item, not the view, so the unfold flag survives scrolling.
        // Bind reapplies it to the remark views above.
        remark.setOnClickListener(v -> {
            // Tapping the remark can only expand it; collapsing is left to pack_up, which is
            // visible only while the remark is expanded.
            if (!item.isUnfold()) {
                showRemark(remark, pack_up, drawable_right, true);
                item.setUnfold(true);
            }
        });
        pack_up.setOnClickListener((View.OnClickListener) v -> {
            // The guard makes a tap on an already collapsed remark do nothing.
            if (item.isUnfold()) {
                showRemark(remark, pack_up, drawable_right, false);
                item.setUnfold(false);
            }
        });
    }

    /**
     * Expanded, the remark shows up to 10 lines with no ellipsis and no arrow, since the pack_up
     * view then offers collapse. Collapsed, it is one ellipsized line with the arrow captured in
     * convert.
     */
    private static void showRemark(TextView remark, TextView pack_up, Drawable drawable_right, boolean unfold) {
        if (unfold) {
            remark.setMaxLines(10);
            remark.setEllipsize(null);
            pack_up.setVisibility(View.VISIBLE);
            remark.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        } else {
            remark.setMaxLines(1);
            remark.setEllipsize(TextUtils.TruncateAt.END);
            pack_up.setVisibility(View.GONE);
            // Relative drawables put the arrow at the end edge, which is the right side in
            // left-to-right layouts and the left side in right-to-left ones.
            remark.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable_right, null);
        }
    }

}
