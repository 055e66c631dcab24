/*
 * Banner holder that inflates a fixed item layout for each page; updateUI leaves the inflated view
 * as it is and does not read the string.
 */
package com.velmenix.bonny.widget.banner;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.velmenix.bonny.R;

public class LifeItemHolder implements Holder<String>{

    private ImageView imageView;

    @Override
    public View createView(Context context) {
        return View.inflate(context,R.layout.life_rv_item_layout_item,null);
    }

    @Override
    public void updateUI(Context context, int position, String data) {
    }

}
