/*
 * Builds one tag chip per add-price entry for a FlowLayout. The library asks getView for each
 * item, and each call inflates a new TextView from the clickable tag layout and labels it with the
 * entry's name.
 */
package com.velmenix.bonny.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.velmenix.bonny.R;
import com.velmenix.bonny.bean.ProjectDetailBean;
import com.velmenix.bonny.util.TextSpanUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class AddPriceTagAdapter extends TagAdapter<ProjectDetailBean.DataBean.AddPriceBean> {

    public AddPriceTagAdapter(List<ProjectDetailBean.DataBean.AddPriceBean> datas) {
        super(datas);
    }

    @Override
    public View getView(FlowLayout parent, int position, ProjectDetailBean.DataBean.AddPriceBean s) {
        TextView tv = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.tag_item_click_layout,
                parent, false);

        // An entry whose name TextSpanUtils.isBlank reports as blank gets a GONE chip, so it takes
        // no room in the flow.
        if (!TextSpanUtils.isBlank(s.getName())) {
            tv.setText(s.getName());
        } else {
            tv.setVisibility(View.GONE);
        }
        tv.setText(s.getName());
        return tv;
    }
}
