package app.overview.dividends

import M00.c_2
import chart.BarEntry2

/**
 * Dates and prices are separate lists, and nothing here keeps their lengths equal.
 */
data class DividendChartModel(
    val dates: c_2<String>,
    val prices: c_2<BarEntry2>,
)
