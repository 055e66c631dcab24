package com.velmenix.bonny.widget.banner;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.velmenix.bonny.bean.HomePageBeanTemp;
import com.velmenix.bonny.net.imageloder.ImageLoader;

/**
 * Banner holder showing a channel's picture full-bleed in an ImageView.
 */
public class ChannelBannerHolder implements Holder<HomePageBeanTemp.DataBean.ChannlBean>{

    private ImageView imageView;

    @Override
    public View createView(Context context) {
        // The image view from createView is reused by updateUI, so createView must be called before
        // updateUI.
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }

    @Override
    public void updateUI(Context context, int position, HomePageBeanTemp.DataBean.ChannlBean data) {
        ImageLoader.loadImageWithDefault(imageView,data.getPic());
    }
}
