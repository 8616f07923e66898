package app.financials.state;

import com.quaterex.investing.R;

/**
 * Colours of the financial statement screens, from the app's R class.
 */
public final class ColorIds {
    public static final int column_type_color = R.color.column_type_color;
    public static final int toggle_off_bg = R.color.toggle_off_bg;
    public static final int toggle_off_text = R.color.toggle_off_text;
    public static final int toggle_on_bg = R.color.toggle_on_bg;
    public static final int toggle_on_text = R.color.toggle_on_text;

    private ColorIds() {
    }
}
