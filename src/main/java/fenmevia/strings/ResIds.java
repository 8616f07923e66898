/*
 * Names the view ids of the technical tab by their role rather than by the resource id, covering
 * the fragment layout, the timeframe dialog and the header, indicator and summary rows; for
 * example timeframe_arrow is ivTimeFramesChooser.
 */
package fenmevia.strings;

import com.quaterex.investing.R;

/**
 * View ids of the technical analysis tab, its rows and its timeframe dialog.
 */
public final class ResIds {
    public static final int content_layout = R.id.technicalData;
    /**
     * The four timeframe tabs are numbered 0 to 3 in the order timeOne to timeFour.
     */
    public static final int timeframe_tab_0 = R.id.timeOne;
    public static final int timeframe_tab_1 = R.id.timeTwo;
    public static final int timeframe_tab_2 = R.id.timeThree;
    public static final int timeframe_tab_3 = R.id.timeFour;
    public static final int loading_layout = R.id.loading_layout;
    public static final int timeframe_arrow = R.id.ivTimeFramesChooser;
    public static final int summary_title = R.id.mainSummary;
    /**
     * Values 1 to 3 map to the maSummary views in text, buy, sell order, and 4 to 6 to the
     * tiSummary views in the same order.
     */
    public static final int summary_value_1 = R.id.maSummaryText;
    public static final int summary_value_2 = R.id.maSummaryBuy;
    public static final int summary_value_3 = R.id.maSummerySell;
    public static final int summary_value_4 = R.id.tiSummaryText;
    public static final int summary_value_5 = R.id.tiSummaryBuy;
    public static final int summary_value_6 = R.id.tiSummarySell;
    public static final int content_container = R.id.technical_data_container;
    public static final int scroll_view = R.id.pull_refresh_scrollview;
    public static final int trade_now_container = R.id.trade_now_view;
    public static final int bottom_ad_container = R.id.bottom_ad_banner;
    public static final int dialog_title = R.id.tvDialogTitle;
    public static final int timeframe_list = R.id.lvGeneric;
    public static final int header_category = R.id.technical_category_view;
    public static final int header_column_1 = R.id.technical_category_first_column_name;
    public static final int header_column_2 = R.id.technical_category_second_column_name;
    public static final int header_column_3 = R.id.technical_category_third_column_name;
    public static final int row_title = R.id.avarageName;
    public static final int row_first_value = R.id.expoBox;
    public static final int row_second_value = R.id.simpleBox;
    public static final int technical_row_divider = R.id.delimeter;
    /**
     * These two point at maSummaryValue and maSummaryAction, views apart from the summary_value
     * ids above.
     */
    public static final int technical_notes_row_title = R.id.maSummaryValue;
    public static final int bottom_row_value = R.id.maSummaryAction;

    /**
     * Private constructor: the class only holds constants.
     */
    private ResIds() {
    }
}
