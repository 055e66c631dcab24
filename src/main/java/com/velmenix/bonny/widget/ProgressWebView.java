/*
 * JsBridge web view that carries a thin horizontal progress bar as a child view and keeps it
 * pinned to the top of the visible area as the page scrolls.
 */
package com.velmenix.bonny.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.velmenix.bonny.R;
import com.velmenix.bonny.util.ResourceUtils;

/**
 * <p>
 * 带进度条的WebView
 * </p>
 */
public class ProgressWebView extends BridgeWebView {

    /**
     * Public so callers can set its progress and visibility; nothing in this class updates it.
     */
    public ProgressBar progressBar;

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context, null,
                android.R.attr.progressBarStyleHorizontal);
        progressBar.setProgressDrawable(
                ResourceUtils.getDrawable(R.drawable.wallet_webview_seekbar));
        //进度条宽度铺满，高度为6px
        progressBar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 6));
        addView(progressBar);
    }

    /**
     * The bar moves to the scroll offsets l and t, so it stays at the top of the visible page.
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The cast relies on the web view, an AbsoluteLayout, having converted the params set in
        // the constructor into AbsoluteLayout.LayoutParams when the bar was added.
        AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) progressBar.getLayoutParams();
        lp.x = l;
        lp.y = t;
        progressBar.setLayoutParams(lp);
        super.onScrollChanged(l, t, oldl, oldt);
    }
}
