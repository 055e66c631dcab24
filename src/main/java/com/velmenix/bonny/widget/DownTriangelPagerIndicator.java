/*
 * Pager indicator view for MagicIndicator's CommonNavigator that draws a line across its full
 * width and a triangle marker that slides between tab centres while the pager scrolls. The
 * navigator supplies tab bounds through setPositionData; each onPageScrolled turns the current and
 * next tab bounds into triangleCenterX and invalidates, and onDraw paints line and marker at that
 * x. With reverse set, the line is raised by triangleHeight and the marker becomes a strip above
 * it with a downward notch. Setters only store values and do not invalidate.
 */
package com.velmenix.bonny.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.velmenix.bonny.util.DensityUtils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;

import java.util.List;

public class DownTriangelPagerIndicator extends View implements IPagerIndicator {
    private Paint paint;
    private Path path;
    private int triangleWidth;
    private int triangleHeight;
    private List<PositionData> positionDataList;
    private Interpolator interpolator;
    /**
     * Stays 0 until the first onPageScrolled with non-empty position data, so the marker first
     * draws at the left edge.
     */
    private float triangleCenterX;
    private float yOffset;
    /**
     * Starts at 0, a fully transparent color, so nothing shows until setLineColor is called.
     */
    private int lineColor;
    private boolean reverse;

    public DownTriangelPagerIndicator(Context context) {
        super(context);
        this.path = new Path();
        this.interpolator = new LinearInterpolator();
        this.initPaint(context);
    }

    private void initPaint(Context context) {
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setStyle(Paint.Style.FILL);
        this.triangleWidth = DensityUtils.dpToPx(8.0f);
        this.triangleHeight = DensityUtils.dpToPx(6.0f);
    }

    @Override
    public void setPositionData(List<PositionData> dataList) {
        this.positionDataList = dataList;
    }

    public boolean isReverse() {
        return this.reverse;
    }

    public int getLineColor() {
        return this.lineColor;
    }

    public Interpolator getStartInterpolator() {
        return this.interpolator;
    }

    public int getTriangleHeight() {
        return this.triangleHeight;
    }

    public int getTriangleWidth() {
        return this.triangleWidth;
    }

    public float getYOffset() {
        return this.yOffset;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Line and marker share one paint, so both take lineColor.
        this.paint.setColor(this.lineColor);
        if (this.reverse) {
            // Start and end share one y, so the baseline is drawn as a hairline.
            canvas.drawLine(0.0F, (float) this.getHeight() - this.yOffset - (float) this.triangleHeight, (float) this.getWidth(), (float) this.getHeight() - this.yOffset - (float) this.triangleHeight, this.paint);
        } else {
            canvas.drawLine(0.0F, (float) this.getHeight() - this.yOffset, (float) this.getWidth(), (float) this.getHeight() - this.yOffset, this.paint);
        }

        this.path.reset();
        if (this.reverse) {
            // The outline starts 5 px above the raised line at the left end, drops to it, follows
            // it to the notch, dips to the apex at view height minus yOffset, climbs back, runs
            // right and rises 5 px; close() joins the two top corners into a filled band. The
            // notch's half-width is triangleHeight / 2 in integer division, not triangleWidth / 2.
            this.path.moveTo(this.triangleCenterX - (float) (this.triangleHeight / 2) - (float) this.triangleHeight * 2.0F, (float) this.getHeight() - this.yOffset - (float) this.triangleHeight - 5.0F);
            this.path.lineTo(this.triangleCenterX - (float) this.triangleHeight * 2.0F - (float) (this.triangleHeight / 2), (float) this.getHeight() - this.yOffset - (float) this.triangleHeight);
            this.path.lineTo(this.triangleCenterX - (float) (this.triangleHeight / 2), (float) this.getHeight() - this.yOffset - (float) this.triangleHeight);
            this.path.lineTo(this.triangleCenterX, (float) this.getHeight() - this.yOffset);
            this.path.lineTo(this.triangleCenterX + (float) (this.triangleHeight / 2), (float) this.getHeight() - this.yOffset - (float) this.triangleHeight);
            this.path.lineTo(this.triangleCenterX + (float) (this.triangleWidth / 2) + (float) this.triangleHeight * 2.0F, (float) this.getHeight() - this.yOffset - (float) this.triangleHeight);
            this.path.lineTo(this.triangleCenterX + (float) (this.triangleWidth / 2) + (float) this.triangleHeight * 2.0F, (float) this.getHeight() - this.yOffset - (float) this.triangleHeight - 5.0F);
        } else {
            // The triangle points up: its base lies on the line and its apex sits triangleHeight
            // above. With view height 40, yOffset 0, triangleWidth 24, triangleHeight 18 and
            // centre 100, the points are (88,40), (100,22) and (112,40).
            this.path.moveTo(this.triangleCenterX - (float) (this.triangleWidth / 2), (float) this.getHeight() - this.yOffset);
            this.path.lineTo(this.triangleCenterX, (float) this.getHeight() - (float) this.triangleHeight - this.yOffset);
            this.path.lineTo(this.triangleCenterX + (float) (this.triangleWidth / 2), (float) this.getHeight() - this.yOffset);
        }

        this.path.close();
        canvas.drawPath(this.path, this.paint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // With null or empty position data the call does nothing and the marker keeps its last
        // position.
        if (this.positionDataList != null && !this.positionDataList.isEmpty()) {
            PositionData current = FragmentContainerHelper.getImitativePositionData(this.positionDataList, position);
            PositionData next = FragmentContainerHelper.getImitativePositionData(this.positionDataList, position + 1);
            // Each x is a tab's horizontal centre, halved in integer division. Tabs spanning 0 to
            // 100 and 100 to 220 give 50 and 160; at positionOffset 0.5 with the linear default
            // the marker sits at 50 + 110 × 0.5 = 105.
            float leftX = (float)(current.left + (current.right - current.left) / 2);
            float leftNextX = (float)(next.left + (next.right - next.left) / 2);
            this.triangleCenterX = leftX + (leftNextX - leftX) * this.interpolator.getInterpolation(positionOffset);
            this.invalidate();
        }
    }

    /**
     * Marker position comes only from onPageScrolled; selection and scroll state changes are
     * ignored.
     */
    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    public void setReverse(boolean reverse) {
        this.reverse = reverse;
    }

    /**
     * A null interpolator falls back to linear, so onPageScrolled never calls through null.
     */
    public void setStartInterpolator(Interpolator startInterpolator) {
        this.interpolator = startInterpolator;
        if (this.interpolator == null) {
            this.interpolator = new LinearInterpolator();
        }
    }

    public void setTriangleHeight(int triangleHeight) {
        this.triangleHeight = triangleHeight;
    }

    public void setTriangleWidth(int triangleWidth) {
        this.triangleWidth = triangleWidth;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }
}
