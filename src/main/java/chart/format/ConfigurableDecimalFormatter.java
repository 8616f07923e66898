package chart.format;

import java.text.DecimalFormat;

/**
 * Formats floats with the given number of decimal places.
 * Uses DecimalFormat underneath.
 *
 */
public class ConfigurableDecimalFormatter extends ChartValueFormatter {
    protected DecimalFormat decimalFormat;
    protected int decimalPlaces;

    /**
     * Constructor - takes the number of decimal digits.
     */
    public ConfigurableDecimalFormatter(int digits) {
        setDecimalPlaces(digits);
    }

    /**
     * Rebuilds the pattern, so the precision can change after construction. For example, 2 gives
     * "###,###,###,##0.00", which formats 3.14159 as "3.14". Zero or negative values round to
     * whole numbers.
     */
    public void setDecimalPlaces(int decimalPlaces) {
        this.decimalPlaces = decimalPlaces;

        StringBuffer b = new StringBuffer();

        for (int i = 0; i < decimalPlaces; i++) {
            if (i == 0) {
                b.append(".");
            }

            b.append("0");
        }

        decimalFormat = new DecimalFormat("###,###,###,##0" + b.toString());
    }

    @Override
    public String getFormattedValue(float value) {
        return decimalFormat.format(value);
    }
}
