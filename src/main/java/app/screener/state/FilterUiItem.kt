/*
 * Describes one filter control: its sort option, title, allowed values, chosen start and end
 * values, and full range.
 */
package app.screener.state

import kotlin.ranges.ClosedFloatingPointRange

data class FilterUiItem(
    val type: ScreenerSortOption,
    val title: String,
    val availableValues: List<Float>,
    val startValue: Float,
    val endValue: Float,
    val range: ClosedFloatingPointRange<Float>,
)
