/*
 * Copies the view ids used by the statement layouts from the app's R class into int constants,
 * each equal to the R.id field of the same name, so the screens can refer to them through this one
 * class.
 */
package app.financials.state;

import com.quaterex.investing.R;

/**
 * View ids that the financial statement screens look up, from the app's R class.
 */
public final class ViewIds {
    public static final int annual_button = R.id.annual_button;
    public static final int category_header = R.id.category_header;
    public static final int chart = R.id.chart;
    public static final int description = R.id.description;
    public static final int quarterly_button = R.id.quarterly_button;
    public static final int row_title = R.id.row_title;
    public static final int row_value = R.id.row_value;
    public static final int rows_list = R.id.rows_list;
    public static final int table = R.id.table;
    public static final int ad_container = R.id.ad_container;
    public static final int balance_container = R.id.balance_container;
    public static final int cash_flow_container = R.id.cash_flow_container;
    public static final int income_container = R.id.income_container;
    public static final int progressBar = R.id.progressBar;
    public static final int scroll_view = R.id.scroll_view;

    /**
     * The constructor is private because the class only holds static ids and is never
     * instantiated.
     */
    private ViewIds() {
    }
}
