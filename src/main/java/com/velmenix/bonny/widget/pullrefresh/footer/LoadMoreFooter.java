package com.velmenix.bonny.widget.pullrefresh.footer;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.velmenix.bonny.R;

/**
 * The load-more row of the app's paged lists: a progress view while the next page loads, and a
 * prompt to tap and try again when it could not be loaded.
 */
public class LoadMoreFooter extends LoadMoreView {

    /**
     * The loading and fail ids below must name views inside this layout. LoadMoreView shows one of
     * them for each load state.
     */
    @Override
    public int getLayoutId() {
        return R.layout.h_load_more_view_layout;
    }

    @Override
    public int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    public int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }
}
