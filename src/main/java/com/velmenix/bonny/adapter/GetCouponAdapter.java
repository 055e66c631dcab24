/*
 * Binds coupon offers from a project detail to rows of a claim dialog list. Each row shows the
 * name, remark and first price, plus a second price that is hidden when blank. The state code
 * picks the claim label, its colour, and whether the held count and its image appear, and the type
 * code picks the coupon kind label. Taps anywhere on the row layout reach the host through the
 * child click listener.
 */
package com.velmenix.bonny.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmenix.bonny.R;
import com.velmenix.bonny.bean.ProjectDetailBean;
import com.velmenix.bonny.util.ResourceUtils;
import com.velmenix.bonny.util.TextSpanUtils;

import java.util.List;

public class GetCouponAdapter extends BaseQuickAdapter<ProjectDetailBean.DataBean.PacketLabelListBean, BaseViewHolder> {

    public GetCouponAdapter(@Nullable List<ProjectDetailBean.DataBean.PacketLabelListBean> data) {
        super(R.layout.use_coupon_dialog_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectDetailBean.DataBean.PacketLabelListBean item) {
        helper.addOnClickListener(R.id.get_coupon_layout);
        helper.setText(R.id.get_coupon_name, item.getName());
        helper.setText(R.id.get_coupon_time, item.getRemark());
        helper.setText(R.id.get_coupon_price, item.getPrice1());
        TextView priceTv = helper.getView(R.id.get_coupon_price_sub);
        // Both branches are needed because rows are reused; a blank second price hides its view,
        // and a filled one shows it with the text.
        if (TextSpanUtils.isBlank(item.getPrice2())) {
            priceTv.setVisibility(View.GONE);
        } else {
            priceTv.setVisibility(View.VISIBLE);
            priceTv.setText(item.getPrice2());
        }

        ImageView getImage = helper.getView(R.id.get_coupon_img);
        TextView getNumTv = helper.getView(R.id.get_coupon_num);
        getNumTv.setText(item.getHold());
        // State "1" uses the now-get label in colour ff8935 and hides the held count and image.
        // "2" uses the already-got label in the lighter ffc69d colour, and "3" uses the again-get
        // label in ff8935; both of these show the count and image. Other codes change none of
        // these.
        switch (item.getState()) {
            case "1":
                helper.setText(R.id.get_coupon_tv, R.string.now_get_coupon_text);
                helper.setTextColor(R.id.get_coupon_tv, ResourceUtils.getColor(R.color.color_ff8935));
                getNumTv.setVisibility(View.GONE);
                getImage.setVisibility(View.GONE);
                break;
            case "2":
                helper.setText(R.id.get_coupon_tv, R.string.already_get_text);
                helper.setTextColor(R.id.get_coupon_tv, ResourceUtils.getColor(R.color.color_ffc69d));
                getNumTv.setVisibility(View.VISIBLE);
                getImage.setVisibility(View.VISIBLE);
                break;
            case "3":
                helper.setText(R.id.get_coupon_tv, R.string.again_get_text);
                helper.setTextColor(R.id.get_coupon_tv, ResourceUtils.getColor(R.color.color_ff8935));
                getNumTv.setVisibility(View.VISIBLE);
                getImage.setVisibility(View.VISIBLE);
                break;
        }
        // Type "1", "2" or "3" selects the voucher, full-cut or discount label; any other code
        // leaves the label text unchanged.
        switch (item.getType()) {
            case "1":
                //优惠券
                helper.setText(R.id.get_coupon_type, R.string.voucher_text);
                break;
            case "2":
                //满减券
                helper.setText(R.id.get_coupon_type, R.string.full_cut_coupons_text);
                break;
            case "3":
                //折扣券
                helper.setText(R.id.get_coupon_type, R.string.discount_coupons_text);
                break;
        }
    }
}
