/*
 * Gives the technical tab's screen, timeframe dialog and row layouts constant names; some are
 * shared layouts, e.g. the timeframe dialog uses the generic dialog layout.
 */
package fenmevia.strings;

import com.quaterex.investing.R;

/**
 * Layouts of the technical analysis tab.
 */
public final class LayoutIds {
    public static final int fragment_technical = R.layout.technical_fragment;
    public static final int timeframe_dialog = R.layout.generic_dialog_layout;
    public static final int timeframe_list_item = R.layout.string_and_selected;
    public static final int header_row = R.layout.technical_category_title;
    public static final int technical_row = R.layout.technical_row;
    public static final int footer_row = R.layout.technical_summary_row;

    private LayoutIds() {
    }
}
