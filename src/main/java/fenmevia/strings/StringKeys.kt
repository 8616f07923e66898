/*
 * Holds shared text labels for the technical and pivot screens. Each Term pairs a lookup key with
 * the English text given beside it.
 */
package fenmevia.strings

import app.content.Term

/**
 * Because this is an object, each Term is built once when StringKeys is first used and then shared
 * by every caller.
 */
object StringKeys {
    private val monthlyLabel = Term("Technical_2592000_text", "Monthly")
    val movingAveragesLabel = Term("Technical_moving_averages_text", "Moving Averages")
    val technicalIndicatorsLabel = Term("Technical_technical_indicator_text", "Technical Indicators")
    val summaryLabel = Term("Technical_summary_text", "Summary")
    val fibonacciLabel = Term("pivot_tool_fibonacci", "Fibonacci")
    val classicLabel = Term("pivot_tool_classic", "Classic")
    val levelLabel = Term("Technical_level", "Level")
    /**
     * The colon is part of the default text, so callers should not add their own.
     */
    val chooseTimeFrameLabel = Term("select_time_frame", "Choose time frame:")
    val pivotPointsLabel = Term("pivot_tool_pivot_point", "Pivot Points")
    val simpleLabel = Term("Technical_Simple_text", "Simple")
    val exponentialLabel = Term("Technical_Exponential_text", "Exponential")
    val symbolLabel = Term("Technical_Symbol_text", "Symbol")
    val valueLabel = Term("Technical_Value_text", "Value")
    val actionLabel = Term("Technical_Action_text", "Action")
    /**
     * Its key sits outside the Technical_ and pivot_ groups used above.
     */
    val noDataLabel = Term("earnings_no_data", "No Data")
}
