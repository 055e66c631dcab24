package com.velmenix.bonny.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmenix.bonny.R;
import com.velmenix.bonny.bean.HouseAgentBean;
import com.velmenix.bonny.util.TextSpanUtils;

import java.util.List;

/**
 * Nested rows inside an agents item. Only the right text is clickable.
 */
public class AgentsSubItemAdapter extends BaseQuickAdapter<HouseAgentBean.DataBean.Sub, BaseViewHolder> {
    public AgentsSubItemAdapter(@Nullable List<HouseAgentBean.DataBean.Sub> data) {
        super(R.layout.agents_sub_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseAgentBean.DataBean.Sub item) {
        helper.addOnClickListener(R.id.sub_item_right_text);

        TextView rightView = helper.getView(R.id.sub_item_right_text);
        // setFlags replaces all paint flags, leaving only the underline.
        rightView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        TextView leftView = helper.getView(R.id.sub_item_left_text);

        String type = item.getType();
        String url = item.getUrl();

        // Blank type with a blank url gives a single "item：value" label. Blank type with a url
        // gives an "item：" label and the value in the underlined right text. A non-blank type
        // shows only the item in the right text.
        if (TextSpanUtils.isBlank(type)){
            leftView.setVisibility(View.VISIBLE);
            if (TextSpanUtils.isBlank(url)){
                rightView.setVisibility(View.GONE);
                leftView.setText(TextSpanUtils.concatAll(item.getItem()
                        , "\uff1a", item.getValue()));
            } else {
                rightView.setVisibility(View.VISIBLE);
                leftView.setText(TextSpanUtils.concatAll(item.getItem()
                        , "\uff1a"));
                rightView.setText(item.getValue());
            }
        } else {
            leftView.setVisibility(View.GONE);
            rightView.setVisibility(View.VISIBLE);
            rightView.setText(item.getItem());
        }
    }
}
