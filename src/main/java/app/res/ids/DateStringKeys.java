package app.res.ids;

import com.quaterex.investing.R;

/**
 * Terms of the historical data screen and its date range dialog, from the app's R class.
 */
public final class DateStringKeys {
    public static final int daily = R.string.daily;
    public static final int weekly = R.string.weekly;
    public static final int monthly = R.string.monthly;
    public static final int daily_range_error = R.string.daily_range_error;
    public static final int weekly_range_error = R.string.weekly_range_error;
    public static final int monthly_range_error = R.string.monthly_range_error;
    public static final int share_failed = R.string.share_failed;
    public static final int share_text_key = R.string.share_text_key;

    private DateStringKeys() {
    }
}
