/*
 * Turns a strategy details response into the display model by resolving localized labels,
 * formatting percentages and colors, rescaling chart series and marking each listed instrument's
 * watchlist membership. The only public method is map. It first awaits one membership lookup for
 * all instrument ids, then builds the model with the private helpers. If the lookup fails, every
 * instrument is shown as not in the watchlist.
 */
package app.cyrivik.mapping

import app.chart.peer.SingleLineChartData
import app.content.MetadataTermResolver
import app.feature.strategies.ChartColors
import app.feature.strategies.CyriVikStrings.ChartLabels
import app.feature.strategies.CyriVikStrings.ConfigLabels
import app.model2.Priority
import app.monitoring.Result
import app.strategy.ProStrategyDetailsModel
import app.strategy.ProStrategyStockListItemModel
import app.watchlist8.WatchlistMembership
import colors.PriceChangeColorResolver
import com.quaterex.investing.feature.pro.strategies.data.response.ProStrategyDetailsResponse
import kotlinx.collections.immutable.toImmutableList
import java.util.concurrent.TimeUnit

internal class CyriVikDetailsMapper(
    private val termProvider: MetadataTermResolver,
    private val priceResourcesProvider: PriceChangeColorResolver,
    private val cyriVikMapper: PriceFormatter,
    private val isInstrumentsInUserWatchlistUseCase: WatchlistMembership,
    private val dateMapper: TimestampFormatter
) {
    /**
     * Replaces each %index% placeholder in the localized label with the index name. If the
     * resolved text has no placeholder, it is returned unchanged.
     */
    private fun formatIndexName(indexName: String) =
        termProvider.resolve(ChartLabels.strategyOver).replace("%index%", indexName)

    /**
     * The when is used as an expression with no else branch, so it must cover every Priority
     * value. A new value will not compile until it is handled here.
     */
    private fun formatVolatility(volatility: Priority) = when (volatility) {
        Priority.LOW -> termProvider.resolve(ConfigLabels.volatilityLow)
        Priority.MEDIUM -> termProvider.resolve(ConfigLabels.volatilityMedium)
        Priority.HIGH -> termProvider.resolve(ConfigLabels.volatilityHigh)
        Priority.UNKNOWN -> termProvider.resolve(ConfigLabels.unknown)
    }

    /**
     * Low volatility uses the price-up background color and high volatility uses the price-down
     * one. Medium uses a fixed chart color instead.
     */
    private fun volatilityColorRes(volatility: Priority) = when (volatility) {
        Priority.LOW -> priceResourcesProvider.upBackgroundColor
        Priority.MEDIUM -> ChartColors.mediumVolatility
        Priority.HIGH -> priceResourcesProvider.downBackgroundColor
        Priority.UNKNOWN -> priceResourcesProvider.defaultColor
    }

    /**
     * A failed lookup becomes an empty map instead of an error, so the details still render.
     */
    private suspend fun loadWatchlistStatus(instrumentList: List<Long>) =
        when (val result = isInstrumentsInUserWatchlistUseCase.fetchMembershipStatus(instrumentList)) {
            is Result.Success -> result.value
            is Result.Failure -> mapOf()
        }

    /**
     * Suspends while the watchlist lookup runs. The back-test start date is shown as month and
     * year, and the chart description fills %strategy% with the short name.
     */
    suspend fun map(response: ProStrategyDetailsResponse): ProStrategyDetailsModel {
        val watchlistStatus = loadWatchlistStatus(response.instruments.map { it.id })
        // Both chart series scale values by 100 (0.05 becomes 5.0) and convert dates from seconds
        // to milliseconds (1,700,000,000 becomes 1,700,000,000,000). Values and timestamps stay
        // index-aligned because both come from the same list.
        return ProStrategyDetailsModel(
            name = response.name,
            shortName = response.shortName,
            indexName = response.indexName,
            description = response.description,
            strategyOverIndexTitle = formatIndexName(response.indexName),
            strategyOverIndexValue = cyriVikMapper.formatPercent(response.outperformedBy),
            strategyOverIndexColor = cyriVikMapper.getChangeColor(response.outperformedBy),
            annualisedReturnValue = cyriVikMapper.formatPercent(response.annualisedReturn),
            annualisedReturnColor = cyriVikMapper.getChangeColor(response.annualisedReturn),
            holdingsNumber = response.holdingsCount.toString(),
            shapeRatio = cyriVikMapper.formatPrice(response.sharpeRatio),
            volatilityValue = formatVolatility(response.volatility),
            volatilityColor = volatilityColorRes(response.volatility),
            indexChartData = SingleLineChartData(
                values = response.indexData.map { it.value * 100 },
                timestamps = response.indexData.map { TimeUnit.SECONDS.toMillis(it.date) },
            ),
            performanceChartData = SingleLineChartData(
                values = response.performanceData.map { it.value * 100 },
                timestamps = response.performanceData.map { TimeUnit.SECONDS.toMillis(it.date) }
            ),
            stockList = response.instruments.map {
                // An id missing from the membership map counts as not in the watchlist. After a
                // failed lookup, this applies to every id.
                ProStrategyStockListItemModel(
                    instrumentId = it.id,
                    symbol = it.symbol,
                    description = it.name,
                    isInWatchlist = watchlistStatus[it.id] ?: false
                )
            }.toImmutableList(),
            backTestStartDate = dateMapper.formatTimestamp(
                response.backTestStartDate,
                "MMM yyyy"
            ),
            sector = response.sector,
            region = response.region,
            regionFlagURL = response.flagURL,
            economicRegion = response.economicRegion,
            tradingVolume = response.tradingVolume,
            marketCap = response.marketCap,
            unadjustedClosePrice = response.unadjustedClosePrice,
            sizeFocus = response.sizeFocus,
            rebalancedInterval = response.rebalancedInterval,
            chartDescription = termProvider.resolve(ChartLabels.chartDescription).replace("%strategy%", response.shortName),
            briefDescription = response.briefDescription
        )
    }
}
