package com.velmenix.bonny.base.fragment;

import android.os.Bundle;
import android.view.View;

import com.velmenix.bonny.R;
import com.velmenix.bonny.widget.WindowView;

/**
 * Base for fragments whose layout holds a WindowView with the id base_window_view_id.
 */
public abstract class AbstractWindowFm extends AbstractBaseFm {

    protected WindowView windowView;

    /**
     * 显示正在加载
     */

    protected void showLoadingView() {
        // The exact-class check skips the call for any WindowView subclass; a null windowView
        // throws here.
        if (windowView.getClass() == WindowView.class) {
            windowView.hideChildrenExceptTopBar();
        }
    }

    protected void showEmptyView() {
        if (windowView.getClass() == WindowView.class) {
            windowView.removeNetworkExceptionView();
        }
    }

    protected void showErrorView() {
        if (windowView.getClass() == WindowView.class) {
            windowView.removeNoDataView();
        }
    }

    protected void showNetErrorView() {
        if (windowView.getClass() == WindowView.class) {
            windowView.showChildren();
        }
    }

    /**
     * 设置重试按钮点击监听器
     *
     * @param listener
     */
    protected void setRetryListener(WindowView.OnRetryClickListener listener) {
        if (windowView.getClass() == WindowView.class) {
            windowView.showNetworkExceptionView(listener);
        }
    }

    protected void showContentView() {
        if (windowView.getClass() == WindowView.class) {
            windowView.showNoData();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View contentView = getView();
        if (contentView != null) {
            // Left null when there is no view; every helper above then throws.
            windowView = (WindowView) contentView.findViewById(R.id.base_window_view_id);
        }
    }
}
