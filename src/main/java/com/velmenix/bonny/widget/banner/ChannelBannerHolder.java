package com.velmenix.bonny.widget.banner;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.velmenix.bonny.bean.HomePageBeanTemp;
import com.velmenix.bonny.net.imageloder.ImageLoader;

/**
 * Banner holder showing a channel's picture full-bleed in an ImageView.
 */
public class ChannelBannerHolder implements i0.b_2<HomePageBeanTemp.DataBean.ChannlBean>{

    private ImageView imageView;

    @Override
    public View b(Context context) {
        // The image view from b is reused by a, so b must be called before a.
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }

    @Override
    public void a(Context context, int position, HomePageBeanTemp.DataBean.ChannlBean data) {
        ImageLoader.loadImageWithDefault(imageView,data.getPic());
    }
}
