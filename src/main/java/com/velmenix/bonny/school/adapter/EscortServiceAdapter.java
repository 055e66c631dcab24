/*
 * Draws each service value as a round chip. When the bean's select flag is set, the chip is filled
 * with the theme colour and has white text; otherwise it is a hollow grey outline with dark text.
 * The flag is set by SchoolDialogs.showEscortServiceDialog before this adapter is built; the
 * adapter only reads it. Taps on the chip arrive as child clicks, which the dialog turns into a
 * selection.
 */
package com.velmenix.bonny.school.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmenix.bonny.R;
import com.velmenix.bonny.school.bean.SchoolInfoBean;
import com.velmenix.bonny.util.ResourceUtils;

import java.util.List;

public class EscortServiceAdapter extends BaseQuickAdapter<SchoolInfoBean.DataBean.GoodsBean.ItemAttributeBean.AttributeListBean.ValueBean, BaseViewHolder> {
    public EscortServiceAdapter(@Nullable List<SchoolInfoBean.DataBean.GoodsBean.ItemAttributeBean.AttributeListBean.ValueBean> data) {
        super(R.layout.escort_service_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolInfoBean.DataBean.GoodsBean.ItemAttributeBean.AttributeListBean.ValueBean enumerationList) {
        helper.setText(R.id.text, enumerationList.getN());
        if (enumerationList.isSelect()) {
            helper.setBackgroundRes(R.id.text, R.drawable.solid_circle_base_theme_shape);
            helper.setTextColor(R.id.text, ResourceUtils.getColor(R.color.base_color_white));
        } else {
            helper.setBackgroundRes(R.id.text, R.drawable.hollow_circle_777777_bg_white_shape);
            helper.setTextColor(R.id.text, ResourceUtils.getColor(R.color.color_333333));
        }
        // The checked state follows the same flag, so state-based drawables and colours stay in
        // step with the chosen background.
        helper.setChecked(R.id.text, enumerationList.isSelect());
        // Without this registration the dialog's item-child-click listener would never fire for
        // this view.
        helper.addOnClickListener(R.id.text);
    }


}
