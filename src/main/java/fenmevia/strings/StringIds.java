/*
 * Collects the string ids of the technical tab's three section headers, each a title plus column
 * labels, together with two value formats and the timeframe dialog title.
 */
package fenmevia.strings;

import com.quaterex.investing.R;

/**
 * Strings of the technical analysis tab: section headers, their columns and value formats.
 */
public final class StringIds {
    /**
     * The pivot section: its title, then the level, classic and Fibonacci columns.
     */
    public static final int indicatorsTitle = R.string.pivot_tool_pivot_point;
    public static final int indicatorsCol1 = R.string.Technical_level;
    public static final int indicatorsCol2 = R.string.pivot_tool_classic;
    public static final int indicatorsCol3 = R.string.pivot_tool_fibonacci;
    /**
     * The moving averages header has labels here for its second and third columns only.
     */
    public static final int movingAveragesTitle = R.string.Technical_moving_averages_text;
    public static final int movingAveragesCol2 = R.string.Technical_Simple_text;
    public static final int movingAveragesCol3 = R.string.Technical_Exponential_text;
    public static final int summaryHeaderTitle = R.string.Technical_technical_indicator_text;
    public static final int summaryHeaderCol1 = R.string.Technical_Symbol_text;
    public static final int summaryHeaderCol2 = R.string.Technical_Value_text;
    public static final int summaryHeaderCol3 = R.string.Technical_Action_text;
    /**
     * Both are format resources that are filled with values when a row or summary is shown.
     */
    public static final int valueWithAction = R.string.moving_avarage_box;
    public static final int summaryCountsFormat = R.string.technical_indicators_summary;
    public static final int timeframeDialogTitle = R.string.select_time_frame;

    private StringIds() {
    }
}
