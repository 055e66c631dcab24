/*
 * Presents the items of one rating score group as tag chips in a FlowLayout, inflating a TextView
 * from the rating tag layout for every item and labelling it with the item's name.
 */
package com.velmenix.bonny.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.velmenix.bonny.R;
import com.velmenix.bonny.bean.RatingBaen;
import com.velmenix.bonny.util.TextSpanUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class RatingTagAdapter extends TagAdapter<RatingBaen.DataBean.ScoreitemBean.ItemBean> {

    public RatingTagAdapter(List<RatingBaen.DataBean.ScoreitemBean.ItemBean> datas) {
        super(datas);
    }

    @Override
    public View getView(FlowLayout parent, int position, RatingBaen.DataBean.ScoreitemBean.ItemBean s) {
        TextView tv = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.rating_tag_item_layout,
                parent, false);

        // Items with a blank name keep a view in the flow, but it is GONE, so the chip is
        // invisible and occupies no width.
        if (!TextSpanUtils.isBlank(s.getName())) {
            tv.setText(s.getName());
        } else {
            tv.setVisibility(View.GONE);
        }

        tv.setText(s.getName());

        return tv;
    }
}
