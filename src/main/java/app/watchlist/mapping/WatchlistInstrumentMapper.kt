/*
 * Builds watchlist instrument rows. It walks the requested ids in order and looks each one up in
 * the response list. Ids with no response entry or no watchlist-map entry are dropped, and the
 * rest are mapped with time, exchange and change colour.
 */
package app.watchlist.mapping

import app.core.TimeFormatter
import colors.PriceChangeColorResolver
import com.quaterex.investing.feature.watchlist.idea.data.response.InstrumentsResponse
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import watchlist2.InstrumentData
import brinetia.ExchangeStateIcons
import java.util.concurrent.TimeUnit

class WatchlistInstrumentMapper(
    private val priceResourcesProvider: PriceChangeColorResolver,
    private val dateFormatter: TimeFormatter,
) {
    /**
     * Output order follows instrumentsIds, not the response. Each id runs a linear find, so cost
     * grows with ids times responses, and duplicate ids give duplicate rows.
     */
    fun toInstrumentItems(
        instrumentsIds: List<Long>,
        instrumentsResponse: List<InstrumentsResponse.Instrument>,
        instrumentsInWatchlistMap: Map<Long, Boolean>,
    ): ImmutableList<InstrumentData> = instrumentsIds
        .mapNotNull { id ->
            instrumentsResponse.find { it.id == id }?.let { instrument ->
                // Instruments without an entry in the watchlist map are skipped
                val isInWatchlist = instrumentsInWatchlistMap[instrument.id] ?: return@mapNotNull null

                // timestamp is in seconds and is turned into milliseconds before formatting, e.g.
                // 60 becomes 60000; change and changePercent are joined by one space.
                InstrumentData(
                    id = id,
                    name = instrument.name,
                    symbol = instrument.symbol,
                    price = instrument.last,
                    clockIcon = if (instrument.exchangeIsOpen) ExchangeStateIcons.OPEN else ExchangeStateIcons.CLOSED,
                    info = "${dateFormatter.formatTimeOrDate(TimeUnit.SECONDS.toMillis(instrument.timestamp))} | ${instrument.exchangeName}",
                    change = "${instrument.change} ${instrument.changePercent}",
                    changeColor = resolveChangeColor(instrument.change),
                    isInWatchlist = isInWatchlist,
                )
            }
        }
        .toImmutableList()

    /**
     * The colour comes from the change text, and "+" is checked first: a plus means up, a minus
     * means down, and a string with neither, such as an unsigned zero, gets the default.
     */
    private fun resolveChangeColor(change: String): Int = when {
        change.contains("+") -> priceResourcesProvider.getUpBackgroundColor()
        change.contains("-") -> priceResourcesProvider.getDownBackgroundColor()
        else -> priceResourcesProvider.getDefaultColor()
    }
}
