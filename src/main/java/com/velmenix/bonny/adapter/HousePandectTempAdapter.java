/*
 * Shows each notice of an edit template as a collapsible section: icon, name, HTML-rendered value
 * and a nested list of goods links. Header clicks go to the host through addOnClickListener, and
 * the item's unfold flag decides on each bind whether the body is open. Every bind builds a fresh
 * HousePandectTempItemClickAdapter over the notice's goods list and routes its row taps to
 * onGoodsClick, which opens a product page or a web page by goods type.
 */
package com.velmenix.bonny.adapter;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmenix.bonny.R;
import com.velmenix.bonny.bean.HousePandectTempBean;
import com.velmenix.bonny.net.imageloder.ImageLoader;
import com.velmenix.bonny.ui.activity.AdWebView;
import com.velmenix.bonny.ui.activity.ProjectIntroduceAct;

import java.util.List;

/**
 * 编辑模板  adapter
 * @explain
 */
public class HousePandectTempAdapter extends BaseQuickAdapter<HousePandectTempBean.DataBean.NoticeBean,BaseViewHolder> {

    public HousePandectTempAdapter(@Nullable List<HousePandectTempBean.DataBean.NoticeBean> data) {
        super(R.layout.house_pandect_temp_item_layout,data);
    }

    /**
     * Looks up the tapped goods entry in the nested adapter captured at bind time, not in
     * adapter1. Type "1" opens the product introduction for its goods id, "2" opens its url in
     * AdWebView titled with the goods name, and any other type does nothing.
     */
    private void onGoodsClick(HousePandectTempItemClickAdapter adapter, BaseQuickAdapter adapter1, View view, int position) {
        HousePandectTempBean.DataBean.GoodsList goodsBean=adapter.getItem(position);
        if(goodsBean!=null) {
            String type=goodsBean.getType();
            switch (type) {
                case "1"://产品详情页

                   ProjectIntroduceAct.start(mContext,goodsBean.getGoodsid());
                    break;
                case "2"://h5页面
                    AdWebView.start(mContext,goodsBean.getUrl(),goodsBean.getGoodsname());
                    break;
                default:
                    break;

            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, HousePandectTempBean.DataBean.NoticeBean item) {
        // Only the header layout reports clicks; what a header tap does is decided by the host's
        // item-child click listener.
        helper.addOnClickListener(R.id.item_title_layout);
        //图标
        ImageView icon=helper.getView(R.id.item_image);
        ImageLoader.loadImage(icon,item.getIcon());

        //标题
        helper.setText(R.id.item_title,item.getName());
        //内容
        TextView content=helper.getView(R.id.item_content);
        content.setText(Html.fromHtml(item.getValue()));//解析html格式的字符串

        //右边图标
        ImageView rignt_icon=helper.getView(R.id.item_right_image);
        // BaseViewHolder.setGone shows the view when passed true. An unfolded notice therefore
        // shows its body with the arrow at 0 degrees, and a folded one hides it with the arrow
        // turned 180.
        if(item.isUnfold()){//展开 箭头向上，子layout显示
            helper.setGone(R.id.item_layout,true);
            rignt_icon.setRotation(0);
        }else{//收起 箭头向下，子layout不显示
            helper.setGone(R.id.item_layout,false);
            rignt_icon.setRotation(180);
        }

        //下载攻略点击区域内容

        RecyclerView intent_rv=helper.getView(R.id.item_intent_rv);
        // A new layout manager and adapter are set on each bind, so a recycled row never keeps the
        // goods of the notice it showed before.
        intent_rv.setLayoutManager(new LinearLayoutManager(mContext));
        HousePandectTempItemClickAdapter adapter=new HousePandectTempItemClickAdapter(item.getGoodslist());
        intent_rv.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> onGoodsClick(adapter, adapter1, view, position));


    }
}
