/*
 * Shows each string as a chip inflated from the theme fillet tag layout in a FlowLayout. inflate
 * gets the parent for layout params but attachToRoot false, leaving the FlowLayout to add the
 * returned view.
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

public class FilletTagAdapter extends TagAdapter<String> {

    public FilletTagAdapter(List<String> datas) {
        super(datas);
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        TextView tv = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.tag_base_theme_fillet_item_layout,
                parent, false);

        // Blank text hides the chip with GONE instead of removing it from the list.
        if (!TextSpanUtils.isBlank(s)) {
            tv.setText(s);
        } else {
            tv.setVisibility(View.GONE);
        }

        tv.setText(s);

        return tv;
    }
}
