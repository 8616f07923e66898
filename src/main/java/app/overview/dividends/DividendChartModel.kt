/*
 * Holds date labels alongside bar entries for a dividend chart.
 */
package app.overview.dividends

import kotlinx.collections.immutable.ImmutableList
import com.github.mikephil.charting_old.data.BarEntry

data class DividendChartModel(
    val dates: ImmutableList<String>,
    val prices: ImmutableList<BarEntry>,
)
