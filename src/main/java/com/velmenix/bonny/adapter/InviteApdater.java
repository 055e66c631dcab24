/*
 * Lists invited friends with name, join date, head image and earnings. The date is the creation
 * time passed to DateUtils with the pattern yyyy-MM-dd. Whether the price is empty decides both
 * the invite-type label and how the earnings column reads.
 */
package com.velmenix.bonny.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmenix.bonny.R;
import com.velmenix.bonny.bean.InviteBean;
import com.velmenix.bonny.net.imageloder.ImageLoader;
import com.velmenix.bonny.util.DateUtils;
import com.velmenix.bonny.util.ResourceUtils;

import java.util.List;

/**
 * @explain 账户  邀请列表
 */
public class InviteApdater extends BaseQuickAdapter<InviteBean.DataBean.UserlistBean,BaseViewHolder> {

    public InviteApdater(@Nullable List<InviteBean.DataBean.UserlistBean> data) {
        super(R.layout.invite_friend_item_layout,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteBean.DataBean.UserlistBean item) {
        helper.setText(R.id.invite_title,item.getRealname());//名字
        helper.setText(R.id.invite_time,DateUtils.formatMillis(item.getCtime(),"yyyy-MM-dd"));

        //收益
        TextView invite_price=helper.getView(R.id.invite_price);
        String price=item.getPrice();
        // An empty or null price means no order yet: the type reads as an accepted invite, and the
        // earnings column shows the no-order text in color_222222. A price such as 12.00 is shown
        // as given in color_D0A25B under the ordered label.
        if(TextUtils.isEmpty(price)) {

            helper.setText(R.id.invite_type,R.string.accept_invite_text);//这边的收益 记为邀请方式
            invite_price.setText(R.string.no_down_order_text);
            invite_price.setTextColor(ResourceUtils.getColor(R.color.color_222222));
        }else{
            helper.setText(R.id.invite_type,R.string.base_down_order_text);//这边的收益 记为邀请方式
            invite_price.setText(price);
            invite_price.setTextColor(ResourceUtils.getColor(R.color.color_D0A25B));
        }

        //头图
        ImageView iv =helper.getView(R.id.invite_image);
        ImageLoader.loadImage(iv,item.getHead());
    }
}
