package com.velmenix.bonny.widget.banner;

import android.content.Context;
import android.view.View;

/**
 * The banner's page holder: ConvenientBanner makes one holder per page, asks it for the page's
 * view once, then has it show that page's data.
 */
public interface Holder<T> {

    /**
     * Creates the page's view.
     */
    View createView(Context context);

    /**
     * Shows data, the item at position of the banner's list, in the view made by createView.
     */
    void updateUI(Context context, int position, T data);
}
