// Stand-in for the old MPAndroidChart copy's YAxisValueFormatter.
package com.github.mikephil.charting_old.formatter;

import com.github.mikephil.charting_old.components.YAxis;

public interface YAxisValueFormatter {

    String getFormattedValue(float value, YAxis yAxis);
}
