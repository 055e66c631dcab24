/*
 * Turns a spec name's values into clickable tag chips for a FlowLayout, using the same tag item
 * click layout as AddPriceTagAdapter; each value's getN text becomes the chip label.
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

public class SpecValueTagAdapter extends TagAdapter<ProjectDetailBean.DataBean.SpecNameBean.ValueBean> {

    public SpecValueTagAdapter(List<ProjectDetailBean.DataBean.SpecNameBean.ValueBean> datas) {
        super(datas);
    }

    @Override
    public View getView(FlowLayout parent, int position, ProjectDetailBean.DataBean.SpecNameBean.ValueBean s) {

        TextView tv = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.tag_item_click_layout,
                parent, false);

        // Values whose getN text is blank still get a chip, hidden with GONE, so the view count
        // matches the data list.
        if (!TextSpanUtils.isBlank(s.getN())) {
            tv.setText(s.getN());
        } else {
            tv.setVisibility(View.GONE);
        }

        tv.setText(s.getN());
        return tv;
    }
}
