/*
 * Builds selectable key-city price chips for a TagFlowLayout. getView shows each entry as its name
 * plus price, and setSelected lets each bean's select flag decide which chips start checked.
 */
package com.velmenix.bonny.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.velmenix.bonny.R;
import com.velmenix.bonny.bean.KeyLocationBean;
import com.velmenix.bonny.util.TextSpanUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class KeyCityPriceTagAdapter extends TagAdapter<KeyLocationBean.DataBean.KeycitypriceBean> {

    public KeyCityPriceTagAdapter(List<KeyLocationBean.DataBean.KeycitypriceBean> datas) {
        super(datas);
    }

    @Override
    public View getView(FlowLayout parent, int position, KeyLocationBean.DataBean.KeycitypriceBean s) {
        TextView tv = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.key_tag_item_click_layout,
                parent, false);

        // Only the name decides visibility: a blank name hides the chip even if a price is
        // present.
        if (!TextSpanUtils.isBlank(s.getName())) {
            tv.setVisibility(View.VISIBLE);
        } else {
            tv.setVisibility(View.GONE);
        }
        // Two spaces separate the name from the yen-prefixed price; a name "A" with price "120"
        // reads "A  ¥120".
        tv.setText(String.format("%s  ¥%s", s.getName(), s.getPrice()));
        return tv;
    }

    // The initial selection follows the bean's own flag
    @Override
    public boolean setSelected(int position, KeyLocationBean.DataBean.KeycitypriceBean s) {
        return s.isSelect();
    }
}
