/*
 * Finds the WindowView by id in initView and switches it between content, a network error view
 * with a retry listener, and a no-data view. Every helper acts only when the view's class is
 * exactly WindowView; a subclass instance makes them do nothing.
 */
package com.velmenix.bonny.base.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.velmenix.bonny.R;
import com.velmenix.bonny.widget.WindowView;

public abstract class AbstractWindowAct extends AbstractBaseAct {

    protected WindowView windowView;

    @Override
    protected void initView() {
        // The content layout must contain this id; AbstractTopBarAct adds its bar to the view
        // found here.
        windowView = findViewById(R.id.base_window_view_id);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    protected void onWindowShow() {
        if (windowView.getClass() == WindowView.class) {
            windowView.hideChildrenExceptTopBar();
        }
    }

    protected void onWindowHide() {
        if (windowView.getClass() == WindowView.class) {
            windowView.removeNetworkExceptionView();
        }
    }

    protected void hideWindowContent() {
        if (windowView.getClass() == WindowView.class) {
            windowView.removeNoDataView();
        }
    }

    protected void showWindowContent() {
        if (windowView.getClass() == WindowView.class) {
            // Removes the no-data and network error views before showing the children again.
            hideWindowContent();
            onWindowHide();
            windowView.showChildren();
        }
    }


    protected void setWindowListener(WindowView.OnRetryClickListener listener) {
        if (windowView.getClass() == WindowView.class) {
            showWindowContent();
            windowView.showNetworkExceptionView(listener);
        }
    }

    protected void resetWindow() {
        if (windowView.getClass() == WindowView.class) {
            onWindowHide();
            windowView.showNoData();
        }
    }
}
