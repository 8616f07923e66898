/*
 * Sealed watchlist state: loading, error, or loaded with an immutable list of ticker models.
 */
package app.watchlist6

import kotlinx.collections.immutable.ImmutableList

sealed interface WatchlistState {
    data class Loaded(val items: ImmutableList<WelleTecTickerModel>) : WatchlistState
    data object Loading : WatchlistState
    data object Error : WatchlistState
}
