// Stand-in for the old MPAndroidChart copy's FillFormatter.
package com.github.mikephil.charting_old.formatter;

import com.github.mikephil.charting_old.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting_old.interfaces.datasets.ILineDataSet;

public interface FillFormatter {

    float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider);
}
