package com.liaoinstan.springview.container;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for SpringView's BaseHeader: the view shown above the content while it is pulled, told
 * when a refresh starts and when it ends.
 */
public abstract class BaseHeader {

    public abstract View getView(LayoutInflater inflater, ViewGroup viewGroup);

    public void onStartAnim() {
    }

    public void onFinishAnim() {
    }
}
