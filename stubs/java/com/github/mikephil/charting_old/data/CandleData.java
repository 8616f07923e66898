// Stand-in for the old MPAndroidChart copy's CandleData: x labels and candle data sets.
package com.github.mikephil.charting_old.data;

import com.github.mikephil.charting_old.interfaces.datasets.ICandleDataSet;
import java.util.List;

public class CandleData extends ChartData<ICandleDataSet> {

    public CandleData(List<String> xVals, ICandleDataSet dataSet) {
        super(xVals, listOf(dataSet));
    }
}
