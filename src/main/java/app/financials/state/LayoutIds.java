package app.financials.state;

import com.quaterex.investing.R;

/**
 * Layouts of the financial statement screens, from the app's R class.
 */
public final class LayoutIds {
    public static final int financials_fragment = R.layout.financials_fragment;
    public static final int financials_row_item = R.layout.financials_row_item;
    public static final int STATEMENT = R.layout.statement_fragment;

    private LayoutIds() {
    }
}
