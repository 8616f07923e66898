// Stand-in for the old MPAndroidChart copy's IDataSet: what the charts read from a data set.
package com.github.mikephil.charting_old.interfaces.datasets;

import com.github.mikephil.charting_old.components.YAxis;
import com.github.mikephil.charting_old.data.Entry;

public interface IDataSet<T extends Entry> {

    int getEntryCount();

    T getEntryForIndex(int index);

    float getYMin();

    float getYMax();

    int getColor();

    YAxis.AxisDependency getAxisDependency();

    void setDrawValues(boolean enabled);

    void setHighlightEnabled(boolean enabled);
}
