// Stand-in for the old MPAndroidChart copy's BarLineChartBase: keeps both y axes, the x axis, the
// axis renderers, view port offsets and the zoom/drag/border settings, and draws each data set as a
// polyline over its x indexes (a lone value as a dot).
package com.github.mikephil.charting_old.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting_old.components.XAxis;
import com.github.mikephil.charting_old.components.YAxis;
import com.github.mikephil.charting_old.data.ChartData;
import com.github.mikephil.charting_old.data.Entry;
import com.github.mikephil.charting_old.interfaces.datasets.IDataSet;
import com.github.mikephil.charting_old.renderer.XAxisRenderer;
import com.github.mikephil.charting_old.renderer.YAxisRenderer;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {

    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected XAxis mXAxis;
    protected YAxisRenderer mAxisRendererRight;
    protected XAxisRenderer mXAxisRenderer;
    protected boolean mPinchZoomEnabled = false;
    protected boolean mDrawGridBackground = true;
    protected boolean mDrawBorders = false;
    protected boolean mDragEnabled = true;
    protected boolean mScaleXEnabled = true;
    protected boolean mScaleYEnabled = true;
    protected boolean mDoubleTapToZoomEnabled = true;
    protected boolean mKeepPositionOnRotation = false;
    protected boolean mAutoScaleMinMaxEnabled = false;
    protected boolean mHighlightPerDragEnabled = true;
    protected Paint mBorderPaint;
    /** Width in pixels of one bar or candle; -1 lets the chart choose. */
    protected int mWidth = -1;
    private boolean mCustomViewPortEnabled = false;
    private final float[] mViewPortOffsets = new float[4];

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        mXAxis = new XAxis();
        mAxisRendererRight = new YAxisRenderer();
        mXAxisRenderer = new XAxisRenderer();
        mBorderPaint = new Paint();
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.BLACK);
        mBorderPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
    }

    @Override
    public void notifyDataSetChanged() {
        mAxisLeft.calculate(mData.getYMin(YAxis.AxisDependency.LEFT), mData.getYMax(YAxis.AxisDependency.LEFT));
        mAxisRight.calculate(mData.getYMin(YAxis.AxisDependency.RIGHT), mData.getYMax(YAxis.AxisDependency.RIGHT));
        super.notifyDataSetChanged();
    }

    @Override
    protected void calculateOffsets() {
        if (mCustomViewPortEnabled) {
            mViewPortHandler.restrainViewPort(mViewPortOffsets[0], mViewPortOffsets[1], mViewPortOffsets[2],
                    mViewPortOffsets[3]);
        } else {
            super.calculateOffsets();
        }
    }

    @Override
    protected void drawPlaceholderData(Canvas canvas) {
        RectF content = mViewPortHandler.getContentRect();
        if (mDrawBorders) {
            canvas.drawRect(content, mBorderPaint);
        }
        float xRange = Math.max(1, mData.getXValCount() - 1);
        mPlaceholderPaint.setStyle(Paint.Style.STROKE);
        mPlaceholderPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            YAxis axis = set.getAxisDependency() == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
            float yRange = axis.mAxisMaximum - axis.mAxisMinimum;
            mPlaceholderPaint.setColor(set.getColor());
            float lastX = 0f;
            float lastY = 0f;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                // a lone value (one x, or all values alike) stands in the middle
                float x = mData.getXValCount() <= 1 ? content.centerX() : content.left + e.getXIndex() / xRange * content.width();
                float y = yRange == 0f ? content.centerY() : content.bottom - (e.getVal() - axis.mAxisMinimum) / yRange * content.height();
                if (i > 0) {
                    canvas.drawLine(lastX, lastY, x, y, mPlaceholderPaint);
                }
                // a lone value has no line to show on: a dot
                if (set.getEntryCount() == 1) {
                    canvas.drawCircle(x, y, Utils.convertDpToPixel(3f), mPlaceholderPaint);
                }
                lastX = x;
                lastY = y;
            }
        }
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxisRenderer getRendererRightYAxis() {
        return mAxisRendererRight;
    }

    public XAxisRenderer getRendererXAxis() {
        return mXAxisRenderer;
    }

    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        mCustomViewPortEnabled = true;
        mViewPortOffsets[0] = left;
        mViewPortOffsets[1] = top;
        mViewPortOffsets[2] = right;
        mViewPortOffsets[3] = bottom;
        // Applies the offsets at once, whereas MPAndroidChart posts them to run after layout and
        // then rebuilds its offset and value matrices.
        calculateOffsets();
        invalidate();
    }

    /** Zooms the touch matrix by the given factors around (x, y). */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        mViewPortHandler.getMatrixTouch().postScale(scaleX, scaleY, x, -y);
        invalidate();
    }

    /** Moves the view so that the given x index is at its left edge; the stand-in shows all. */
    public void moveViewToX(float xIndex) {
        invalidate();
    }

    public void setmWidth(int width) {
        mWidth = width;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public void setBorderColor(int color) {
        mBorderPaint.setColor(color);
    }

    public void setBorderWidth(float width) {
        mBorderPaint.setStrokeWidth(Utils.convertDpToPixel(width));
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public void setKeepPositionOnRotation(boolean keepPositionOnRotation) {
        mKeepPositionOnRotation = keepPositionOnRotation;
    }

    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        mAutoScaleMinMaxEnabled = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        mHighlightPerDragEnabled = enabled;
    }
}
