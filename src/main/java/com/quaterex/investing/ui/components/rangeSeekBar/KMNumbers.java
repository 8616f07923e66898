package com.quaterex.investing.ui.components.rangeSeekBar;

import java.util.Locale;

/**
 * Short labels for the screener's range bounds: thousands, millions and billions as K, M and B (1,500,000 gives
 * "1.5M"); a value under a thousand keeps the text it is shown with.
 */
public class KMNumbers {

    private static final String[] SUFFIXES = {"K", "M", "B", "T"};

    public static String formatNumbers(long value, String text) {
        double shown = Math.abs((double) value);
        if (shown < 1000) {
            return text;
        }
        int suffix = -1;
        while (Math.round(shown * 10) >= 10000 && suffix < SUFFIXES.length - 1) {
            shown /= 1000;
            suffix++;
        }
        String number = String.format(Locale.US, "%.1f", shown).replace(".0", "");
        return (value < 0 ? "-" : "") + number + SUFFIXES[suffix];
    }
}
