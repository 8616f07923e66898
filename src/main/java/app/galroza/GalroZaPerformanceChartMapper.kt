/*
 * Converts a performance chart response into the watchlist chart model, widening each value to
 * Double and each timestamp to Long while keeping both lists in order.
 */
package app.galroza

import app.watchlist9.WatchlistPerformanceChart
import com.quaterex.investing.feature.galroza.data.response.GalroZaItemPerformanceChartResponse

object GalroZaPerformanceChartMapper {

    fun toChart(response: GalroZaItemPerformanceChartResponse): WatchlistPerformanceChart {
        return response.toChart()
    }

    /**
     * Both functions would otherwise compile to the same JVM signature, so the extension needs its
     * own JVM name.
     */
    @JvmName("toChartOfResponse")
    private fun GalroZaItemPerformanceChartResponse.toChart(): WatchlistPerformanceChart {
        return WatchlistPerformanceChart(
            values = valuesList.map { item -> item.toDouble() },
            timestamps = timestampsList.map { timestamp -> timestamp.toLong() },
        )
    }
}
