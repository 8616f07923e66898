// Stand-in for MPAndroidChart's Transformer: maps values to pixels linearly from the value ranges
// the chart hands it onto the content area of the ViewPortHandler.
package com.github.mikephil.charting.utils;

import com.github.mikephil.charting.data.BubbleEntry;
import com.github.mikephil.charting.interfaces.datasets.IBubbleDataSet;

public class Transformer {

    protected final ViewPortHandler mViewPortHandler;
    private float xMin;
    private float xRange = 1f;
    private float yMin;
    private float yRange = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        xMin = xChartMin;
        // A zero range becomes 1 here, whereas MPAndroidChart sets an infinite scale to 0, so its
        // points collapse onto the content's left or bottom edge.
        xRange = deltaX == 0f ? 1f : deltaX;
        yMin = yChartMin;
        yRange = deltaY == 0f ? 1f : deltaY;
    }

    public void pointValuesToPixel(float[] pts) {
        // Ignores zoom and pan, which MPAndroidChart applies through its touch matrix.
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = mViewPortHandler.contentLeft() + (pts[i] - xMin) / xRange * mViewPortHandler.contentWidth();
            pts[i + 1] = mViewPortHandler.contentBottom() - (pts[i + 1] - yMin) / yRange * mViewPortHandler.contentHeight();
        }
    }

    public MPPointF getPixelForValues(float x, float y) {
        float[] pts = {x, y};
        pointValuesToPixel(pts);
        return MPPointF.getInstance(pts[0], pts[1]);
    }

    public float[] generateTransformedValuesBubble(IBubbleDataSet data, float phaseY, int from, int to) {
        int count = Math.max(0, to - from + 1);
        float[] values = new float[count * 2];
        for (int j = 0; j < count; j++) {
            BubbleEntry e = data.getEntryForIndex(j + from);
            values[j * 2] = e.getX();
            values[j * 2 + 1] = e.getY() * phaseY;
        }
        pointValuesToPixel(values);
        return values;
    }
}
