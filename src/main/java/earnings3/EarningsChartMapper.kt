/*
 * Turns earnings chart responses into ChartData for a chart with two value axes: period dates as
 * categories, parsed revenue and EPS series, and a lower and upper bound for each axis. Revenue
 * sets the left axis and EPS the right, and each bound takes both actual and forecast values into
 * account.
 */
package earnings3

import app.utils.ListUtils
import com.quaterex.investing.feature.instrument.tab.earnings.data.response.EarningsChartResponse
import earnings4.ChartData
import instrument.provider.PriceParser
import kotlin.math.max
import kotlin.math.min

internal class EarningsChartMapper(private val priceParser: PriceParser) {

    /**
     * The chart must hold at least one entry, because each bound fold starts from chart.first(),
     * which throws NoSuchElementException on an empty list.
     */
    fun mapChart(chart: List<EarningsChartResponse>): ChartData {
        // Dates keep the response order, so the chart categories follow that order.
        val dates = ListUtils.toImmutableList(chart.map { it.periodDate })
        // Values that fail to parse count as 0f, so these lists have the same length as dates,
        // and their indexes match dates.
        val revenues = ListUtils.toImmutableList(chart.map { priceParser.parseAbbreviatedPrice(it.revenue) ?: 0f })
        val revenueForecasts = ListUtils.toImmutableList(chart.map { priceParser.parseAbbreviatedPrice(it.revenueForecast) ?: 0f })
        val eps = ListUtils.toImmutableList(chart.map { priceParser.parseAbbreviatedPrice(it.eps) ?: 0f })
        val epsForecasts = ListUtils.toImmutableList(chart.map { priceParser.parseAbbreviatedPrice(it.epsForecast) ?: 0f })

        // Starts from the larger of the first entry's EPS and EPS forecast, then moves up to the
        // larger value of each later entry. For example, 1.0/1.2 followed by 2.5/2.0 gives 2.5.
        val maxEps = chart.drop(1).fold(
            maxOf(priceParser.parseAbbreviatedPrice(chart.first().eps) ?: 0f, priceParser.parseAbbreviatedPrice(chart.first().epsForecast) ?: 0f),
            { acc, element ->
                max(acc, max(priceParser.parseAbbreviatedPrice(element.eps) ?: 0f, priceParser.parseAbbreviatedPrice(element.epsForecast) ?: 0f))
            }
        )

        // Walks the entries the same way for the lowest value. Unparsable values count as 0f here
        // as well, so a missing figure can pull this bound down to 0.
        val minEps = chart.drop(1).fold(
            minOf(priceParser.parseAbbreviatedPrice(chart.first().eps) ?: 0f, priceParser.parseAbbreviatedPrice(chart.first().epsForecast) ?: 0f),
            { acc, element ->
                min(acc, min(priceParser.parseAbbreviatedPrice(element.eps) ?: 0f, priceParser.parseAbbreviatedPrice(element.epsForecast) ?: 0f))
            }
        )

        // The revenue bounds use the same pattern as EPS, with actual and forecast revenue taken
        // together.
        val maxRevenue = chart.drop(1).fold(
            maxOf(priceParser.parseAbbreviatedPrice(chart.first().revenue) ?: 0f, priceParser.parseAbbreviatedPrice(chart.first().revenueForecast) ?: 0f),
            { acc, element ->
                max(acc, max(priceParser.parseAbbreviatedPrice(element.revenue) ?: 0f, priceParser.parseAbbreviatedPrice(element.revenueForecast) ?: 0f))
            }
        )

        val minRevenue = chart.drop(1).fold(
            minOf(priceParser.parseAbbreviatedPrice(chart.first().revenue) ?: 0f, priceParser.parseAbbreviatedPrice(chart.first().revenueForecast) ?: 0f),
            { acc, element ->
                min(acc, min(priceParser.parseAbbreviatedPrice(element.revenue) ?: 0f, priceParser.parseAbbreviatedPrice(element.revenueForecast) ?: 0f))
            }
        )


        // Only the top bounds get headroom: 20% for EPS and 10% for revenue. For example, a max
        // EPS of 2.5 gives maxRightAxis 3.0, and a max revenue of 100 gives maxLeftAxis 110.
        return ChartData(
            categories = dates,
            revenues = revenues,
            revenueForecasts = revenueForecasts,
            eps = eps,
            epsForecasts = epsForecasts,
            maxRightAxis = maxEps * 1.2f,
            minRightAxis = minEps,
            maxLeftAxis = maxRevenue * 1.1f,
            minLeftAxis = minRevenue
        )
    }
}
