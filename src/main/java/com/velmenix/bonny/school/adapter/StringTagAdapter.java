/*
 * Turns each plain string into a grey tag view for a FlowLayout. A blank string still produces a
 * view, but it is set to GONE, so the tags keep the same positions as the list.
 */
package com.velmenix.bonny.school.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.velmenix.bonny.R;
import com.velmenix.bonny.util.TextSpanUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class StringTagAdapter extends TagAdapter<String> {
    public StringTagAdapter(List<String> list) {
        super(list);
    }

    @Override
    public View getView(FlowLayout parent, int position, String rowsBean) {
        // The parent is passed only for layout params; the flow layout attaches the returned view
        // itself.
        TextView textView = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.tag_gray_item_layout, parent, false);
        if (!TextSpanUtils.isBlank(rowsBean)) {
            textView.setText(rowsBean);
        } else {
            textView.setVisibility(View.GONE);
        }
        textView.setText(rowsBean);
        return textView;
    }

}
