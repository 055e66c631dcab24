package com.yarolegovich.discretescrollview.transform;

import android.view.View;

/**
 * Stand-in for DiscreteScrollView's Pivot: puts a view's pivot in its middle on one axis
 * (Pivot.X.CENTER.create() or Pivot.Y.CENTER.create()).
 */
public class Pivot {
    private final boolean xAxis;

    private Pivot(boolean xAxis) {
        this.xAxis = xAxis;
    }

    public void setOn(View view) {
        if (xAxis) {
            view.setPivotX(view.getWidth() * 0.5f);
        } else {
            view.setPivotY(view.getHeight() * 0.5f);
        }
    }

    /**
     * Only CENTER here; the library also has LEFT and RIGHT.
     */
    public enum X {
        CENTER;

        public Pivot create() {
            return new Pivot(true);
        }
    }

    public enum Y {
        CENTER;

        public Pivot create() {
            return new Pivot(false);
        }
    }
}
