package app.chart2

import app.chart.state.TimeFrame
import M00.a_2
import M00.c_2

/**
 * Parser for chart timeframe selection
 */
class TimeframeParser {
    /**
     * Parse comma-separated timeframe values into an immutable list,
     * falling back to all timeframes when none match
     */
    fun parseTimeframes(timeframes: String): c_2<TimeFrame> =
        timeframes
            .split(",")
            .mapNotNull { selectedTimeframe ->
                TimeFrame.entries.firstOrNull { it.value == selectedTimeframe }
            }.let { it.ifEmpty { TimeFrame.entries } }
            .let { a_2.i(it) }
}
