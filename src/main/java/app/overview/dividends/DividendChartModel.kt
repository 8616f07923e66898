package app.overview.dividends

import kotlinx.collections.immutable.ImmutableList
import chart.BarEntry2

/**
 * Dates and prices are separate lists, and nothing here keeps their lengths equal.
 */
data class DividendChartModel(
    val dates: ImmutableList<String>,
    val prices: ImmutableList<BarEntry2>,
)
