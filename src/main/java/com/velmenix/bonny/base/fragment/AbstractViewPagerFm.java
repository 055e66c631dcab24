/*
 * Fragment base that calls lazyLoad once, right after the view is created and after the parent's
 * initData has run. needLoad is cleared after the first call and is never set back, so a recreated
 * view does not load again.
 */
package com.velmenix.bonny.base.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Fragment延迟加载类
 */
public abstract class AbstractViewPagerFm extends AbstractBaseFm {

    /**
     * 是否必须加载
     */
    private boolean needLoad = true;
    /**
     * 标志位 ： 标志已经初始化完成
     */
    private boolean viewCreated;

    protected abstract void lazyLoad();

    private void tryLazyLoad() {
        if (viewCreated && needLoad) {
            lazyLoad();
            needLoad = false;
        }
    }

    public int getViewHeight() {
        int height = 0;
        View view = getView();
        if (view != null) {
            // (1 << 30) - 1 is the largest size a MeasureSpec can carry, so AT_MOST lets the view
            // take its full wanted height; without a view, 0 is returned.
            view.measure(View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST));
            height = view.getMeasuredHeight();
        }
        return height;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        tryLazyLoad();
    }
}
