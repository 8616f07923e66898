/*
 * Formats chart float values with digit grouping and a fixed number of fraction digits chosen at
 * construction. The constructor builds the DecimalFormat pattern once, and getFormattedValue
 * reuses it for each value.
 */
package chart.format;

import java.text.DecimalFormat;

/**
 * Formatter for values (chart)
 *
 */
public class DecimalValueFormatter extends ChartValueFormatter {

    protected DecimalFormat decimalFormat;
    protected int decimalPlaces;

    /**
     * Constructor - takes the number of decimal digits.
     */
    public DecimalValueFormatter(int decimalPlaces) {
        this.decimalPlaces = decimalPlaces;

        StringBuffer b = new StringBuffer();

        // For 2 the loop yields ".00", so 1234.5f formats as 1,234.50 with the default locale's
        // separators; 0 or a negative count adds no decimal point and rounds to whole numbers.
        for (int i = 0; i < decimalPlaces; i++) {

            if (i == 0) {
                b.append(".");
            }

            b.append("0");
        }

        decimalFormat = new DecimalFormat("###,###,###,##0" + b.toString());
    }

    public int getDecimalPlaces() {
        return decimalPlaces;
    }

    @Override
    public String getFormattedValue(float value) {
        return decimalFormat.format(value);
    }
}
