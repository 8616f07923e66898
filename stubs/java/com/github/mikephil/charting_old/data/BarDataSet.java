// Stand-in for the old MPAndroidChart copy's BarDataSet: keeps the bar entries, the space between
// bars and whether bars are drawn filled.
package com.github.mikephil.charting_old.data;

import com.github.mikephil.charting_old.interfaces.datasets.IBarDataSet;
import java.util.List;

public class BarDataSet extends BarLineScatterCandleBubbleDataSet<BarEntry> implements IBarDataSet {

    private float mBarSpace = 0.15f;
    private boolean mDrawFilled = true;

    public BarDataSet(List<BarEntry> yVals, String label) {
        super(yVals, label);
    }

    /** Space between bars in percent of a bar's full width. */
    public void setBarSpacePercent(float percent) {
        mBarSpace = percent / 100f;
    }

    public float getBarSpace() {
        return mBarSpace;
    }

    public void setDrawFilled(boolean filled) {
        mDrawFilled = filled;
    }
}
