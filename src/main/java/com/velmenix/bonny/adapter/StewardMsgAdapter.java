/*
 * Binds steward messages to rows. Time, title and content are set on every bind, and then datatype
 * picks between plain notices and messages with an action button and an unread badge.
 */
package com.velmenix.bonny.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmenix.bonny.R;
import com.velmenix.bonny.bean.StewardMsgBean;

import java.util.List;

public class StewardMsgAdapter extends BaseQuickAdapter<StewardMsgBean.DataBean.MsgListBean, BaseViewHolder> {
    public StewardMsgAdapter(@Nullable List<StewardMsgBean.DataBean.MsgListBean> dataList) {
        super(R.layout.message_steward_item_layout, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, StewardMsgBean.DataBean.MsgListBean item) {
        helper.setText(R.id.message_time, item.getCtime());
        helper.setText(R.id.message_title, item.getTitle());
        helper.setText(R.id.message_content, item.getContent());
        // The badge is reset to invisible first, so a recycled row shows it only when this item
        // sets it again below.
        helper.setVisible(R.id.message_badge, false);

        String s = item.getDatatype();
        // Type "0" hides the button and shows the title only if it is non-empty. Types "1" and "2"
        // show both, plus the badge when isread is "0". Any other type only gets the badge reset.
        switch (s) {
            case "0":
                helper.setVisible(R.id.message_btn, false);
                if (!TextUtils.isEmpty(item.getTitle())) {
                    helper.setGone(R.id.message_title, true);
                } else {
                    helper.setGone(R.id.message_title, false);
                }
                break;
            case "1":
            case "2":
                helper.setGone(R.id.message_title, true);
                helper.setVisible(R.id.message_btn, true);
                if (item.getIsread().equals("0")) {
                    helper.setVisible(R.id.message_badge, true);
                }
                break;
        }
    }
}
