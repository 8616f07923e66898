package app.chart2

import kotlinx.collections.immutable.toImmutableList
import app.chart.state.TimeFrame
import kotlinx.collections.immutable.ImmutableList

/**
 * Parser for chart timeframe selection
 */
class TimeframeParser {
    /**
     * Parse comma-separated timeframe values into an immutable list,
     * falling back to all timeframes when none match
     */
    fun parseTimeframes(timeframes: String): ImmutableList<TimeFrame> =
        timeframes
            .split(",")
            .mapNotNull { selectedTimeframe ->
                TimeFrame.entries.firstOrNull { it.value == selectedTimeframe }
            }.let { it.ifEmpty { TimeFrame.entries } }
            .let { it.toImmutableList() }
}
