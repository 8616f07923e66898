/*
 * Picks the y value where a data set's fill area stops: zero when the set spans both signs,
 * otherwise a value drawn from the whole chart's data and axis range.
 */
package chart.format;

import chartdata.ChartData2;

import chartprovider.ChartHandler;

import chartdataset.Entry2;

/**
 * Default formatter that calculates the position around which the fill-area is bounded.
 *
 */
public class DefaultFillFormatter implements FillFormatter {

    @Override
    public float getFillPosition(Entry2 dataSet, ChartHandler dataProvider) {
        float fillMin = 0f;
        float chartMaxY = dataProvider.getYChartMax();
        float chartMinY = dataProvider.getYChartMin();

        ChartData2 data = dataProvider.getLineData();

        if (dataSet.getMaxY() > 0 && dataSet.getMinY() < 0)
            fillMin = 0f;
        else {

            float max, min;

            if (data.getMaxY() > 0)
                max = 0f;
            else
                max = chartMaxY;

            if (data.getMinY() < 0)
                min = 0f;
            else
                min = chartMinY;

            // Example: a set with values 5 to 10 takes min; if another set reaches -3, min is 0,
            // otherwise it is the chart's y minimum, e.g. 1.5. All-negative sets use max in the
            // same way.
            fillMin = dataSet.getMinY() >= 0 ? min : max;
        }

        return fillMin;
    }
}
