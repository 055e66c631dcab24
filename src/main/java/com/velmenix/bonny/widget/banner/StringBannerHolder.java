/*
 * Banner holder that shows each page as an image loaded from the data string, stretched to fill
 * the view. createView must run before updateUI, because updateUI loads into the view that
 * createView stores.
 */
package com.velmenix.bonny.widget.banner;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.velmenix.bonny.net.imageloder.ImageLoader;

public class StringBannerHolder implements Holder<String> {

    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }

    @Override
    public void updateUI(Context context, int position, String data) {
        ImageLoader.loadImageWithDefault(imageView,data);
    }

}
