// Stand-in for the old MPAndroidChart copy's IBarDataSet.
package com.github.mikephil.charting_old.interfaces.datasets;

import com.github.mikephil.charting_old.data.BarEntry;

public interface IBarDataSet extends IDataSet<BarEntry> {
}
