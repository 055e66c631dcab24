package com.velmenix.bonny.widget.banner;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.velmenix.bonny.R;

public class LifeItemHolder implements i0.b_2<String>{

    private ImageView imageView;

    @Override
    public View b(Context context) {
        // Inflated without a parent; position and data are ignored, so every page shows the same
        // layout.
        View view = View.inflate(context,R.layout.life_rv_item_layout_item,null);
        return view;
    }

    @Override
    public void a(Context context, int position, String data) {
    }

}
