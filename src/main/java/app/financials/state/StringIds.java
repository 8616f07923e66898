/*
 * Copies the string resource ids of the statement screens from the app's R class into int
 * constants of this package, so the screens can refer to them through one class. Each constant
 * holds the same id as the R.string field it names.
 */
package app.financials.state;

import com.quaterex.investing.R;

/**
 * Terms of the financial statement screens, from the app's R class; monthlySavingsText is the "read more" link after a shortened description.
 */
public final class StringIds {
    public static final int cash_flow_note = R.string.cash_flow_note;
    public static final int cash_from_financing = R.string.cash_from_financing;
    public static final int cash_from_investing = R.string.cash_from_investing;
    public static final int cash_from_operating = R.string.cash_from_operating;
    public static final int date_header = R.string.date_header;
    public static final int financials_description = R.string.financials_description;
    public static final int gross_profit = R.string.gross_profit;
    public static final int net_change_in_cash = R.string.net_change_in_cash;
    public static final int net_income = R.string.net_income;
    public static final int operating_income = R.string.operating_income;
    public static final int period_length_header = R.string.period_length_header;
    public static final int period_length_unit = R.string.period_length_unit;
    public static final int report_currency_note = R.string.report_currency_note;
    public static final int total_assets = R.string.total_assets;
    public static final int total_equity = R.string.total_equity;
    public static final int total_liabilities = R.string.total_liabilities;
    public static final int total_revenue = R.string.total_revenue;
    /**
     * The constant's name differs from its resource, read_more, so a search for one name does not
     * find the other.
     */
    public static final int monthlySavingsText = R.string.read_more;

    /**
     * The constructor is private because the class only holds static ids and is never
     * instantiated.
     */
    private StringIds() {
    }
}
