/*
 * User actions while creating a watchlist: clearing or changing the name, toggling the default
 * flag, and submitting a CreateWatchlistModel.
 */
package watchlist10

sealed interface WatchlistCreateEvent {
    data object OnWatchlistNameCleared : WatchlistCreateEvent
    data class OnSetAsDefaultCheck(val isDefault: Boolean) : WatchlistCreateEvent
    data class OnWatchlistNameChanged(val watchlistName: String) : WatchlistCreateEvent
    data class OnCreateWatchlistClick(val createWatchlistModel: CreateWatchlistModel) :
        WatchlistCreateEvent
}
