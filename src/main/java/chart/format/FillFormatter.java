package chart.format;

import chartprovider.ChartHandler;

import chartdataset.Entry2;

/**
 * Computes the position at which a chart's fill area is bounded.
 *
 */
public interface FillFormatter {

    /**
     * Returns the vertical (y-axis) position where the fill area should end.
     */
    float getFillPosition(Entry2 dataSet, ChartHandler dataProvider);

}
