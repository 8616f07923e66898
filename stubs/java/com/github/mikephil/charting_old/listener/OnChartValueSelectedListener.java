// Stand-in for the old MPAndroidChart copy's OnChartValueSelectedListener.
package com.github.mikephil.charting_old.listener;

import com.github.mikephil.charting_old.data.Entry;
import com.github.mikephil.charting_old.highlight.Highlight;

public interface OnChartValueSelectedListener {

    void onValueSelected(Entry e, int dataSetIndex, Highlight h);

    void onNothingSelected();
}
