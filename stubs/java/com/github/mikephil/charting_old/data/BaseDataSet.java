// Stand-in for the old MPAndroidChart copy's BaseDataSet: keeps a data set's label, colours, axis
// side, value text style and value/highlight flags.
package com.github.mikephil.charting_old.data;

import android.graphics.Color;
import android.graphics.Typeface;
import com.github.mikephil.charting_old.components.YAxis;
import com.github.mikephil.charting_old.interfaces.datasets.IDataSet;
import java.util.ArrayList;
import java.util.List;

/**
 * The value text colour, typeface, draw-values and highlight flags are only stored in this stub;
 * MPAndroidChart also has getters for them, such as isDrawValuesEnabled, which this stub lacks.
 */
public abstract class BaseDataSet<T extends Entry> implements IDataSet<T> {

    protected List<Integer> mColors = new ArrayList<>();
    private final String mLabel;
    protected YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;
    private int mValueTextColor = Color.BLACK;
    private Typeface mValueTypeface;
    protected boolean mDrawValues = true;
    protected boolean mHighlightEnabled = true;

    public BaseDataSet(String label) {
        mLabel = label;
        mColors.add(Color.rgb(140, 234, 255));
    }

    public String getLabel() {
        return mLabel;
    }

    @Override
    public int getColor() {
        return mColors.get(0);
    }

    public List<Integer> getColors() {
        return mColors;
    }

    public void setColor(int color) {
        mColors.clear();
        mColors.add(color);
    }

    public void setColors(int[] colors) {
        mColors.clear();
        for (int color : colors) {
            mColors.add(color);
        }
    }

    public void setColors(List<Integer> colors) {
        mColors = colors;
    }

    @Override
    public YAxis.AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
        mAxisDependency = dependency;
    }

    public void setValueTextColor(int color) {
        mValueTextColor = color;
    }

    public void setValueTypeface(Typeface typeface) {
        mValueTypeface = typeface;
    }

    @Override
    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    @Override
    public void setHighlightEnabled(boolean enabled) {
        mHighlightEnabled = enabled;
    }
}
