package com.chad.library.adapter.base.loadmore;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x's LoadMoreView: the last row of a list that
 * loads more. A subclass names its layout, the view shown while the next page is loading and the
 * one shown when it failed to load.
 */
public abstract class LoadMoreView {
    /**
     * Unlike the library, this stub has no end-of-data status.
     */
    public static final int STATUS_DEFAULT = 1;
    public static final int STATUS_LOADING = 2;
    public static final int STATUS_FAIL = 3;

    private int status = STATUS_DEFAULT;

    public void setLoadMoreStatus(int status) {
        this.status = status;
    }

    public int getLoadMoreStatus() {
        return status;
    }

    public void convert(BaseViewHolder holder) {
        holder.setGone(getLoadingViewId(), status == STATUS_LOADING);
        holder.setGone(getLoadFailViewId(), status == STATUS_FAIL);
    }

    public abstract @LayoutRes int getLayoutId();

    public abstract @IdRes int getLoadingViewId();

    public abstract @IdRes int getLoadFailViewId();
}
