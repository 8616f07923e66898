// Stand-in for the old MPAndroidChart copy's PieData: slice labels and the one pie data set.
package com.github.mikephil.charting_old.data;

import com.github.mikephil.charting_old.interfaces.datasets.IPieDataSet;

public class PieData extends ChartData<IPieDataSet> {

    public PieData(String[] xVals, IPieDataSet dataSet) {
        super(xVals, listOf(dataSet));
    }
}
