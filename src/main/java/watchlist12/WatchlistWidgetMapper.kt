/*
 * Converts watchlist network responses into widget row models and builds the watchlist picker list
 * for a widget's settings. Guest and screen responses share one path: each pair's data entry is
 * joined to its attributes entry by pair id, and entries that lack a match or an id are dropped.
 * Change colors come from the color mapper, and the timestamp, given in seconds, is formatted by
 * the time formatter. The picker marks the watchlist stored for the widget as selected, or the
 * first one when none matches.
 */
package watchlist12

import app.core.TimeFormatter
import app.widget.model.InstrumentWidgetModel
import app.widget.model.WatchlistWidgetSettingsItem
import com.quaterex.investing.feature.widget.watchlist.data.response.GuestInstrumentsResponse
import com.quaterex.investing.feature.widget.watchlist.data.response.PortfolioResponse
import com.quaterex.investing.feature.widget.watchlist.data.response.WatchlistPairAttributesResponse
import com.quaterex.investing.feature.widget.watchlist.data.response.WatchlistPairDataResponse
import com.quaterex.investing.feature.widget.watchlist.data.response.WatchlistScreenData
import java.util.concurrent.TimeUnit
import widget.watchlist.WatchlistWidgetRepository

class WatchlistWidgetMapper(
    private val watchlistWidgetSettingsRepository: WatchlistWidgetRepository,
    private val dateFormatter: TimeFormatter,
    private val colorMapper: WatchlistColorMapper,
) {

    fun mapGuestInstruments(response: GuestInstrumentsResponse): List<InstrumentWidgetModel> {
        return response.pairsData?.mapNotNull { pairItem ->
            buildPairItem(pairItem, response.pairsAttributes)
        } ?: emptyList()
    }

    fun mapScreenData(response: WatchlistScreenData): List<InstrumentWidgetModel> {
        return response.pairsData?.mapNotNull { pairItem ->
            buildPairItem(pairItem, response.pairsAttributes)
        } ?: emptyList()
    }

    private fun buildPairItem(
        data: WatchlistPairDataResponse?,
        pairsAttributes: List<WatchlistPairAttributesResponse?>?,
    ): InstrumentWidgetModel? {
        // Attributes are looked up before the null check on data, so a null data entry can match
        // an attributes entry whose pairID is null; the check right after still drops that row.
        val attributes = pairsAttributes?.firstOrNull { it?.pairID == data?.pairID } ?: return null
        if (data == null) return null

        val pairId = data.pairID ?: return null

        return InstrumentWidgetModel(
            instrumentId = pairId,
            instrumentName = attributes.pairTableRowMainText ?: data.pairName ?: "-",
            lastValue = data.last ?: "-",
            change = "${data.change} ${data.changePercent}",
            changeColor = colorMapper.getChangePercentColor(data.change),
            date = dateFormatter.formatTimeOrDate(TimeUnit.SECONDS.toMillis(data.lastTimestamp)).toString(),
            isExchangeOpen = data.exchangeIsOpen ?: false,
            isCFD = attributes.isCfd == true,
            hasPremarketData = data.extendedHoursShowData == "PreMarket" ||
                data.extendedHoursShowData == "After",
            isPreMarket = data.extendedHoursShowData == "PreMarket",
            preMarketPrice = data.extendedPrice ?: "-",
            preMarketChange = "${data.extendedChange} ${data.extendedChangePercent}",
            preMarketChangeColor = colorMapper.getChangePercentColor(data.extendedChange),
            isStock = attributes.instrumentType == "Stock",
            symbol = (if (attributes.instrumentType == "Currency") null else attributes.pairSymbol) ?: "",
        )
    }

    fun mapPortfolios(allPortfoliosResponse: List<PortfolioResponse>, widgetId: Int): List<WatchlistWidgetSettingsItem> {
        // Null when the widget has no stored settings or no stored watchlist id.
        val storedId = watchlistWidgetSettingsRepository.getWidgetSettings(widgetId)?.watchlistId
        val watchlists = allPortfoliosResponse.filter { it.type == "watchlist" }
        // True only when the stored id matches one of the watchlist-type entries; non-watchlist
        // portfolios never take part.
        val keepFirst = storedId != null && watchlists.any { it.id == storedId }
        return watchlists.mapIndexed { index, dto ->
            WatchlistWidgetSettingsItem(
                watchlistId = dto.id,
                watchlistName = dto.name,
                // The first watchlist is selected when the stored one is not among them
                isSelected = if (keepFirst || index != 0) {
                    // With stored id 7 and ids [3, 7], keepFirst is true and only id 7 is
                    // selected; every other row compares false.
                    storedId?.let { dto.id == it } ?: false
                } else {
                    // Reached only for index 0 when keepFirst is false: with stored id 9 or none
                    // and ids [3, 7], id 3 becomes selected.
                    true
                },
            )
        }
    }
}
