// Stand-in for the old MPAndroidChart copy's BarEntry: one bar's value at an x index.
package com.github.mikephil.charting_old.data;

public class BarEntry extends Entry {

    public BarEntry(float val, int xIndex) {
        super(val, xIndex);
    }
}
