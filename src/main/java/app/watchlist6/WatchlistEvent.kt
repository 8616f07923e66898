/*
 * Sealed watchlist events: open an instrument by ID, or open the add-to-watchlist dialog with its
 * model.
 */
package app.watchlist6

import com.quaterex.investing.api.addtowatchlist.model.AddToWatchlistDataModel

sealed interface WatchlistEvent {
    data class OpenInstrument(val instrumentId: Long) : WatchlistEvent
    data class OpenAddToWatchlistDialog(val model: AddToWatchlistDataModel) : WatchlistEvent
}
