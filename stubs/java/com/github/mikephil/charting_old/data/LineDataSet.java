// Stand-in for the old MPAndroidChart copy's LineDataSet: keeps the line entries and the circle,
// fill-formatter and mode settings.
package com.github.mikephil.charting_old.data;

import com.github.mikephil.charting_old.formatter.FillFormatter;
import com.github.mikephil.charting_old.interfaces.datasets.ILineDataSet;
import java.util.List;

public class LineDataSet extends LineRadarDataSet<Entry> implements ILineDataSet {

    public enum Mode {
        LINEAR
    }

    private Mode mMode = Mode.LINEAR;
    private int mCircleColor;
    private int mCircleColorHole;
    private float mCircleRadius = 8f;
    private boolean mDrawCircles = true;
    private boolean mDrawCircleHole = true;
    /**
     * Null until setFillFormatter is called, unlike MPAndroidChart, which starts with a default
     * fill formatter.
     */
    private FillFormatter mFillFormatter;

    public LineDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    public void setCircleColor(int color) {
        mCircleColor = color;
    }

    public void setCircleColorHole(int color) {
        mCircleColorHole = color;
    }

    /**
     * Kept as given; MPAndroidChart converts the radius from dp to pixels.
     */
    public void setCircleRadius(float radius) {
        mCircleRadius = radius;
    }

    public void setDrawCircles(boolean enabled) {
        mDrawCircles = enabled;
    }

    public void setDrawCircleHole(boolean enabled) {
        mDrawCircleHole = enabled;
    }

    public void setFillFormatter(FillFormatter formatter) {
        mFillFormatter = formatter;
    }

    public FillFormatter getFillFormatter() {
        return mFillFormatter;
    }
}
