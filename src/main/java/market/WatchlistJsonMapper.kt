/*
 * Builds EditWatchlistNavigationData for editing a watchlist. Each instrument is reduced to its
 * id, name and symbol, and the list is serialized to a JSON string with Gson. A guest watchlist
 * always gets id 0L, while an existing one copies its id and name from the navigation data.
 */
package market

import app.watchlist3.EditableInstrumentModel
import app.watchlist3.GuestWatchlistModel
import app.watchlist3.InstrumentModel
import com.google.gson.Gson
import watchlist.navigation.EditWatchlistNavigationData
import watchlist.navigation.WatchlistNavigationData

class WatchlistJsonMapper(private val gson: Gson) {

    /**
     * The input order is kept, and an empty list serializes to "[]".
     */
    private fun toQuoteModels(quotes: List<InstrumentModel>) = quotes.map {
        EditableInstrumentModel(
            id = it.instrumentId,
            name = it.instrumentName,
            symbol = it.symbol,
        )
    }

    /**
     * watchlistId is fixed at 0L for every guest watchlist.
     */
    fun toGuestWatchlist(guestWatchlistModel: GuestWatchlistModel): EditWatchlistNavigationData {
        val quotes = toQuoteModels(guestWatchlistModel.quotes)
        return EditWatchlistNavigationData(
            watchlistId = 0L,
            watchlistName = guestWatchlistModel.name,
            instruments = gson.toJson(quotes)
        )
    }

    /**
     * The id and name come from the navigation data, and the instruments come from the separately
     * passed quotes list.
     */
    fun toWatchlist(watchlistNavigationData: WatchlistNavigationData, quotes: List<InstrumentModel>): EditWatchlistNavigationData {
        val quoteModels = toQuoteModels(quotes)
        return EditWatchlistNavigationData(
            watchlistId = watchlistNavigationData.watchlistId,
            watchlistName = watchlistNavigationData.watchlistName,
            instruments = gson.toJson(quoteModels)
        )
    }
}
