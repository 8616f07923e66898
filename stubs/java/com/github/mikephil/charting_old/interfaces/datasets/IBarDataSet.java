// Stand-in for the old MPAndroidChart copy's IBarDataSet.
package com.github.mikephil.charting_old.interfaces.datasets;

import com.github.mikephil.charting_old.data.BarEntry;

public interface IBarDataSet extends IDataSet<BarEntry> {

    /** The part of each bar's x slot left empty, 0 to 1. */
    float getBarSpace();
}
