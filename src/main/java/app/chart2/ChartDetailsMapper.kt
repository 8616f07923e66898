/*
 * Builds the ChartData UI state for one instrument from a ChartResponse: the attr values give the
 * change text, its color resource and the last price, and each candle becomes both an OHLC item
 * and a date label at the same index. The chart type and selected time frame are read from the
 * injected preference objects at call time, so the labels follow the stored time frame rather than
 * a passed-in one. The loading and tooltip flags always start false.
 */
package app.chart2

import kotlinx.collections.immutable.toImmutableList
import app.chart.data.CandleChartPreferences
import app.chart.data.OverviewChartPreferences
import app.chart.state.ChartData
import app.chart.state.ChartItemData
import app.chart.state.TimeFrame
import app.core.TimeFormatter
import app.edition2.LanguageSettings
import localization.Localizer
import com.quaterex.investing.R
import colors.PriceChangeColorResolver
import com.quaterex.investing.features.chart.small.data.response.ChartResponse
import kotlinx.collections.immutable.ImmutableList

/**
 * Mapper for chart API responses to chart state models
 */
class ChartDetailsMapper(
    private val selectedTimeFrameRepository: OverviewChartPreferences,
    private val priceResourcesProvider: PriceChangeColorResolver,
    private val chartTypeRepository: CandleChartPreferences,
    private val languageManager: LanguageSettings,
    private val dateFormatter: TimeFormatter,
    private val localizer: Localizer
) {
    /**
     * Convert the [ChartResponse] into [ChartData] for the given instrument.
     */
    fun toChartDetails(
        instrumentId: Long,
        response: ChartResponse,
        timeFrames: ImmutableList<TimeFrame>
    ) = instrumentId.let { instrumentId ->
        ChartData(
            instrumentId = instrumentId,
            change = formatChange(response.attr.change),
            changeColor = changeColor(response.attr.change),
            lastPrice = response.attr.lastPrice,
            isCandleChart = chartTypeRepository.isCandleChart,
            decimalPrecision = response.attr.decimalPrecision,
            isLoadingTimeFrame = false,
            showChangeTooltip = false,
            labels = toDateLabels(response.candles),
            items = toCandles(response.candles),
            selectedTimeFrame = selectedTimeFrameRepository.overviewChartTimeFrame,
            timeFrames = timeFrames

        )
    }

    /**
     * Format percentage change with a leading plus sign for positive values
     */
    private fun formatChange(numberString: Double?): String? {
        // A null change gives null text rather than an empty string, and the inner return leaves
        // formatChange with the built string.
        return numberString?.let { change ->
            val formatted = localizer.formatValue(change)
            // For example, 2.5 gives "+", then the localizer's text for 2.5, then "%".
            return buildString {
                // Only positive values get an added plus; zero and negative values are appended
                // without one.
                if (change > 0) append("+")
                append(formatted)
                append("%")
            }
        }
    }

    /**
     * Get appropriate color based on change direction
     */
    private fun changeColor(numberString: Double?): Int {
        // Zero is treated like null, so a flat change takes the default color instead of the down
        // color.
        if (numberString != null && numberString != 0.0) {
            // The up and down cases return fixed R color ids, while the default comes from the
            // resolver.
            return if (numberString > 0) R.color.price_up else R.color.price_down
        }
        // Null or zero change uses the default color
        return priceResourcesProvider.getDefaultColor()
    }

    /**
     * Convert candle data to chart items
     */
    private fun toCandles(candles: List<ChartResponse.Candle>): ImmutableList<ChartItemData> =
        (candles.map { candle ->
            ChartItemData(
                close = candle.close,
                open = candle.open,
                max = candle.max,
                min = candle.min
            )
        }).toImmutableList()

    /**
     * Convert candle data to date labels
     */
    private fun toDateLabels(candles: List<ChartResponse.Candle>): ImmutableList<String> {
        // This is read once before mapping, so every label uses the same format, and it is the
        // same stored time frame that toChartDetails puts into selectedTimeFrame.
        val timeFrame = selectedTimeFrameRepository.overviewChartTimeFrame
        // Labels map one-to-one with candles in order, so label i describes items[i] from
        // toCandles.
        return (candles.map { candle ->
            dateFormatter.formatBestPattern(candle.timestamp, timeFrame.timeFormat, languageManager.getLocale())
        }).toImmutableList()
    }
}
