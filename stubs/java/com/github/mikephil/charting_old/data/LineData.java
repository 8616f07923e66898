// Stand-in for the old MPAndroidChart copy's LineData: x labels and line data sets.
package com.github.mikephil.charting_old.data;

import com.github.mikephil.charting_old.interfaces.datasets.ILineDataSet;
import java.util.List;

public class LineData extends ChartData<ILineDataSet> {

    public LineData(List<String> xVals, ILineDataSet dataSet) {
        super(xVals, listOf(dataSet));
    }
}
