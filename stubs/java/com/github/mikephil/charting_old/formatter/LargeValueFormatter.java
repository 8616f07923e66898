// Stand-in for the old MPAndroidChart copy's LargeValueFormatter: shortens large axis values with
// the suffixes it is given (k, m, b, t by default).
package com.github.mikephil.charting_old.formatter;

import com.github.mikephil.charting_old.components.YAxis;
import java.text.DecimalFormat;

public class LargeValueFormatter implements YAxisValueFormatter {

    public static final String[] SUFFIX = {"", "k", "m", "b", "t"};
    private String[] mSuffix = SUFFIX;
    private final DecimalFormat mFormat = new DecimalFormat("###.#");

    public void setSuffix(String[] suffix) {
        mSuffix = suffix;
    }

    @Override
    public String getFormattedValue(float value, YAxis yAxis) {
        return makePretty(value);
    }

    public String makePretty(double number) {
        int index = 0;
        while (Math.abs(number) >= 1000 && index < mSuffix.length - 1) {
            number /= 1000;
            index++;
        }
        return mFormat.format(number) + mSuffix[index];
    }
}
