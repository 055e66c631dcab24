/*
 * Binds a list of houses into cards through BaseQuickAdapter. convert fills each row with the
 * estate check text, the house name, an optional not-usable hint, label chips built by
 * HouseTagAdapter, an availability-dependent background and the house picture. Arrow taps go to
 * the adapter's child-click listener.
 */
package com.velmenix.bonny.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velmenix.bonny.R;
import com.velmenix.bonny.bean.MyHouseBean;
import com.velmenix.bonny.net.imageloder.ImageLoader;
import com.velmenix.bonny.util.ResourceUtils;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class SelectHouseAdapter extends BaseQuickAdapter<MyHouseBean.DataBean, BaseViewHolder> {


    public SelectHouseAdapter(@Nullable List<MyHouseBean.DataBean> dataList) {
        super(R.layout.house_item_layout, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyHouseBean.DataBean item) {
        // Registering the arrow id makes taps on it reach the OnItemChildClickListener set on this
        // adapter, together with the row position.
        helper.addOnClickListener(R.id.house_item_arrow);

        TextView textView = helper.getView(R.id.house_item_estate);
        textView.setText(item.getCheck());

        helper.setText(R.id.house_item_name, item.getHousename());


        // In BaseViewHolder, setGone(id, true) makes the view visible, so the hint shows only for
        // houses flagged showHint.
        if (item.isShowHint()) {
            helper.setGone(R.id.house_item_hint, true);
            helper.setText(R.id.house_item_hint, R.string.house_not_usable_text);
        } else {
            helper.setGone(R.id.house_item_hint, false);
        }

        TagFlowLayout mFlowLayout = helper.getView(R.id.house_item_taglayout);
        // A new HouseTagAdapter is set on every bind, so a recycled row shows this house's labels.
        HouseTagAdapter houseTagAdapter = new HouseTagAdapter(item.getLabels());
        mFlowLayout.setAdapter(houseTagAdapter);

        CardView cardLayout = helper.getView(R.id.cardlayout);
        Drawable shapeDrawable = ResourceUtils.getDrawable(R.drawable.layout_bg_shape);
        Drawable unSshapeDrawable = ResourceUtils.getDrawable(R.drawable.layout_bg_un_shape);
        // Available houses get the normal card shape and the rest get the alternate one. Both
        // drawables are fetched on each bind.
        if (item.isAvailable()) {
            cardLayout.setBackground(shapeDrawable);
        } else {
            cardLayout.setBackground(unSshapeDrawable);
        }

        ImageView image = helper.getView(R.id.house_item_image);
        ImageLoader.loadImage(image, item.getPic());

    }

}
