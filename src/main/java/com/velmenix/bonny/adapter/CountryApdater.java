package com.velmenix.bonny.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmenix.bonny.R;
import com.velmenix.bonny.bean.CountryBean;
import com.velmenix.bonny.net.imageloder.ImageLoader;

import java.util.List;

/**
 * Image-only row: just the country picture is bound, with no text.
 */
public class CountryApdater extends BaseQuickAdapter<CountryBean.DataBean.CountryImplBean, BaseViewHolder> {
    public CountryApdater(@Nullable List<CountryBean.DataBean.CountryImplBean> data) {
        super(R.layout.country_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CountryBean.DataBean.CountryImplBean item) {
        ImageLoader.loadImage(((ImageView) helper.getView(R.id.country_item_image)), item.getPic());
    }
}
