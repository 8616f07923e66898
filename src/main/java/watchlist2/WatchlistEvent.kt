/*
 * User and lifecycle inputs for the watchlist screen; loads use a string id, instrument actions a
 * numeric id.
 */
package watchlist2

import addtowatchlist.AddToWatchlistEffect

internal sealed interface WatchlistEvent {
    data class ScreenLoad(val id: String) : WatchlistEvent

    data class Reload(val id: String) : WatchlistEvent

    data object GoBack : WatchlistEvent

    data class InstrumentClicked(val id: Long) : WatchlistEvent

    data class StarClicked(val data: InstrumentData) : WatchlistEvent

    /**
     * Carries the add-to-watchlist result together with the instrument id it applies to.
     */
    data class AddToWatchlistFinished(
        val data: AddToWatchlistEffect,
        val instrumentId: Long,
    ) : WatchlistEvent

    data object CopyClicked : WatchlistEvent
}
