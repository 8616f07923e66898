package app.res.ids;

import com.quaterex.investing.R;

/**
 * Colours of the historical data screen and its date range dialog, from the app's R class.
 */
public final class ColorIds {
    public static final int disabled_icon = R.color.disabled_icon;
    public static final int divider = R.color.divider;
    public static final int primary_text = R.color.primary_text;
    public static final int secondary_text = R.color.secondary_text;
    public static final int white = R.color.white;

    private ColorIds() {
    }
}
