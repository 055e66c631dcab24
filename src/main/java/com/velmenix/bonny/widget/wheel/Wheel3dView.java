package com.velmenix.bonny.widget.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

/**
 * WheelView drawn as a turning drum: rows further from the middle move closer together and are
 * squeezed, as on the face of a cylinder seen from the front.
 */
public class Wheel3dView extends WheelView {

    public Wheel3dView(Context context) {
        super(context);
    }

    public Wheel3dView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Wheel3dView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void drawItem(Canvas canvas, String text, float distance) {
        // The drum's radius is half the view's height, so its front half fills the view.
        float radius = getHeight() / 2f;
        // Before layout the height is 0. Nothing is drawn, which also keeps the division below off
        // zero.
        if (radius <= 0) {
            return;
        }
        // distance is taken as an arc along the drum, so angle is in radians. With radius 200 and
        // distance 100, angle is 0.5.
        double angle = distance / radius;
        // Rows a quarter turn or more from the middle face away and are skipped.
        if (Math.abs(angle) >= Math.PI / 2) {
            return;
        }
        // The row's height on screen. Angle 0.5 on radius 200 gives about 95.9 px instead of 100.
        float projected = (float) (radius * Math.sin(angle));
        canvas.save();
        // Squeezed by cos(angle), about 0.88 at 0.5, around the row's own projected centre so it
        // shrinks in place.
        canvas.scale(1f, (float) Math.cos(angle), getWidth() / 2f, getHeight() / 2f + projected);
        // The parent picks the colour from the projected distance.
        super.drawItem(canvas, text, projected);
        canvas.restore();
    }
}
