package daterange;

import com.quaterex.investing.R;

/**
 * The layout of the historical data screen's date range dialog, from the app's R class.
 */
public final class DialogLayoutIds {
    public static final int date_range_dialog = R.layout.date_range_dialog;

    private DialogLayoutIds() {
    }
}
