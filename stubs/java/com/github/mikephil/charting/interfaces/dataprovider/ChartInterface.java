// Stand-in for MPAndroidChart's ChartInterface: what renderers ask a chart.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.ChartData;

public interface ChartInterface {

    ChartData<?> getData();

    int getMaxVisibleCount();
}
