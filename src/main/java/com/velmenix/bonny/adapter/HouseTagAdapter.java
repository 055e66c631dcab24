/*
 * Displays a house's label strings as chips in a FlowLayout, with one TextView inflated from the
 * house tag layout per label. SelectHouseAdapter creates one of these per house row from that
 * house's labels.
 */
package com.velmenix.bonny.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.velmenix.bonny.R;
import com.velmenix.bonny.util.TextSpanUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class HouseTagAdapter extends TagAdapter<String> {

    public HouseTagAdapter(List<String> datas) {
        super(datas);
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {


        TextView tv = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.house_tag_item_layout,
                parent, false);

        // A blank label keeps its slot in the adapter, but its chip is GONE, so it takes no space.
        if (!TextSpanUtils.isBlank(s)) {
            tv.setText(s);
        } else {
            tv.setVisibility(View.GONE);
        }

        tv.setText(s);
        return tv;
    }
}
