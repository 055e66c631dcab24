/*
 * Binds each coupon record to one row of coupon_item_layout and derives the row's backgrounds,
 * money text, colours and type label from three string codes on the item: status, type and
 * currency type. convert runs once per bound row and touches only that row's views and its item,
 * so anything that must survive recycling lives on the item as the select, check and unfold flags.
 * Clicks on the money text and the check image are only registered here, so the hosting screen
 * handles them through the adapter's child click listener. The arrow's own listener toggles the
 * description between one and two lines and writes the choice back with setUnfold.
 */
package com.velmenix.bonny.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmenix.bonny.R;
import com.velmenix.bonny.bean.CouponBean;
import com.velmenix.bonny.util.ResourceUtils;
import com.velmenix.bonny.util.TextSpanUtils;

import java.util.List;

public class CouponAdapter extends BaseQuickAdapter<CouponBean.DataBean.ListBean, BaseViewHolder> {

    public CouponAdapter(@Nullable List<CouponBean.DataBean.ListBean> data) {
        super(R.layout.coupon_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean.DataBean.ListBean item) {
        // Hidden first on every bind because row views are reused; only the selected usable
        // full-cut branch below shows it again.
        helper.setVisible(R.id.coupon_check, false);
        LinearLayout otherMoneyLayout = helper.getView(R.id.coupon_other_money_layout);
        TextView moneyTv = helper.getView(R.id.coupon_money);
        // Registering the id routes taps on the money text to the adapter's child click listener
        // instead of handling them here.
        helper.addOnClickListener(R.id.coupon_money);
        TextView otherMoneyTv = helper.getView(R.id.coupon_other_money);
        //优惠券背景图
        int couponBgTopId = 0;
        //有效无效
        int couponBgBottomId = 0;
        // Picks the bottom strip and money colour from status alone: "1", "2" and "3" map to the
        // use, used and past drawables. Any other status leaves the id at 0 and the colour
        // unchanged. The type branches below assign the same bottom ids again.
        switch (item.getStatus()) {
            case "1":
                couponBgBottomId = R.drawable.use_down;
                moneyTv.setTextColor(ResourceUtils.getColor(R.color.base_theme_color));
                break;
            case "2":
                couponBgBottomId = R.drawable.used_down;
                moneyTv.setTextColor(ResourceUtils.getColor(R.color.color_5C4D37));
                break;
            case "3":
                couponBgBottomId = R.drawable.past_down;
                moneyTv.setTextColor(ResourceUtils.getColor(R.color.color_a7a7a7));
                break;
        }
        // Both stay empty when type is not "1", "2" or "3", so the type label is then set to an
        // empty string.
        String moneyValueTips = "";
        String typeString = "";
        switch (item.getType()) {
            case "1":
                typeString = mContext.getString(R.string.voucher_text);
                // Currency "1" puts the yuan price in the main text and the euro price in the side
                // layout, "2" shows only yuan, and "3" shows only euro. Any other code leaves
                // moneyValueTips empty.
                switch (item.getCurrency_type()) {
                    case "1":
                        //人民币+欧元
                        moneyValueTips = "¥" + item.getRmb_price();
                        String eurMoneyTips = TextSpanUtils.concatAll("€", item.getEur_price());
                        otherMoneyTv.setText(eurMoneyTips);
                        otherMoneyLayout.setVisibility(View.VISIBLE);
                        break;
                    case "2":
                        //人民币
                        moneyValueTips = "¥" + item.getRmb_price();
                        otherMoneyLayout.setVisibility(View.GONE);
                        break;
                    case "3":
                        //欧元
                        moneyValueTips = "€" + item.getEur_price();
                        otherMoneyLayout.setVisibility(View.GONE);
                        break;
                }
                // The span 0 to 1 covers only the first character, which in "¥50" is the ¥ sign,
                // and the factor 0.5 is applied to that span.
                TextSpanUtils.setRelativeSize(moneyTv, moneyValueTips, 0.5f, 0, 1);
                // Status picks the voucher's top background from the resist drawables: use, used
                // or past.
                switch (item.getStatus()) {
                    case "1":
                        if (item.getType().equals("2")) {
                            if (item.isSelect()) {
                                helper.setVisible(R.id.coupon_check, true);
                            }
                        }
                        couponBgTopId = R.drawable.use_resist_bg;
                        couponBgBottomId = R.drawable.use_down;

                        break;
                    case "2":
                        couponBgTopId = R.drawable.used_resist_bg;
                        couponBgBottomId = R.drawable.used_down;
                        break;
                    case "3":
                        couponBgTopId = R.drawable.past_resist_bg;
                        couponBgBottomId = R.drawable.past_down;
                        break;
                }
                break;
            case "2":
                typeString = mContext.getString(R.string.full_cut_coupons_text);
                switch (item.getCurrency_type()) {
                    case "1":
                        //人民币+欧元
                        moneyValueTips = "¥" + item.getRmb_price();
                        String eurMoneyTips = TextSpanUtils.concatAll("€", item.getEur_price());
                        otherMoneyTv.setText(eurMoneyTips);
                        otherMoneyLayout.setVisibility(View.VISIBLE);
                        break;
                    case "2":
                        //人民币
                        moneyValueTips = "¥" + item.getRmb_price();
                        otherMoneyLayout.setVisibility(View.GONE);
                        break;
                    case "3":
                        //欧元
                        moneyValueTips = "€" + item.getEur_price();
                        otherMoneyLayout.setVisibility(View.GONE);
                        break;
                }
                TextSpanUtils.setRelativeSize(moneyTv, moneyValueTips, 0.5f, 0, 1);

                // In this type "2" branch the type test below always holds, so a usable coupon
                // that is selected shows its check view.
                switch (item.getStatus()) {
                    case "1":
                        if (item.getType().equals("2")) {
                            if (item.isSelect()) {
                                helper.setVisible(R.id.coupon_check, true);
                            }
                        }
                        couponBgTopId = R.drawable.use_back_bg;
                        couponBgBottomId = R.drawable.use_down;
                        break;
                    case "2":
                        couponBgTopId = R.drawable.used_back_bg;
                        couponBgBottomId = R.drawable.used_down;
                        break;
                    case "3":
                        couponBgTopId = R.drawable.past_back_bg;
                        couponBgBottomId = R.drawable.past_down;
                        break;
                }
                break;
            // Discount coupons show a fixed exempt string in place of a price, so there is no
            // currency text or side layout here.
            case "3":
                otherMoneyLayout.setVisibility(View.GONE);
                typeString = mContext.getString(R.string.discount_coupons_text);
                moneyTv.setText(R.string.base_exempt_text);
                // Status picks the top background from the exempt drawables, in the same way as
                // the other two types.
                switch (item.getStatus()) {
                    case "1":
                        if (item.getType().equals("2")) {
                            if (item.isSelect()) {
                                helper.setVisible(R.id.coupon_check, true);
                            }
                        }
                        couponBgTopId = R.drawable.use_exempt_bg;
                        couponBgBottomId = R.drawable.use_down;
                        break;
                    case "2":
                        couponBgTopId = R.drawable.used_exempt_bg;
                        couponBgBottomId = R.drawable.used_down;
                        break;
                    case "3":
                        couponBgTopId = R.drawable.past_exempt_bg;
                        couponBgBottomId = R.drawable.past_down;
                        break;
                }
                break;
        }
        // If status matched no case, both ids are still 0, and a background resource of 0 clears
        // the view's background.
        helper.setBackgroundRes(R.id.coupon_bg_top, couponBgTopId);
        helper.setBackgroundRes(R.id.coupon_bg_bottom, couponBgBottomId);
        helper.setText(R.id.coupon_title, item.getName());
        helper.setText(R.id.coupon_type, typeString);
        helper.setText(R.id.coupon_time, item.getTermtitle());
        //描述
        String describeString = item.getDescription();
        // The check view's image follows isCheck, while its visibility follows isSelect, so the
        // two flags work independently.
        ImageView checkImg = helper.getView(R.id.coupon_check);
        if (item.isCheck()) {
            checkImg.setImageResource(R.drawable.personal_tailor_checked);
        } else {
            checkImg.setImageResource(R.drawable.personal_tailor_narmal_check);
        }
        // Taps on the check image reach the host through the child click listener, which is where
        // isCheck can be changed.
        helper.addOnClickListener(R.id.coupon_check);
        TextView describeTv = helper.getView(R.id.coupon_describe);
        describeTv.setText(describeString);
        // Restores the expanded or collapsed state kept on the item, because the reused TextView
        // may still hold the last row's line limit.
        if (item.isUnfold()) {
            describeTv.setMaxLines(2);
            describeTv.requestLayout();
        } else {
            describeTv.setMaxLines(1);
            describeTv.requestLayout();
        }

        ImageView arrowImg = helper.getView(R.id.coupon_arrow);
        // TextUtils.isEmpty is true for both null and "", and INVISIBLE hides the arrow but keeps
        // its space in the layout.
        arrowImg.setVisibility(TextUtils.isEmpty(describeString) ? View.INVISIBLE : View.VISIBLE);
        // The arrow's rotation serves as the toggle state: at 0 it turns to 180 and expands to two
        // lines, otherwise it turns back to 0 and collapses to one. Each tap stores the result
        // with setUnfold so a later bind restores it.
        arrowImg.setOnClickListener(v -> {
            if (arrowImg.getRotation() == 0) {
                arrowImg.setRotation(180);
                describeTv.setMaxLines(2);
                describeTv.requestLayout();
                item.setUnfold(true);
            } else {
                arrowImg.setRotation(0);
                describeTv.setMaxLines(1);
                describeTv.requestLayout();
                item.setUnfold(false);
            }

        });
    }

}
