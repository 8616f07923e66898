// Stand-in for the old MPAndroidChart copy's BarData: keeps the bar data sets, the forecast data
// sets added beside them and the space between groups.
package com.github.mikephil.charting_old.data;

import com.github.mikephil.charting_old.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting_old.interfaces.datasets.IDataSet;
import java.util.ArrayList;
import java.util.List;

public class BarData extends ChartData<IBarDataSet> {

    private float mGroupSpace = 0.8f;
    private final List<IDataSet<BarEntry>> mForecastDataSets = new ArrayList<>();

    public BarData(List<String> xVals, List<IBarDataSet> dataSets) {
        super(xVals, dataSets);
    }

    public BarData(List<String> xVals, IBarDataSet dataSet) {
        super(xVals, listOf(dataSet));
    }

    /** Space between groups of bars in percent of a bar's width. */
    public void setGroupSpace(float percent) {
        mGroupSpace = percent / 100f;
    }

    public float getGroupSpace() {
        return mGroupSpace;
    }

    public void addForecastDataSets(List<? extends IDataSet<BarEntry>> dataSets) {
        mForecastDataSets.addAll(dataSets);
    }

    public List<IDataSet<BarEntry>> getForecastDataSets() {
        return mForecastDataSets;
    }
}
