package app.chart2

import app.chart.state.ChartItem
import app.chart.state.ChartModel
import app.chart.state.TimeFrame
import app.core.TimeFormatter
import app.edition2.LanguageSettings
import com.quaterex.investing.features.chart.small.data.response.ChartDataResponse

/**
 * Mapper for chart data responses to internal chart models
 */
class ChartDataMapper(
    private val languageManager: LanguageSettings,
    private val chartSdkMapper: ChartPointMapper,
    private val dateFormatter: TimeFormatter
) {

    /**
     * Convert the full [ChartDataResponse] into a [ChartModel], creating both:
     *  - a "line" representation
     *  - a "candle" representation
     */
    fun toChartData(
        supportedTimeframes: List<TimeFrame>,
        selectedTimeframe: TimeFrame,
        instrumentId: Long,
        response: ChartDataResponse
    ): ChartModel {
        // Built once and shared so line points, candle points and labels line up by index.
        val items = toChartItems(response)
        return ChartModel(
            timeFrames = supportedTimeframes,
            decimalPrecision = response.attr.decimals,
            pairId = instrumentId,
            lastPrice = response.attr.lastPrice,
            percentChange = response.attr.percentChange,
            data = items,
            entries = chartSdkMapper.toLinePoints(items),
            labels = formatLabels(selectedTimeframe, items),
            candles = chartSdkMapper.toCandlePoints(items),
            maxBarValue = findMaxHigh(items)
        )
    }

    /**
     * Build a list of [ChartItem]s from the API response,
     * replacing the last item's close price with the latest price.
     */
    private fun toChartItems(response: ChartDataResponse): List<ChartItem> {
        val items = response.candles.map { candle ->
            ChartItem(
                close = candle.close,
                open = candle.open,
                max = candle.max,
                min = candle.min,
                navigation = candle.navigation,
                startTimestamp = candle.startTimestamp,
                volOpen = candle.volOpen,
                volume = candle.volume
            )
        }.toMutableList()

        // An empty candle list skips the update and yields empty points and labels.
        if (items.isNotEmpty()) {
            val last = items.last()
            // Only close is replaced; open, max and min stay. For example, a last close of 101.5
            // with lastPrice 102.0 becomes 102.0.
            items[items.size - 1] = last.copy(close = response.attr.lastPrice)
        }
        return items
    }

    /**
     * Formats a date label for each item, based on the chosen timeframe.
     */
    private fun formatLabels(timeFrame: TimeFrame, items: List<ChartItem>): List<String> =
        items.map { item ->
            dateFormatter.formatBestPattern(item.startTimestamp, timeFrame.timeFormat, languageManager.getLocale())
        }

    /**
     * Find the maximum volume among the chart items.
     */
    fun findMaxHigh(
        items: List<ChartItem>
    ): Float {
        // An empty list gives 0.0, returned as 0f.
        val maxVol = items.maxByOrNull { it.volume }?.volume ?: 0.0
        return maxVol.toFloat()
    }
}
