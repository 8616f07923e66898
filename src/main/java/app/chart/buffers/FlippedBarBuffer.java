/*
 * Extends BarBuffer and overrides only feedBuffer. The override repeats the parent's rectangle
 * arithmetic for plain and stacked entries but writes each rectangle as bottom, right, top, left.
 * The value range therefore lands in slots 0 and 2, and the bar's x extent in slots 1 and 3.
 * feedColorBuffer is inherited unchanged, so colors keeps the left, top, right, bottom order.
 */
package app.chart.buffers;

import com.github.mikephil.charting_old.data.BarEntry;
import com.github.mikephil.charting_old.data.BarData;

/**
 * Bar buffer that writes the coordinates with the axes swapped.
 */
public class FlippedBarBuffer extends BarBuffer {

    /**
     * Passes every argument to BarBuffer; width, offset and invert still come from the parent's
     * setters.
     */
    public FlippedBarBuffer(int size, float groupSpace, int dataSetCount, boolean stacked) {
        super(size, groupSpace, dataSetCount, stacked);
    }

    @Override
    public void feedBuffer(BarData data) {
        final int entrySize = (int)Math.ceil(data.getEntryCount() * phaseX);
        final int dataSetIndex = dataSetCount - 1;

        final float barWidthHalf = barWidth / 2;
        final float groupSpaceHalf = groupSpace / 2;

        for (int i = 0; i < entrySize; i++) {
            final BarEntry e = data.getEntry(i);
            final float x = e.getXIndex() + e.getXIndex() * dataSetIndex + offset + groupSpace * e.getXIndex() + groupSpaceHalf;
            final float val = e.getValue();
            final float[] vals = e.getValues();

            if (!stacked || vals == null) {
                final float left = x - 0.5f + barWidthHalf;
                final float right = x + 0.5f - barWidthHalf;

                float bottom, top;
                if (invert) {
                    bottom = val >= 0 ? val : 0;
                    top = val <= 0 ? val : 0;
                } else {
                    top = val >= 0 ? val : 0;
                    bottom = val <= 0 ? val : 0;
                }

                // multiply the height of the rect with the phase
                if (top > 0)
                    top *= phaseY;
                else
                    bottom *= phaseY;

                // Example: left 8.6, right 9.4, top 4 and bottom 0 are stored as 0, 9.4, 4, 8.6,
                // so slot 1 holds the larger x and slot 3 the smaller.
                addBar(bottom, right, top, left);
            } else {
                float posY = 0f;
                float negY = -e.getNegativeSum();
                float yStart = 0f;

                // fill the stack
                for (int k = 0; k < vals.length; k++) {
                    final float value = vals[k];
                    float y;

                    if (value >= 0) {
                        y = posY + value;
                        yStart = posY;
                        posY = y;
                    } else {
                        y = negY + Math.abs(value);
                        yStart = negY;
                        negY += Math.abs(value);
                    }

                    final float left = x - 0.5f + barWidthHalf;
                    final float right = x + 0.5f - barWidthHalf;
                    float bottom, top;

                    if (invert) {
                        bottom = yStart >= y ? yStart : y;
                        top = yStart <= y ? yStart : y;
                    } else {
                        top = yStart >= y ? yStart : y;
                        bottom = yStart <= y ? yStart : y;
                    }

                    // multiply the height of the rect with the phase
                    top *= phaseY;
                    bottom *= phaseY;

                    // Stack segments use the same swapped order, so each segment's value range
                    // also goes to slots 0 and 2.
                    addBar(bottom, right, top, left);
                }
            }
        }
        // As in the parent, the next feed starts again at slot 0.
        resetIndex();
    }
}
