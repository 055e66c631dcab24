/*
 * Builds one tag view per city bean for a FlowLayout, showing the city's name. A tag whose name is
 * blank is set to GONE so it takes no space.
 */
package com.velmenix.bonny.school.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.velmenix.bonny.R;
import com.velmenix.bonny.school.bean.SchoolBean;
import com.velmenix.bonny.util.TextSpanUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class CityTagAdapter extends TagAdapter<SchoolBean.DataBean.CityBean> {
    public CityTagAdapter(List<SchoolBean.DataBean.CityBean> list) {
        super(list);
    }

    @Override
    public View getView(FlowLayout parent, int position, SchoolBean.DataBean.CityBean rowsBean) {
        // The parent is passed so the item's layout params resolve, but attachToRoot is false
        // because the flow layout adds the returned view itself.
        TextView textView = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.tag_filtrate_item_click_layout, parent, false);
        if (!TextSpanUtils.isBlank(rowsBean.getName())) {
            textView.setText(rowsBean.getName());
        } else {
            textView.setVisibility(View.GONE);
        }
        textView.setText(rowsBean.getName());
        return textView;
    }


}
