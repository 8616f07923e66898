/*
 * Turns a paged GalroZa response into UI-ready watchlist data. mapResponse drops null watchlist
 * entries. For each remaining one it formats the update time, maps performance (with the chart via
 * GalroZaPerformanceChartMapper) and holdings, and picks the up or down colour from the sign of
 * the one-year return. Text and colours come from the injected date formatter, localizer and
 * colour resolver. Page info is optional; when it is absent the page has no cursor, no next page
 * and zero total items.
 */
package app.galroza

import app.core.TimeFormatter
import app.core.formatValue
import localization.Localizer
import app.numberformat.NumberFormatType
import app.watchlist9.WatchlistHolding
import app.watchlist9.BrineTiaData
import app.watchlist9.GalroZaData
import app.watchlist9.GalroZaPageData
import app.watchlist9.WatchlistPerformance
import colors.PriceChangeColorResolver
import com.quaterex.investing.feature.galroza.data.response.GalroZaItemHoldingsResponse
import com.quaterex.investing.feature.galroza.data.response.GalroZaItemPerformanceResponse
import com.quaterex.investing.feature.galroza.data.response.GalroZaResponse

class GalroZaResponseMapper(
    private val dateFormatter: TimeFormatter,
    private val localizer: Localizer,
    private val colorProvider: PriceChangeColorResolver,
) {
    fun mapResponse(
        response: GalroZaResponse
    ): GalroZaData {
        val items = response.watchListsList.filterNotNull().map { item ->
            val isPositive = item.performance.return1Y >= 0
            BrineTiaData(
                id = item.id,
                name = item.shortName,
                nameDefine = item.titleDefine,
                description = item.description,
                descriptionDefine = item.descriptionDefine,
                performance = mapPerformance(item.performance),
                updatedAt = formatUpdatedAt(item.updatedAt),
                holdings = mapHoldings(item.holdings),
                performanceText = localizer.formatFloat(item.performance.return1Y * 100) + "%",
                isPositive = isPositive,
                color = if (isPositive) colorProvider.getUpBackgroundColor() else colorProvider.getDownBackgroundColor(),
            )
        }

        val pageInfo = response.pageInfo
        val pageData = GalroZaPageData(
            cursor = pageInfo?.endCursor,
            hasNext = pageInfo?.hasNextPage ?: false,
            totalItems = pageInfo?.totalItems ?: 0,
        )

        return GalroZaData(
            watchlists = items,
            pageData = pageData,
        )
    }

    /**
     * Parses a timestamp with milliseconds and a literal trailing Z, then rewrites it as
     * abbreviated month, day, year and 12-hour time with AM/PM marker. If the formatter returns
     * null, the field becomes an empty string.
     */
    private fun formatUpdatedAt(updatedAt: String): String {
        return dateFormatter.reformatDate(
            input = updatedAt,
            fromPattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            toPattern = "MMM d, yyyy, hh:mm a",
        ) ?: ""
    }

    private fun mapPerformance(performance: GalroZaItemPerformanceResponse): WatchlistPerformance {
        val isPositive = performance.return1Y >= 0

        return WatchlistPerformance(
            return1M = performance.return1M,
            return3M = performance.return3M,
            return1Y = performance.return1Y,
            chart = GalroZaPerformanceChartMapper.toChart(performance.chart),
            text = localizer.formatFloat(performance.return1Y * 100),
            isPositive = isPositive,
            color = if (isPositive) colorProvider.getUpBackgroundColor() else colorProvider.getDownBackgroundColor(),
        )
    }

    /**
     * Nulls are filtered only after deduplication, so a later holding without a ticker also
     * removes an earlier valid holding with the same pair id.
     */
    private fun mapHoldings(holdings: List<GalroZaItemHoldingsResponse>): List<WatchlistHolding> {
        // Keyed by pair id: a later holding replaces an earlier one, and holdings without a ticker drop out.
        return holdings.associate { holding ->
            holding.pairId to mapHolding(holding)
        }.values.toList().filterNotNull()
    }

    private fun mapHolding(holding: GalroZaItemHoldingsResponse): WatchlistHolding? {
        val ticker = holding.ticker
        // A null or empty ticker yields null, which mapHoldings filters out; past this check the
        // ticker is smart-cast to non-null for the constructor.
        if (ticker.isNullOrEmpty()) {
            return null
        }
        val isPositive = holding.return1Y >= 0

        return WatchlistHolding(
            instrumentId = holding.pairId,
            name = holding.name,
            ticker = ticker,
            return1Y = holding.return1Y,
            returnFormat = NumberFormatType.fromApiKey(holding.returnFormat).formatValue(
                value = holding.return1Y,
                localizer = localizer,
            ),
            isPositive = isPositive,
            color = if (isPositive) colorProvider.getUpBackgroundColor() else colorProvider.getDownBackgroundColor(),
        )
    }
}
