package com.velmenix.bonny.widget.banner;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.velmenix.bonny.net.imageloder.ImageLoader;

/**
 * Banner holder that loads a string image URL into a stretched ImageView.
 */
public class StringBannerHolder implements i0.b_2<String> {

    private ImageView imageView;

    @Override
    public View b(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }

    @Override
    public void a(Context context, int position, String data) {
        ImageLoader.loadImageWithDefault(imageView,data);
    }

}
