/*
 * Adds a top bar and a divider line above the content of the WindowView found by
 * AbstractWindowAct, and offers helpers that build text, image or custom items for the bar's left,
 * right and center slots. The bar is built in initView, after the window view lookup and before
 * initData, while the abstract initTitle is called only once the whole base onCreate has finished.
 * Item clicks reported through the bar-wide listener end in closeActivity, which subclasses may
 * override.
 */
package com.velmenix.bonny.base.activity;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.velmenix.bonny.R;
import com.velmenix.bonny.util.ResourceUtils;
import com.velmenix.bonny.widget.bar.TopBarItemView;
import com.velmenix.bonny.widget.bar.TopBarView;

public abstract class AbstractTopBarAct extends AbstractWindowAct {
    protected TopBarView topBar;
    protected View topBarDivider;

    /**
     * Needs windowView to be set; inserting at indexes 0 and 1 puts the bar first and the divider
     * right under it, ahead of any views from the layout.
     */
    private void initTopBar() {
        topBar = new TopBarView(context);
        topBar.setId(R.id.base_top_bar_id);
        // Bar height comes from base_top_bar_height and the divider height from base_item_height,
        // both resolved to pixels.
        LinearLayout.LayoutParams topBarParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.base_top_bar_height));
        topBar.setLayoutParams(topBarParams);
        windowView.addView(topBar, 0);

        topBarDivider = new View(context);
        LinearLayout.LayoutParams topBarDividerParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.base_item_height));
        topBarDivider.setLayoutParams(topBarDividerParams);
        topBarDivider.setBackgroundColor(ResourceUtils.getColor(R.color.base_item_color));
        windowView.addView(topBarDivider, 1);

        // The handler ignores which item was clicked and always closes the screen through
        // closeActivity.
        setTopBarItemClickListener(this::onTopBarItemClick);
    }

    private void onTopBarItemClick(TopBarItemView item) {
        closeActivity();
    }

    protected void addLeftDrawableText(int resId, String text, TopBarView.OnTopBarItemClickListener onItemClick) {
        Drawable drawable = ResourceUtils.getDrawable(resId);
        // A resource that yields no drawable adds no item at all, not even the text.
        if (drawable == null) {
            return;
        }
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // minimum size first; with empty bounds the icon would not show.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        TextView textView = new TextView(context);
        textView.setTextColor(Color.BLACK);
        // Dimensions come back in pixels, hence the pixel unit for the text size.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.delsk_15dp));
        textView.setText(text);
        textView.setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.delsk_10dp));
        textView.setCompoundDrawables(drawable, null, null, null);
        topBar.addLeftItem(textView, onItemClick);
    }

    protected void addLeftView(View child, TopBarView.OnTopBarItemClickListener onItemClick) {
        topBar.addLeftItem(child, onItemClick);
    }

    /**
     * 添加左侧自定义颜色文字按钮
     *
     * @param text    文字
     * @param color   文字颜色
     * @param onClick 点击事件
     */
    protected void addLeftColoredText(String text, int color,
                                      TopBarView.OnTopBarItemClickListener onClick) {
        TextView textView = new TextView(context);
        textView.setTextColor(color);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.delsk_15dp));
        textView.setText(text);
        topBar.addLeftItem(textView, onClick);
    }

    /**
     * 添加左侧文字按钮
     *
     * @param text    文字
     * @param onClick 点击事件
     */
    protected void addLeftText(String text,
                               TopBarView.OnTopBarItemClickListener onClick) {
        TextView textView = new TextView(context);
        textView.setTextColor(Color.BLACK);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.delsk_15dp));
        textView.setText(text);
        topBar.addLeftItem(textView, onClick);
    }

    /**
     * 添加左侧图片按钮
     *
     * @param imageResId 图片
     * @param onClick    点击事件
     */
    protected void addLeftImage(int imageResId,
                                TopBarView.OnTopBarItemClickListener onClick) {
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(imageResId);
        topBar.addLeftItem(imageView, onClick);
    }

    /**
     * 添加右侧图片按钮
     *
     * @param imageResId 图片
     * @param onClick    点击事件
     */
    protected void addRightImage(int imageResId,
                                 TopBarView.OnTopBarItemClickListener onClick) {
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(imageResId);
        topBar.addRightItem(imageView, onClick);
    }

    protected void addRightView(View child, TopBarView.OnTopBarItemClickListener onItemClick) {
        topBar.addRightItem(child, onItemClick);
    }

    /**
     * size is taken as raw pixels, not sp.
     */
    protected void addRightStyledText(String text, @ColorInt int color, float size,
                                      TopBarView.OnTopBarItemClickListener onClick) {
        TextView textView = new TextView(context);
        textView.setTextColor(color);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        textView.setText(text);
        topBar.addRightItem(textView, onClick);
    }

    /**
     * 添加右侧文字按钮
     *
     * @param text    文字
     * @param onClick 点击事件
     */
    protected void addRightText(String text,
                                TopBarView.OnTopBarItemClickListener onClick) {
        // The 14sp dimension resolves to pixels here, matching the pixel unit used by
        // addRightStyledText.
        addRightStyledText(text, Color.BLACK,
                getResources().getDimension(R.dimen.delsk_14sp), onClick);
    }

    protected void removeItemView(View itemView) {
        topBar.removeItem(itemView);
    }

    /**
     * Default close action; subclasses override it to change what bar clicks do.
     */
    protected void closeActivity() {
        finish();
    }

    protected void removeTopBarDivider() {
        // The field keeps its reference, so calling this again removes nothing further.
        windowView.removeView(topBarDivider);
    }

    /**
     * 设置标题文字
     *
     * @param title 文字
     */
    protected void setTitleText(String title) {
        // Uses black text at the base title size; setTitleStyle allows other colors and pixel
        // sizes.
        setTitleStyle(title, Color.BLACK, getResources().getDimension(R.dimen.base_title_bar_text_size));
    }

    protected void setTitleStyle(String title, @ColorInt int color, float size) {
        topBar.setTitle(title, color, size);
    }

    public void setTopBarTranslucent() {
        Drawable background = topBar.getBackground();
        // mutate gives this view its own drawable state, so the alpha change does not reach other
        // views sharing the same resource; 204 of 255 is about 80% opacity. The bar must already
        // have a background drawable.
        background = background.mutate();
        background.setAlpha(204);
    }

    protected void setTopBarTransparent(boolean transparent) {
        topBar.setTransparent(transparent);
    }

    protected void setTitleVisible(boolean visible) {
        topBar.setTitleVisible(visible);
    }

    protected void setRightVisible(boolean visible) {
        topBar.setRightVisible(visible);
    }

    /**
     * The top bar is built with the window, before initData runs, so that screens may use it there.
     */
    @Override
    protected void initView() {
        // super.initView must come first because it looks up windowView, which initTopBar adds the
        // bar to.
        super.initView();
        initTopBar();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after initData, so titles may depend on values read there.
        initTitle();
    }

    protected void addCenterView(View child, TopBarView.OnTopBarItemClickListener onItemClick) {
        topBar.addCenterItem(child, onItemClick);
    }

    /**
     * Set click event for top bar button.
     */
    protected void setTopBarItemClickListener(TopBarView.OnTopBarItemClickListener onItemClick) {
        // initTopBar calls this with the handler that closes the screen.
        topBar.setItemClickListener(onItemClick);
    }

    /**
     * Subclasses implement this method to initialize top bar.
     */
    protected abstract void initTitle();
}
