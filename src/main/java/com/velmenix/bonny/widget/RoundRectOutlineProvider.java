/*
 * Gives a view a rounded-rectangle outline with a fixed corner radius, used for clipping or shadow
 * shape.
 */
package com.velmenix.bonny.widget;

import android.graphics.Outline;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.RequiresApi;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class RoundRectOutlineProvider extends ViewOutlineProvider {

    private float radius;

    public RoundRectOutlineProvider(float radius){
        this.radius=radius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        // The outline is built from the view's local origin to its current width and height, so it
        // follows size changes each time the outline is recomputed.
        outline.setRoundRect(new Rect(0,0,view.getWidth(),view.getHeight()),radius);
    }
}
