/*
 * Copies layout view ids from the app's R class under the same names, so Java code can reach them
 * through one holder. Every member is a static int, and the constants are sorted by name rather
 * than grouped by screen.
 */
package app.res.ids;

import com.quaterex.investing.R;

/**
 * View ids that the historical data screen and its date range dialog look up, from the app's R class.
 */
public final class ViewIds {
    public static final int cancel_button = R.id.cancel_button;
    public static final int confirm_button = R.id.confirm_button;
    /**
     * The three period tabs (daily_tab, weekly_tab, monthly_tab) sit apart in the list because of
     * the alphabetical order.
     */
    public static final int daily_tab = R.id.daily_tab;
    public static final int date_range_text = R.id.date_range_text;
    public static final int download_button = R.id.download_button;
    /**
     * Each end_ id here has a matching start_ id further down: the layout, the text and the
     * picker.
     */
    public static final int end_date_layout = R.id.end_date_layout;
    public static final int end_date_text = R.id.end_date_text;
    public static final int end_picker = R.id.end_picker;
    public static final int error_text = R.id.error_text;
    public static final int historical_ad_view = R.id.historical_ad_view;
    public static final int historical_table = R.id.historical_table;
    public static final int message_view = R.id.message_view;
    public static final int monthly_tab = R.id.monthly_tab;
    public static final int no_data_view = R.id.no_data_view;
    public static final int period_selection_button = R.id.period_selection_button;
    public static final int period_selection_text = R.id.period_selection_text;
    public static final int scrollViewLockable = R.id.scrollViewLockable;
    public static final int select_period_text = R.id.select_period_text;
    public static final int start_date_layout = R.id.start_date_layout;
    public static final int start_date_text = R.id.start_date_text;
    public static final int start_picker = R.id.start_picker;
    public static final int stats_header_container = R.id.stats_header_container;
    public static final int weekly_tab = R.id.weekly_tab;

    /**
     * The private constructor keeps the holder from being instantiated, so only its static fields
     * are used.
     */
    private ViewIds() {
    }
}
