package app.screener.state

import BZ.b_2

/**
 * Any floats are accepted, and startValue and endValue are not checked against availableValues.
 */
data class FilterUiItem(
    val type: ScreenerSortOption,
    val title: String,
    val availableValues: List<Float>,
    val startValue: Float,
    val endValue: Float,
    val range: b_2<Float>,
)
