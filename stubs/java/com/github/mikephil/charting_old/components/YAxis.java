// Stand-in for the old MPAndroidChart copy's YAxis: keeps its side, label count and position,
// spacing, width limits and value formatter, and measures the width its labels need.
package com.github.mikephil.charting_old.components;

import android.graphics.Paint;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting_old.formatter.YAxisValueFormatter;

public class YAxis extends AxisBase {

    public enum YAxisLabelPosition {
        OUTSIDE_CHART
    }

    public enum AxisDependency {
        LEFT, RIGHT
    }

    private final AxisDependency mAxisDependency;
    private YAxisLabelPosition mPosition = YAxisLabelPosition.OUTSIDE_CHART;
    private int mLabelCount = 6;
    private boolean mForceLabels = false;
    private float mSpacePercentTop = 10f;
    private float mMinWidth = 0f;
    private boolean mStartAtZero = false;
    protected YAxisValueFormatter mYAxisValueFormatter;

    public YAxis(AxisDependency position) {
        mAxisDependency = position;
    }

    public AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    public void setPosition(YAxisLabelPosition pos) {
        mPosition = pos;
    }

    public void setLabelCount(int count, boolean force) {
        mLabelCount = Math.max(2, Math.min(25, count));
        mForceLabels = force;
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    public void setSpaceTop(float percent) {
        mSpacePercentTop = percent;
    }

    public float getSpaceTop() {
        return mSpacePercentTop;
    }

    public void setMinWidth(float minWidth) {
        mMinWidth = minWidth;
    }

    public void setStartAtZero(boolean startAtZero) {
        mStartAtZero = startAtZero;
        // When the flag is false, any minimum set earlier stays in place, whereas MPAndroidChart
        // resets the minimum to automatic.
        if (startAtZero) {
            setAxisMinValue(0f);
        }
    }

    public void setValueFormatter(YAxisValueFormatter formatter) {
        mYAxisValueFormatter = formatter;
    }

    public YAxisValueFormatter getValueFormatter() {
        return mYAxisValueFormatter;
    }

    public String getFormattedLabel(float value) {
        return mYAxisValueFormatter != null ? mYAxisValueFormatter.getFormattedValue(value, this)
                : String.valueOf(value);
    }

    /** Width in pixels that the widest label (the axis maximum or minimum) and its offsets need. */
    public float getRequiredWidthSpace(Paint p) {
        p.setTextSize(mTextSize);
        // Measures only the formatted maximum and minimum, whereas MPAndroidChart measures the
        // longest of its computed label entries.
        float width = Math.max(Utils.calcTextWidth(p, getFormattedLabel(mAxisMaximum)),
                Utils.calcTextWidth(p, getFormattedLabel(mAxisMinimum))) + mXOffset * 2f;
        return Math.max(mMinWidth, width);
    }
}
