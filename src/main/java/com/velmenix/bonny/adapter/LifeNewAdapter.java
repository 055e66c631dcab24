/*
 * Binds goods cards for a horizontal life-services list: a short name, a "country·province"
 * subtitle and up to three thumbnails. The outer margins depend on whether a card is first, last
 * or in between.
 */
package com.velmenix.bonny.adapter;

import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmenix.bonny.R;
import com.velmenix.bonny.base.BaseApplication;
import com.velmenix.bonny.bean.LifeBean;
import com.velmenix.bonny.net.imageloder.ImageLoader;
import com.velmenix.bonny.util.ListUtil;
import com.velmenix.bonny.util.TextSpanUtils;

import java.util.List;

/**
 * 生活服务列表
 *
 */
public class LifeNewAdapter extends BaseQuickAdapter<LifeBean.DataBean.CountryListBean.GoodsListBean, BaseViewHolder> {
    /**
     * This count is taken once, from the list passed to the constructor, and the margin logic
     * compares positions against it to find the last card.
     */
    private int itemCount=0;

    public LifeNewAdapter(@Nullable List<LifeBean.DataBean.CountryListBean.GoodsListBean> data) {
        super(R.layout.life_rv_item_layout_item, data);
        if (!ListUtil.isEmpty(data)){
            itemCount=data.size();
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, LifeBean.DataBean.CountryListBean.GoodsListBean item) {

        holder.setText(R.id.life_item_title, item.getShortName());
        // The subtitle joins country and province with a middle dot, giving something like
        // "Country·Province".
        holder.setText(R.id.life_item_subtitle, TextSpanUtils.concatAll(item.getCountry(), "·", item.getProvince()));

        List<String> goodsImg = item.getGoodsImg();
        if (!ListUtil.isEmpty(goodsImg)){
            // Only the first three images fill slots; any further images in the list are ignored.
            for (int i = 0; i < goodsImg.size(); i++) {
                // Slots this loop does not reach are cleared below.
                if (i==0){
                    ImageLoader.loadImage(holder.getView(R.id.life_item_one_img),goodsImg.get(i));
                }else if (i == 1){
                    ImageLoader.loadImage(holder.getView(R.id.life_item_two_img),goodsImg.get(i));
                }else if (i == 2){
                    ImageLoader.loadImage(holder.getView(R.id.life_item_three_img),goodsImg.get(i));
                }

            }
        }
        // For example, with two images the third slot is cleared, and with none all three are
        // cleared.
        int imgCount = ListUtil.isEmpty(goodsImg) ? 0 : goodsImg.size();
        if (imgCount < 1) holder.setImageDrawable(R.id.life_item_one_img, null);
        if (imgCount < 2) holder.setImageDrawable(R.id.life_item_two_img, null);
        if (imgCount < 3) holder.setImageDrawable(R.id.life_item_three_img, null);

        // Margins are read as pixel sizes from dimension resources through the application
        // context.
        int margin_22dp = BaseApplication.getAppContext().getResources().getDimensionPixelSize(R.dimen.delsk_22dp);
        int margin_15dp = BaseApplication.getAppContext().getResources().getDimensionPixelSize(R.dimen.delsk_15dp);
        ViewGroup.MarginLayoutParams layoutParams =  (ViewGroup.MarginLayoutParams)holder.itemView.getLayoutParams();

        //第一个左边距加大，最后一个右边距加大
        if (holder.getAdapterPosition() == 0) {
            // With three cards, position 0 gets margins (22, 15, 15, 15), position 1 gets (0, 15,
            // 15, 15) and position 2 gets (0, 15, 22, 15). A single card matches only this first
            // branch.
            layoutParams.setMargins(margin_22dp, margin_15dp, margin_15dp, margin_15dp);
        }else if ( holder.getAdapterPosition()== itemCount-1){
            layoutParams.setMargins(0, margin_15dp, margin_22dp, margin_15dp);
        }
        else {
            layoutParams.setMargins(0, margin_15dp, margin_15dp, margin_15dp);
        }

        // The margins are changed on the existing params object, and setting it back on the view
        // applies the change.
        holder.itemView.setLayoutParams(layoutParams);

    }

}
