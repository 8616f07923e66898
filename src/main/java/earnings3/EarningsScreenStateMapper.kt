/*
 * Builds history view state from the earnings screen response. Each historical entry becomes a
 * HistoryItemData with parsed colors and a formatted release date. mapScreenState returns one page
 * of items, while mapChartResult also picks the latest earning and returns a failure when there is
 * none.
 */
package earnings3

import android.graphics.Color
import app.core.TimeFormatter
import app.monitoring.Result
import kotlinx.collections.immutable.ImmutableList
import app.utils.ListUtils
import com.quaterex.investing.feature.instrument.tab.earnings.data.response.EarningsHistoricalData
import com.quaterex.investing.feature.instrument.tab.earnings.data.response.EarningsScreenData
import com.quaterex.investing.feature.instrument.tab.earnings.model.NoDataException
import earnings4.HistoryData
import earnings4.HistoryItemData
import earnings4.HistoryPageData
import java.util.concurrent.TimeUnit

internal class EarningsScreenStateMapper(
    private val dateFormatter: TimeFormatter
) {

    private fun mapHistory(history: List<EarningsHistoricalData>): ImmutableList<HistoryItemData> {
        return ListUtils.toImmutableList(
            history.map { historyItem -> mapHistoricalItem(historyItem) }
        )
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse, so one bad
     * epsColor or revenueColor makes the whole mapping fail.
     */
    private fun mapHistoricalItem(history: EarningsHistoricalData): HistoryItemData {
        // releaseDate is in seconds and is converted to milliseconds only for formatting, so
        // 1700000000 is formatted as 1700000000000, while timestamp keeps the raw seconds value.
        return HistoryItemData(
            actualEps = history.eps,
            actualRevenue = history.revenue,
            forecastEps = history.epsForecast,
            forecastRevenue = history.revenueForecast,
            epsColor = Color.parseColor(history.epsColor),
            revenueColor = Color.parseColor(history.revenueColor),
            periodDate = history.periodDate,
            releaseDate = dateFormatter.formatWithDefaultLocale(
                milliseconds = TimeUnit.SECONDS.toMillis(history.releaseDate),
                pattern = "MMM dd, yyyy"
            ),
            timestamp = history.releaseDate
        )
    }

    fun mapScreenState(earningsScreenData: EarningsScreenData): HistoryPageData = HistoryPageData(
        history = mapHistory(earningsScreenData.historicalData),
        hasMoreHistory = earningsScreenData.hasMoreHistory ?: false
    )

    fun mapChartResult(response: EarningsScreenData) : Result<HistoryData> {
        // find returns the first entry flagged isLastEarning; any later flagged entries are
        // ignored.
        val latest = response.historicalData.find { it.isLastEarning }?.let(::mapHistoricalItem)
        // An empty list, or a list with no flagged entry, gives a failure carrying
        // NoDataException.instance.
        return if (response.historicalData.isEmpty() || latest == null) {
            Result.Failure(NoDataException.instance)
        } else {
            Result.Success(
                HistoryData(
                    items = mapHistory(response.historicalData),
                    latest = latest,
                    hasMoreHistory = response.hasMoreHistory ?: false,
                    isLoadingMore = false,
                )
            )
        }
    }
}
