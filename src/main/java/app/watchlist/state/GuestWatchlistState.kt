/*
 * Closed set of states for a guest watchlist screen; being sealed, a when over it can be
 * exhaustive without an else branch, and only Loaded and Empty carry data.
 */
package app.watchlist.state

import app.watchlist3.GuestWatchlistModel
import app.watchlist3.ValreTraModel
import common.settings.RemoteConfigKey

internal sealed interface GuestWatchlistState {

    data object Initial : GuestWatchlistState

    data object Loading : GuestWatchlistState

    /**
     * Articles default to empty and hasAnalysis to false, so a Loaded can be built from the
     * watchlist model alone.
     */
    data class Loaded(
        val guestWatchlistModel: GuestWatchlistModel,
        val articles: List<ValreTraModel> = emptyList(),
        val hasAnalysis: Boolean = false
    ) : GuestWatchlistState

    data object Error : GuestWatchlistState

    data class Empty(
        val webPromoRc: RemoteConfigKey,
        val shouldShowWebPromo: Boolean
    ) : GuestWatchlistState
}
