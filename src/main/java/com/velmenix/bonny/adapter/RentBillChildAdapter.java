/*
 * Renders the sub entries of one rent bill group as rows. Each row has a signed, colored amount,
 * an icon, an optional paid-until note, a name and a date.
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
import com.velmenix.bonny.bean.RentBillBean;
import com.velmenix.bonny.net.imageloder.ImageLoader;
import com.velmenix.bonny.util.ResourceUtils;
import com.velmenix.bonny.util.TextSpanUtils;

import java.util.List;

public class RentBillChildAdapter extends BaseQuickAdapter<RentBillBean.DataBean.BillBean.SubBean, BaseViewHolder> {
    public RentBillChildAdapter(@Nullable List<RentBillBean.DataBean.BillBean.SubBean> data) {
        super(R.layout.rent_bill_child_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, RentBillBean.DataBean.BillBean.SubBean bean) {
        TextView rentBillItemMoney = holder.getView(R.id.rent_bill_item_money);
        // Pay type "1" shows the price with a leading plus sign in color_ff9e47. Pay type "2"
        // shows it with a minus sign in color_333333. Any other pay type leaves the amount view's
        // text and color untouched.
        if ("1".equals(bean.getPaytype())) {
            rentBillItemMoney.setTextColor(ResourceUtils.getColor(R.color.color_ff9e47));
            rentBillItemMoney.setText(TextSpanUtils.concatAll("+", bean.getPrice()));
        } else if ("2".equals(bean.getPaytype())) {
            rentBillItemMoney.setTextColor(ResourceUtils.getColor(R.color.color_333333));
            rentBillItemMoney.setText(TextSpanUtils.concatAll("-", bean.getPrice()));
        }
        ImageView image = holder.getView(R.id.rent_bill_item_image);
        ImageLoader.loadImage(image, bean.getIcon());
        TextView payTo = holder.getView(R.id.rent_bill_item_pay_to);
        String paytotime = bean.getPaytotime();
        // A null or empty paytotime removes the note from the layout. Otherwise the value is
        // wrapped in parentheses after a fixed caption.
        if (TextUtils.isEmpty(paytotime)) {
            payTo.setVisibility(View.GONE);
        } else {
            payTo.setVisibility(View.VISIBLE);
            payTo.setText(TextSpanUtils.concatAll("(缴费至：", paytotime, ")"));
        }
        // The name and date are set as plain text with no formatting.
        holder.setText(R.id.rent_bill_item_title, bean.getName());
        holder.setText(R.id.rent_bill_item_time, bean.getDate());
    }
}
