/*
 * Binds the account's collected items: picture, title, time and a pinned marker. An issettop of
 * "1" shows the stick label on a color_f1f1f1 background. Any other value clears and hides the
 * label and sets a transparent background, so a recycled row always drops a previous row's pinned
 * look.
 */
package com.velmenix.bonny.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmenix.bonny.R;
import com.velmenix.bonny.bean.InfomationListBean;
import com.velmenix.bonny.net.imageloder.ImageLoader;
import com.velmenix.bonny.util.ResourceUtils;

import java.util.List;

/**
 * @explain 账户  收藏
 */
public class InfomationAdapter extends BaseQuickAdapter<InfomationListBean.DataBean,BaseViewHolder> {

    public InfomationAdapter(@Nullable List<InfomationListBean.DataBean> data) {
        super(R.layout.account_collect_item_layout,data);
    }


    @Override
    protected void convert(BaseViewHolder helper, InfomationListBean.DataBean item) {
        //图片
        ImageView mImageView=helper.getView(R.id.collect_image);
        ImageLoader.loadImage(mImageView,item.getPics());

        //标题
        helper.setText(R.id.collect_title,item.getTitle());
        //时间
        helper.setText(R.id.collect_time,item.getCtime());

        //置顶标记
        View collect_layout=(RelativeLayout) helper.getView(R.id.collect_layout);
        if(item.getIssettop().equals("1")){
            helper.setText(R.id.collect_tag,R.string.base_stick_text);
            helper.setVisible(R.id.collect_tag,true);
            collect_layout.setBackgroundColor(ResourceUtils.getColor(R.color.color_f1f1f1));
        }else{
            // setVisible(false) makes the tag INVISIBLE rather than GONE, so it keeps its space in
            // the row while its text is empty.
            helper.setText(R.id.collect_tag,"");
            helper.setVisible(R.id.collect_tag,false);
            collect_layout.setBackgroundColor(ResourceUtils.getColor(R.color.album_Transparent));
        }
    }

}
