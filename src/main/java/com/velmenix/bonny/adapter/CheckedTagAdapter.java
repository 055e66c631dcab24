/*
 * Renders each string of a list as a solid checked-style tag chip in a FlowLayout; getView
 * inflates a new TextView for every item and shows the string on it.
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

public class CheckedTagAdapter extends TagAdapter<String> {

    public CheckedTagAdapter(List<String> datas) {
        super(datas);
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {


        TextView tv = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.tag_checked_item_solid_layout,
                parent, false);

        // Blank strings produce a GONE chip rather than being dropped, so the chip count still
        // equals the list size.
        if (!TextSpanUtils.isBlank(s)) {
            tv.setText(s);
        } else {
            tv.setVisibility(View.GONE);
        }
        tv.setText(s);

        return tv;
    }
}
