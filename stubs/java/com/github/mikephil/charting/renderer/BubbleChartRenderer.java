// Stand-in for MPAndroidChart's BubbleChartRenderer: draws each bubble data set entry as a plain
// circle of the entry's size; values and highlights are left to subclasses.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BubbleData;
import com.github.mikephil.charting.data.BubbleEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BubbleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBubbleDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BubbleChartRenderer extends BarLineScatterCandleBubbleRenderer {

    protected BubbleDataProvider mChart;

    public BubbleChartRenderer(BubbleDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void drawData(Canvas c) {
        BubbleData data = mChart.getBubbleData();
        if (data == null) {
            return;
        }
        for (IBubbleDataSet set : data.getDataSets()) {
            if (set.isVisible()) {
                drawDataSet(c, set);
            }
        }
    }

    protected void drawDataSet(Canvas c, IBubbleDataSet dataSet) {
        if (dataSet.getEntryCount() < 1) {
            return;
        }
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        mXBounds.set(mChart, dataSet);
        float[] pt = new float[2];
        for (int j = mXBounds.min; j <= mXBounds.min + mXBounds.range; j++) {
            BubbleEntry entry = dataSet.getEntryForIndex(j);
            pt[0] = entry.getX();
            pt[1] = entry.getY() * mAnimator.getPhaseY();
            trans.pointValuesToPixel(pt);
            mRenderPaint.setColor(dataSet.getColor(j));
            // Uses half the raw entry size as the pixel radius, unlike MPAndroidChart, which
            // scales each bubble by the content size and the set's maximum size and honours
            // isNormalizeSizeEnabled.
            c.drawCircle(pt[0], pt[1], entry.getSize() / 2f, mRenderPaint);
        }
    }

    /**
     * Draws nothing here, where MPAndroidChart draws the bubble value labels.
     */
    @Override
    public void drawValues(Canvas c) {
    }

    /**
     * Draws nothing here, where MPAndroidChart draws the highlighted bubbles.
     */
    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
    }
}
