/*
 * Turns BarData entries into flat runs of four floats per rectangle (left, top, right, bottom).
 * feedBuffer writes them into positions, and feedColorBuffer writes the same rectangles into
 * colors. Each call handles the first ceil(entryCount × phaseX) entries and scales heights by
 * phaseY. It emits one rectangle for a plain entry, or one per stack value when stacked is set and
 * the entry has a values array. Bar width, offset and invert are read at feed time, so their
 * setters must run before the feed they should affect; each feed rewinds its own write index when
 * done.
 */
package app.chart.buffers;

import com.github.mikephil.charting_old.data.BarEntry;
import com.github.mikephil.charting_old.data.BarData;

public class BarBuffer extends AbstractBuffer<BarData> {

    /** added per x index to the position of a bar; half of it is added once more */
    protected float groupSpace;

    /** half of it is taken off each side of a bar */
    protected float barWidth = 0f;

    /** offset added to the x position of every bar */
    protected int offset = 0;

    /**
     * stacked only selects the stack path for entries whose getValues() is non-null; invert swaps
     * which of the two vertical edges goes into the top and bottom slots.
     */
    protected boolean stacked, invert = false;

    /**
     * Its value minus one multiplies the x index, so with 3 data sets each step in x index moves x
     * by 3 plus groupSpace.
     */
    protected int dataSetCount = 0;

    public BarBuffer(int size, float groupSpace, int dataSetCount, boolean stacked) {
        super(size);
        this.groupSpace = groupSpace;
        this.dataSetCount = dataSetCount;
        this.stacked = stacked;
    }

    /**
     * Each rectangle takes four consecutive slots, so positions needs at least 4 floats per
     * rectangle written; a smaller array throws ArrayIndexOutOfBoundsException.
     */
    protected void addBar(float left, float top, float right, float bottom) {
        positions[index++] = left;
        positions[index++] = top;
        positions[index++] = right;
        positions[index++] = bottom;
    }

    protected void addColor(float left, float top, float right, float bottom) {
        colors[colorIndex++] = left;
        colors[colorIndex++] = top;
        colors[colorIndex++] = right;
        colors[colorIndex++] = bottom;
    }

    public void feedBuffer(BarData data) {
        // Example: 10 entries with phaseX 0.55 gives ceil(5.5) = 6 entries fed.
        final int entrySize = (int)Math.ceil(data.getEntryCount() * phaseX);
        final int dataSetIndex = dataSetCount - 1;

        final float barWidthHalf = barWidth / 2;
        final float groupSpaceHalf = groupSpace / 2;

        for (int i = 0; i < entrySize; i++) {
            final BarEntry e = data.getEntry(i);
            // Example: xIndex 2, dataSetCount 3, offset 1 and groupSpace 0.8 give x = 2 + 4 + 1 +
            // 1.6 + 0.4 = 9.0.
            final float x = e.getXIndex() + e.getXIndex() * dataSetIndex + offset + groupSpace * e.getXIndex() + groupSpaceHalf;
            final float val = e.getValue();
            final float[] vals = e.getValues();

            if (!stacked || vals == null) {
                // Half of barWidth is taken from each side of a unit-wide slot: with x 9.0 and
                // barWidth 0.2 the bar spans 8.6 to 9.4.
                final float left = x - 0.5f + barWidthHalf;
                final float right = x + 0.5f - barWidthHalf;
                float bottom, top;

                // Zero always fills one edge: val -5 without invert gives top 0 and bottom -5, and
                // with invert gives bottom 0 and top -5.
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

                addBar(left, top, right, bottom);

            } else {
                float posY = 0f;
                // Negative stack values are laid upward from -getNegativeSum() and positive ones
                // upward from 0, so each sign forms one contiguous column.
                float negY = -e.getNegativeSum();
                float yStart = 0f;

                // fill the stack
                for (int k = 0; k < vals.length; k++) {
                    final float value = vals[k];
                    float y;

                    // Example with vals {3, -2, 4} and a negative sum of 2: the segments span
                    // 0..3, then -2..0, then 3..7.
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
                    // Unlike the single-bar path, both edges are scaled here, so stack segments
                    // shrink toward 0 together.
                    bottom *= phaseY;

                    addBar(left, top, right, bottom);
                }
            }
        }
        // The next feed overwrites positions from slot 0; slots beyond the rectangles written this
        // time keep their older values.
        resetIndex();
    }

    /**
     * Sets up a color buffer to mirror the objects that will be drawn.
     *
     * @param data the {@link BarData} to process
     */
    public void feedColorBuffer(BarData data) {
        // Repeats feedBuffer's geometry but writes through addColor, so slot n of colors matches
        // slot n of positions when both are fed the same data and settings.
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
                addColor(left, top, right, bottom);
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
                    addColor(left, top, right, bottom);
                }
            }
        }
        // reset() rewinds only colorIndex; index and positions are left as they are.
        reset();
    }

    /**
     * Only rectangles written by later feed calls see the new width.
     */
    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    /**
     * offset is an int, so it shifts bars by whole x units only.
     */
    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setInvert(boolean invert) {
        this.invert = invert;
    }
}
