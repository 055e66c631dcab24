/*
 * Sets each banner page's alpha from its scroll offset and hides pages more than one page away.
 */
package com.velmenix.bonny.widget.banner;

import android.view.View;

/**
 * Description: 渐入渐出
 */
public class AlphaInTransformer extends BaseTransformer {
    @Override
    protected void onTransform(View view, float position) {
        view.setAlpha(position < -1f || position > 1f ? 0f : (1f - (Math.abs(1f - position) - 1f)));
    }
}
