/*
 * Creation state: either loading, or loaded with a CreateWatchlistModel.
 */
package watchlist10

sealed interface WatchlistState {
    data object Loading : WatchlistState
    data class Loaded(val createWatchlistModel: CreateWatchlistModel) : WatchlistState
}
