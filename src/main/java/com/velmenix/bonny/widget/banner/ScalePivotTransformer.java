/*
 * Item transformer for a discrete scroll view. It centers the pivot on each item and narrows the
 * item as it moves away from the center position.
 */
package com.velmenix.bonny.widget.banner;

import android.view.View;

import com.yarolegovich.discretescrollview.transform.Pivot;

public class ScalePivotTransformer implements com.yarolegovich.discretescrollview.transform.DiscreteScrollItemTransformer {
    private Pivot xPivot = Pivot.X.CENTER.create();
    private Pivot yPivot = Pivot.Y.CENTER.create();

    private float baseScale = 0.9f;
    private float scaleRange = 0.1f;
    private float secondaryScale = 0.8f;
    private float secondaryRange = 0.2f;

    @Override
    public void transformItem(View view, float position) {
        xPivot.setOn(view);
        yPivot.setOn(view);
        // Scale between baseScale and 1
        float scale = baseScale + scaleRange * (1 - Math.abs(position));

        // Position 0 gives 0.9 + 0.1 = 1.0, and position ±1 gives 0.9; only the X scale is set, so
        // height is unchanged.
        view.setScaleX(scale);
    }
}
