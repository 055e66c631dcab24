/*
 * Fragment base that finds the WindowView inside its own view in onActivityCreated and switches it
 * between loading, content, empty and network-error states. Each state method acts only when
 * windowView's runtime class is exactly WindowView, so an instance of a subclass skips them all.
 */
package com.velmenix.bonny.base.fragment;

import android.os.Bundle;
import android.view.View;

import com.velmenix.bonny.R;
import com.velmenix.bonny.widget.WindowView;

public abstract class AbstractWindowFm extends AbstractBaseFm {

    protected WindowView windowView;
    /**
     * Read only when showNetErrorView runs, so it has to be set before that call.
     */
    private WindowView.OnRetryClickListener retryListener;

    /**
     * 显示正在加载
     */

    protected void showLoadingView() {
        if (windowView.getClass() == WindowView.class) {
            windowView.hideChildrenExceptTopBar();
        }
    }

    protected void showEmptyView() {
        if (windowView.getClass() == WindowView.class) {
            windowView.removeNetworkExceptionView();
            windowView.showNoData();
        }
    }

    protected void showErrorView() {
        if (windowView.getClass() == WindowView.class) {
            windowView.removeNoDataView();
        }
    }

    protected void showNetErrorView() {
        if (windowView.getClass() == WindowView.class) {
            // Removes the no-data and network views and shows the children first, so the network
            // view is added on top of the content.
            showContentView();
            windowView.showNetworkExceptionView(retryListener);
        }
    }

    /**
     * 设置重试按钮点击监听器
     *
     * @param listener
     */
    protected void setRetryListener(WindowView.OnRetryClickListener listener) {
        retryListener = listener;
    }

    protected void showContentView() {
        if (windowView.getClass() == WindowView.class) {
            windowView.removeNoDataView();
            windowView.removeNetworkExceptionView();
            windowView.showChildren();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View contentView = getView();
        if (contentView != null) {
            // windowView stays null when the fragment has no view, and every state method needs it
            // set.
            windowView = (WindowView) contentView.findViewById(R.id.base_window_view_id);
        }
    }
}
