package app.chart.buffers;

/**
 * Flat float arrays read by the renderers. Both arrays get the same length at construction,
 * reported by size().
 */
public abstract class AbstractBuffer<T> {

    /** write index in the positions buffer */
    protected int index = 0;

    /** write index in the colors buffer */
    protected int colorIndex = 0;

    /** buffer that holds the values to draw */
    public final float[] positions;

    /** second buffer, filled by the color pass */
    public final float[] colors;

    /** the x phase, multiplied into the number of entries that are fed */
    protected float phaseX = 1f;

    /** the y phase, multiplied into the drawn values */
    protected float phaseY = 1f;

    protected int minX = 0;

    protected int maxX = 0;

    public AbstractBuffer(int size) {
        positions = new float[size];
        colors = new float[size];
    }

    public int size() {
        return positions.length;
    }

    /**
     * Rewinds only the positions index; reset() rewinds the colors index.
     */
    public void resetIndex() {
        index = 0;
    }

    /** Resets the write index of the colors buffer. */
    public void reset() { colorIndex = 0;  }


    /**
     * Sets the x and y phase. Default is 1f (100%).
     */
    public void setScale(float phaseX, float phaseY) {
        this.phaseX = phaseX;
        this.phaseY = phaseY;
    }
}
