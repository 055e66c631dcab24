/*
 * Binds member cards for a banner: the card image, plus a state label chosen by the card's active
 * flag.
 */
package com.velmenix.bonny.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmenix.bonny.R;
import com.velmenix.bonny.bean.BonniCardListBean;
import com.velmenix.bonny.net.imageloder.ImageLoader;

import java.util.List;

public class MemberCardBannerAdapter extends BaseQuickAdapter<BonniCardListBean.DataBean, BaseViewHolder> {

    public MemberCardBannerAdapter(@Nullable List<BonniCardListBean.DataBean> data) {
        super(R.layout.member_card_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, BonniCardListBean.DataBean item) {
        ImageLoader.loadImage(holder.getView(R.id.member_image),item.getImg());
        // An active value of 0 shows the "未拥有" label, and any other value shows "已拥有".
        if (item.getActive() == 0){
            holder.setText(R.id.member_state_text, "未拥有");
        } else {
            holder.setText(R.id.member_state_text, "已拥有");
        }
    }


}
