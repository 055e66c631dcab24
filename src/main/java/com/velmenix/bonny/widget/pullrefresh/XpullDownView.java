/*
 * A SpringView pull-to-refresh container whose only addition is setOnRefereshListener, which
 * passes the given OnRefreshListener to SpringView's setListener.
 */
package com.velmenix.bonny.widget.pullrefresh;

import android.content.Context;
import android.util.AttributeSet;

import com.liaoinstan.springview.widget.SpringView;

import listener.OnRefreshListener;

public class XpullDownView extends SpringView {
    /**
     * This is the only constructor, so the view can only be created with attributes, such as from
     * a layout.
     */
    public XpullDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefereshListener(OnRefreshListener listener) {
        super.setListener(listener);
    }
}
