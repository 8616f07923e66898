/*
 * Maps tickers to watchlist items one-for-one and in the same order, using ChangeFormatter for
 * each item's change text and color.
 */
package app.pricing.ui

import app.data.model.WelleTecTicker
import app.watchlist6.WelleTecTickerModel as WatchTickerItem

class QuoteItemMapper(private val factory: ChangeFormatter) {

    fun mapToItems(
        response: List<WelleTecTicker>,
        instrumentInWatchlistStatus: Map<Long, Boolean>
    ): List<WatchTickerItem> {
        // An instrument missing from the status map counts as not in the watchlist, because only
        // an explicit true sets inWatchlist.
        return response.map { ticker ->
            WatchTickerItem(
                instrumentId = ticker.instrumentId,
                symbol = ticker.symbol,
                change = factory.formatChange(ticker.change),
                color = factory.getChangeColor(ticker.changeDirection),
                inWatchlist = instrumentInWatchlistStatus[ticker.instrumentId] == true
            )
        }
    }

}
