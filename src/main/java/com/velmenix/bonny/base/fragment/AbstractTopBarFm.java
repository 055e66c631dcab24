/*
 * Fragment base that puts a top bar and a divider above the window view's content, then lets
 * subclasses set the title and add items on the left or right. Everything runs from
 * onActivityCreated: the parent class first looks up windowView, initTopBar inserts the bar at
 * index 0 and the divider at index 1, and only then does initContent run. Every helper here works
 * through topBar, so none of them may be called before onActivityCreated.
 */
package com.velmenix.bonny.base.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velmenix.bonny.R;
import com.velmenix.bonny.util.ResourceUtils;
import com.velmenix.bonny.widget.bar.TopBarItemView;
import com.velmenix.bonny.widget.bar.TopBarView;

/**
 * 描述: 带有TopBar的Fragment基类
 */
public abstract class AbstractTopBarFm extends AbstractWindowFm {

    /**
     * Null until initTopBar runs; each onActivityCreated call builds a new bar.
     */
    private TopBarView topBar;

    private void initTopBar() {
        topBar = new TopBarView(activity);
        topBar.setId(R.id.base_top_bar_id);

        int height = getResources().getDimensionPixelSize(R.dimen.base_top_bar_height);
        LinearLayout.LayoutParams topBarParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
        topBar.setLayoutParams(topBarParams);
        // Index 0 keeps the bar above any content already in the window view, and the divider goes
        // at index 1, directly below it.
        windowView.addView(topBar, 0);

        View line = new View(activity);
        // The divider takes its height from base_item_height and its color from base_item_color.
        int lineHeight = getResources().getDimensionPixelSize(R.dimen.base_item_height);
        LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, lineHeight);
        line.setLayoutParams(lineParams);
        line.setBackgroundColor(ResourceUtils.getColor(R.color.base_item_color));
        windowView.addView(line, 1);

        // The default back action is installed before initContent, so a subclass that calls
        // setBackListener in initContent makes its call after this one.
        setBackListener(new TopBarView.OnTopBarItemClickListener() {
            @Override
            public void onClick(TopBarItemView view) {
                onBackClick(view);
            }
        });
    }

    /**
     * 顶部栏返回按钮点击
     *
     * @param view
     */
    private void onBackClick(TopBarItemView view) {
        // Finishes the host activity only while the fragment is still added to it.
        if (isAdded()) {
            activity.finish();
        }
    }

    /**
     * 设置标题
     *
     * @param title
     * @param color
     */
    protected void setTitle(String title, int color, float sizePixel) {
        topBar.setTitle(title, color, sizePixel);
    }


    protected void setTopBarVisibility(int visibility) {
        topBar.setVisibility(visibility);
    }

    protected void setTopBarEnabled(boolean enable) {
        topBar.setItemsEnabled(enable);
    }

    /**
     * Image items go to the left side, through addViewItem and the bar's addLeftView.
     */
    protected void addImageItem(int imageResId, TopBarView.OnTopBarItemClickListener listener) {
        ImageView imageView = new ImageView(activity);
        imageView.setImageResource(imageResId);
        addViewItem(imageView, listener);
    }

    protected void addViewItem(View view, TopBarView.OnTopBarItemClickListener listener) {
        topBar.addLeftView(view, listener);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initTopBar();
        initContent();
    }

    /**
     * 初始化Fragment主体部分
     */
    protected abstract void initContent();

    /**
     * 设置返回按钮点击事件监听器
     *
     * @param listener
     */
    protected void setBackListener(TopBarView.OnTopBarItemClickListener listener) {
        topBar.setBackListener(listener);
    }


    /**
     * 向右侧添加一个图片
     *
     * @param imageResId
     * @param listener
     */
    protected void addRightImage(int imageResId, TopBarView.OnTopBarItemClickListener listener) {
        ImageView imageView = new ImageView(activity);
        imageView.setImageResource(imageResId);
        topBar.addRightView(imageView, listener);
    }

    protected void addRightText(int left, String name, TopBarView.OnTopBarItemClickListener listener) {

        // Returns without adding anything when the resource id yields no drawable.
        Drawable drawable = ResourceUtils.getDrawable(left);
        if (drawable == null) {
            return;
        }
        // setCompoundDrawables draws with the drawable's current bounds, so they are set to its
        // minimum size first; with empty bounds the icon would not be drawn.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        TextView textView = new TextView(activity);
        textView.setTextColor(Color.BLACK);
        // The text is black and sized in pixels from R.dimen.delsk_15dp, and the icon sits on its
        // left with a gap of R.dimen.delsk_10dp.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.delsk_15dp));
        textView.setText(name);
        textView.setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.delsk_10dp));
        textView.setCompoundDrawables(drawable, null, null, null);
        topBar.addRightView(textView, listener);
    }


    /**
     * 像右侧添加一个View
     *
     * @param view
     * @param listener
     */
    protected void addRightView(View view, TopBarView.OnTopBarItemClickListener listener) {
        topBar.addRightView(view, listener);
    }

    /**
     * Unlike addViewItem, text items are added on the right side.
     */
    protected void addTextItem(String text, int color, float sizePixel, TopBarView.OnTopBarItemClickListener listener) {
        TextView textView = new TextView(activity);
        textView.setTextColor(color);
        // The value is read in pixels, as the parameter name says.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePixel);
        textView.setText(text);
        topBar.addRightView(textView, listener);
    }

    protected void removeTopBarView(View view) {
        topBar.removeItemView(view);
    }

    /**
     * 隐藏所有item,不隐藏顶部横栏
     */
    protected void hideTopBarItems() {
        topBar.setItemsVisible(false);
    }

    protected void setDefaultTitle(String title) {
        // Passes the color from R.color.color_333333 and the pixel size from
        // base_title_bar_text_size through setTitle.
        setTitle(title, ResourceUtils.getColor(R.color.color_333333), getResources().getDimension(R.dimen.base_title_bar_text_size));
    }
}
