// Stand-in for the old MPAndroidChart copy's Legend: keeps the legend settings and the custom
// colours and labels; the legend is not drawn.
package com.github.mikephil.charting_old.components;

public class Legend extends ComponentBase {

    public enum LegendForm {
        SQUARE
    }

    public enum LegendPosition {
        ABOVE_CHART_LEFT
    }

    private LegendForm mShape = LegendForm.SQUARE;
    private LegendPosition mPosition;
    private float mFormSize = 8f;
    private float mXEntrySpace = 6f;
    private float mYEntrySpace = 0f;
    private boolean mWordWrapEnabled = false;
    private int[] mColors = new int[0];
    private String[] mLabels = new String[0];

    public void setForm(LegendForm shape) {
        mShape = shape;
    }

    public void setPosition(LegendPosition position) {
        mPosition = position;
    }

    /**
     * This stub keeps the form size and both entry spaces as given; the library converts them from
     * dp to pixels.
     */
    public void setFormSize(float size) {
        mFormSize = size;
    }

    public void setXEntrySpace(float space) {
        mXEntrySpace = space;
    }

    public void setYEntrySpace(float space) {
        mYEntrySpace = space;
    }

    public void setWordWrapEnabled(boolean enabled) {
        mWordWrapEnabled = enabled;
    }

    public void setCustom(int[] colors, String[] labels) {
        if (colors.length != labels.length) {
            throw new IllegalArgumentException("colors array and labels array need to be of same size");
        }
        mColors = colors;
        mLabels = labels;
    }

    public int[] getColors() {
        return mColors;
    }

    public String[] getLabels() {
        return mLabels;
    }
}
